package dashboard

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** The dashboard's load step: puts the view model's item list (LiveData) into ref.element. */
class LiveDataLoader(
    private val ref: Ref.ObjectRef<Any?>,
    private val viewModel: DashboardViewModel,
    continuation: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        ref.element = viewModel.repository.items
        return Unit
    }
}
