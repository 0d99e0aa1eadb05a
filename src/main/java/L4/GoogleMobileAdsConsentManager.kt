package L4

import android.app.Activity
import android.content.Context
import app.zalvira.ConsentCallback
import app.zalvira.ConsentResultHandler
import p3.d_2
import p3.e_2
import z2.c0_2
import z2.c_2
import z2.Y_2

/** The app's wrapper over the consent information: gathers consent and tells whether ads may be requested. */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    /** The consent information. */
    @JvmField
    val consentInformation = (c_2.c(context).l as Y_2).a() as c0_2

    fun canRequestAds() = consentInformation.a()

    fun isPrivacyOptionsRequired() = consentInformation.b() == d_2.REQUIRED

    /** Updates the consent information, then reports to the listener (no form is required here). */
    fun gatherConsent(activity: Activity, listener: ConsentResultHandler) =
        consentInformation.requestConsentInfoUpdate(activity, e_2()) { ConsentCallback(1, listener).a(null) }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
        }
    }
}
