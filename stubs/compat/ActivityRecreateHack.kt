// Stand-ins for androidx.core's internal ActivityRecreator (the reflective recreate for API 26-27): its
// looked-up members (no relaunch method or hook fields here, so recreate() is used) and its lifecycle
// check callbacks.
package compat

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object ActivityRecreateHack {
    @JvmField val relaunchMethod: Method? = null
    @JvmField val primaryHookField: Any? = null
    @JvmField val secondaryHookField: Any? = null
    @JvmField val activityField: Field = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }
    @JvmField val clientField: Field = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
}

class LifecycleCallbacks(val activity: Activity) : Application.ActivityLifecycleCallbacks {
    var token: Any? = null
    var destroyed = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (activity === this.activity) destroyed = true
    }
}
