package observers

import androidx.lifecycle.Observer

/** An Observer that hands each value to its action. */
class ObserverAdapter(private val kind: Int, private val action: Function1<Any?, Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        action(value)
    }
}
