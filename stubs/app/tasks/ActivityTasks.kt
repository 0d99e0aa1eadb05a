// Stand-ins for ComponentActivity's internal lambdas and FullyDrawnReporter (not in activity 1.3.1):
// the back fallback, the posted registration of the back hook, the hook itself, and the reporter.
package app.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

class ActivityTask(val activity: HostActivity, val kind: Int) : Runnable {
    override fun run() = activity.finish()
}

class StoreMessage(val activity: HostActivity, val kind: Int, val callbackHost: CallbackHost) : Runnable {
    override fun run() = activity.registry.register(LifecycleHook(callbackHost, kind, activity))
}

class LifecycleHook(val callbackHost: CallbackHost, val kind: Int, val activity: HostActivity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            callbackHost.invoker = activity.onBackInvokedDispatcher
            callbackHost.updateEnabledCallbacks()
        }
    }
}

class DrawnReporter(val executor: Executor, val reportFullyDrawn: () -> Any)
