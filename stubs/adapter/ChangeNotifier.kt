// Stand-ins for list-update plumbing that ResultRunnable kinds 2 and 3 reach: a receiver of item
// changes, and a wrapper that holds one.
package adapter

fun interface ChangeNotifier {
    fun notifyChanged(position: Int, payload: Any?)
}

class ListWrapper(val notifier: ChangeNotifier)
