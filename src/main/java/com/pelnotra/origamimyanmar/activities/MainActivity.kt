/*
 * Builds the main screen by connecting a two-tab bottom navigation bar to the navigation host's
 * NavController, loading the saved language into LanguageState, and turning on Firebase Messaging
 * with a topic subscription. onResume shows a greeting chosen by the current hour.
 * onSaveInstanceState stores the selected tab under "activeIndex", and onCreate reads it back
 * under the same key, so the two keys must stay identical.
 */
package com.pelnotra.origamimyanmar.activities

import A4.BottomNavItem
import B4.ActivityMainBinding
import a4.LanguageState
import analytics.LocalizeManager
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.pelnotra.origamimyanmar.R
import java.util.Calendar
import app.zalvira.LocalizedBaseActivity

class MainActivity : LocalizedBaseActivity() {

    lateinit var binding: ActivityMainBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // NavHostFragment to find NavController at setupWithNavController
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val navController = navHostFragment.navController

        // Bundle.getInt returns 0 for a missing key, so the elvis fallback only applies when there
        // is no saved state at all, as on first launch.
        val startIndex = saveInstanceState
            ?.getInt("activeIndex")
            ?: DEFAULT_INDEX

        val bottomBar = binding.bottomNav


        // Each BottomNavItem pairs an unselected icon, a selected icon and the navigation
        // destination id the tab opens.
        val tabs = arrayOf(
            BottomNavItem(
                R.drawable.ic_book_stroke,
                R.drawable.ic_book_selected,
                R.id.navBook,
            ),
            BottomNavItem(
                R.drawable.ic_setting_24,
                R.drawable.ic_setting_selected,
                R.id.navSetting,
            )
        )

        // The restored index is passed together with the items, so the bar starts on the tab that
        // was active before recreation.
        bottomBar.setMenuItems(tabs, startIndex)
        // Connect the NavController with CurvedBottomNavigationView
        bottomBar.setupWithNavController(navController)

        // If any step in this block throws, the steps after it are skipped without any message to
        // the user.
        try {
            // Load the saved language
            val sharedPref = getSharedPreferences(LocalizeManager.PREFERENCES_NAME, MODE_PRIVATE)
            // The "en" default covers a first run where no language has been stored yet.
            LanguageState.current = sharedPref.getString("language_key", "en")!!

            initFirebaseMessaging()

            // topic subscribe
            FirebaseMessaging.getInstance().subscribeToTopic("PaperCraft").addOnCompleteListener {
            }
        } catch (ex: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            val nname = getString(R.string.pelnotra)
            val cal = Calendar.getInstance()
            val hour = cal.get(Calendar.HOUR_OF_DAY)

            // Hours 12–15 get the afternoon text, 16–19 evening and 20–23 night. Anything else,
            // 0–11, falls to the morning text, so at 14:00 the line reads name, afternoon
            // greeting, then the user message.
            binding.pelnotraTextView.text = nname + " " + when (hour) {
                in 12..15 -> getString(R.string.good_afternoon)
                in 16..19 -> getString(R.string.str_evening)
                in 20..23 -> getString(R.string.str_night)
                else -> getString(R.string.str_morning)
            } + " " + getString(R.string.user_message)

            binding.messageTextView.text = getString(R.string.pelnotra_message)
        } catch (ex: Exception) {

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Save currently active index
        outState.putInt(
            "activeIndex",
            binding.bottomNav.selectedIndex
        )

        // The index is written before calling super so it is part of the bundle that onCreate
        // receives later.
        super.onSaveInstanceState(outState)
    }

    /**
     * Auto-init is enabled before the token is requested, and the completion result is not read
     * here.
     */
    fun initFirebaseMessaging() {
        val functions = FirebaseMessaging.getInstance()

        // auto initialization
        functions.isAutoInitEnabled = true

        functions.token.addOnCompleteListener {
        }
    }

}
