// Stand-in for androidx.activity's OnBackPressedDispatcher with updateEnabledCallbacks (activity 1.3.1
// has neither that call nor the back-invoked hook): hands on to the real dispatcher and registers
// with the platform's OnBackInvokedDispatcher while a callback is enabled.
package app.tasks

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedDispatcher

class CallbackHost(fallback: Runnable) {
    val dispatcher = OnBackPressedDispatcher(fallback)
    var invoker: OnBackInvokedDispatcher? = null
    private var registered = false
    private val invokedCallback by lazy { OnBackInvokedCallback { dispatcher.onBackPressed() } }

    fun updateEnabledCallbacks() {
        val target = invoker ?: return
        val enabled = dispatcher.hasEnabledCallbacks()
        if (enabled && !registered) {
            target.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokedCallback)
        } else if (!enabled && registered) {
            target.unregisterOnBackInvokedCallback(invokedCallback)
        }
        registered = enabled
    }
}
