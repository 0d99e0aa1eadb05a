package app.datastore

import com.pelnotra.origamimyanmar.fragments.DashboardFragment

/** Kind 5: gives the dashboard's adapter the observed item list. */
class ActionLambda(private val kind: Int, private val fragment: DashboardFragment) : (Any?) -> Unit {
    override fun invoke(items: Any?) {
        fragment.mItemDataAdapter.items = items as List<*>
        fragment.mItemDataAdapter.notifyDataSetChanged()
    }
}
