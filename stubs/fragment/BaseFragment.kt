// Stand-ins for androidx.fragment internals that DispatchRunnable kinds 5 and 6 reach: a fragment with
// its saved view state and the view owner's state controller, and the transition helper that sets the
// visibility of the transitioning views.
package fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
    val viewOwner = ViewOwner()
    var savedViewState: Bundle? = null

    class ViewOwner {
        val stateController = StateController()
    }

    class StateController {
        var restoredState: Bundle? = null

        fun restore(state: Bundle?) {
            restoredState = state
        }
    }
}

object TransitionHelper {
    @JvmStatic
    fun setViewsVisibility(visibility: Int, views: ArrayList<*>) {
        for (view in views) (view as View).visibility = visibility
    }
}
