// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.3.1 has none): extra values
// handed to a view-model factory.
package extras

class ModelExtras(val values: Map<String, Any?>) {
    companion object {
        @JvmField
        val empty = ModelExtras(emptyMap())
    }
}
