/*
 * Forwards each invocation to the wrapped CallbackHost's updateEnabledCallbacks.
 */
package app.tasks

class EnabledCallbackRef(
    val kind: Int,
    private val target: CallbackHost,
) : () -> Unit {

    override fun invoke() {
        target.updateEnabledCallbacks()
    }
}
