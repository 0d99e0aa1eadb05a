// Navigation internals under generated names: m_2 stands in for NavBackStackEntry's create() and y_2 for
// NavViewModelStoreProvider (neither is public in navigation 2.3.5); a0_2 holds NavigatorProvider's
// cache of navigator names.
package m0

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination

interface y_2 {
    fun getViewModelStore(backStackEntryId: String): ViewModelStore
}

class m_2(
    val context: Context,
    val destination: NavDestination,
    val arguments: Bundle?,
    val hostLifecycleState: Lifecycle.State,
    val viewModelStoreProvider: y_2?,
    val id: String,
    val savedState: Bundle?,
)

object a0_2 {
    @JvmField
    val b: MutableMap<Class<*>, String?> = HashMap()
}
