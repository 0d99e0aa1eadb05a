// Stand-in for ActivityResultRegistry.CallbackAndContract: the callback registered for a key.
package activityresult

class CallbackEntry(val callback: Callback?) {
    fun interface Callback {
        fun onResult(result: Any?)
    }
}
