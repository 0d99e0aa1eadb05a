// Stand-in for androidx.activity.ComponentActivity as ActivityLazyInit reads it (its report executor,
// observer registration and default view-model factory), on top of the real AppCompatActivity.
package app.tasks

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.Executor

open class HostActivity : AppCompatActivity() {
    val reportExecutor: Executor = Executor { it.run() }
    val registry: HookRegistry get() = HookRegistry(lifecycle)

    open fun buildDefault(): Any = defaultViewModelProviderFactory

    class HookRegistry(private val lifecycle: Lifecycle) {
        fun register(hook: LifecycleObserver) = lifecycle.addObserver(hook)
    }
}
