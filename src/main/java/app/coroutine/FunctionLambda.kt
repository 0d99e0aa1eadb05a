/*
 * Base for suspending lambdas that carries a fixed arity and, when it has no completion, prints as
 * its function type rather than as a continuation.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase

public abstract class FunctionLambda(
    public final override val arity: Int,
    completion: Continuation<Any?>?
) : SuspendContinuation(completion), FunctionBase<Any> {
    final override fun toString(): String =
        if (completion == null)
            javaClass.genericInterfaces[0].toString().removePrefix("kotlin.jvm.functions.")
        else
            super.toString()
}
