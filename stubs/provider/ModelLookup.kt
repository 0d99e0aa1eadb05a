// Stand-in for the ViewModelProvider(store, factory, extras) constructor of later lifecycle versions:
// hands on to lifecycle 2.3.1's ViewModelProvider.
package provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import extras.ModelExtras
import kotlin.reflect.KClass

class ModelLookup(store: ViewModelStore, factory: ViewModelProvider.Factory, val extras: ModelExtras) {
    private val provider = ViewModelProvider(store, factory)

    @Suppress("UNCHECKED_CAST")
    fun getModel(key: String, modelClass: KClass<*>): Any = provider.get(key, modelClass.java as Class<ViewModel>)
}
