package coroutines

import app.coroutine.Launcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** launch { } under the name DispatchRunnable calls: hands on to app.coroutine.Launcher. */
object CoroutineRunner {
    @JvmStatic
    fun execute(scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): Job = Launcher.launch(scope, block)
}
