/*
 * Builds one of several values for a HostActivity, chosen by kind: a saved-state view-model
 * factory, a fully-drawn report, a DrawnReporter wrapping the kind-1 initializer, or a
 * CallbackHost.
 */
package app.tasks

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory

/**
 * Lazy initializers for [HostActivity]; [kind] selects which value is created.
 */
class ActivityLazyInit(
    val activity: HostActivity,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        val host = activity
        return when (kind) {
            // The intent extras are passed only when an intent exists; otherwise the factory gets
            // null.
            0 -> SavedStateViewModelFactory(
                host.getApplication(),
                host,
                if (host.getIntent() != null) host.getIntent().getExtras() else null,
            )
            1 -> {
                host.reportFullyDrawn()
            }
            2 -> DrawnReporter(host.reportExecutor, ActivityLazyInit(host, 1))
            // On API 33 and above the hook is registered from the main thread, and off-main
            // callers post a StoreMessage instead; below 33 the host is returned unregistered.
            3 -> {
                val callbackHost = CallbackHost(ActivityTask(host, 1))
                val isApi33 = Build.VERSION.SDK_INT >= 33
                if (isApi33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(StoreMessage(host, 0, callbackHost))
                    } else {
                        val hook = LifecycleHook(callbackHost, 0, host)
                        host.registry.register(hook)
                    }
                }
                callbackHost
            }
            else -> host.buildDefault()
        }
    }
}
