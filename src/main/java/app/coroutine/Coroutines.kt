package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The body of a suspend lambda: create makes a copy bound to a completion, invokeSuspend runs it. */
abstract class SuspendContinuation(public val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}

object Launcher {
    /** CoroutineScope(context): a scope with the context, and a Job if it has none. */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * launch { } in the scope, with a Java suspend lambda (a two-argument function of the scope and
     * the continuation) as the body.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): Job =
        scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                block.invoke(scope, continuation)
            }
        }
}
