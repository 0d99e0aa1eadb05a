// Stand-in for ActivityRecreator's posted runnables: kind 2 hands the recreated activity's token to the
// callbacks, kind 3 unregisters the callbacks from the application.
package hooks

import android.app.Application
import compat.LifecycleCallbacks

class HookTask private constructor(
    val callbacks: LifecycleCallbacks,
    val token: Any?,
    val application: Application?,
    val kind: Int,
) : Runnable {
    constructor(callbacks: LifecycleCallbacks, token: Any, kind: Int) : this(callbacks, token, null, kind)
    constructor(application: Application, callbacks: LifecycleCallbacks, kind: Int) : this(callbacks, null, application, kind)

    override fun run() {
        if (kind == 2) callbacks.token = token else application?.unregisterActivityLifecycleCallbacks(callbacks)
    }
}
