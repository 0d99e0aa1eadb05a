// Stand-ins for two library holders that DispatchRunnable kinds 0 and 1 run: a pending runnable, and a
// state helper whose update runs its action.
package app.tasks

class DeferredRunner {
    var pending: Runnable? = null
}

class StateHelper(val action: Runnable) {
    companion object {
        @JvmStatic
        fun update(helper: StateHelper) = helper.action.run()
    }
}
