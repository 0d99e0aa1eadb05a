// Stand-in for a library view model kept in a ViewModelStore and made by its own static factory.
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RetainedViewModel : ViewModel() {
    companion object {
        @JvmField
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RetainedViewModel() as T
        }
    }
}
