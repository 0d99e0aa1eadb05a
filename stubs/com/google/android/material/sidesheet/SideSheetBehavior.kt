// Stand-in for Material's SideSheetBehavior (material 1.4.0 has no side sheet) with the members its
// settling task reads: i = the drag helper, h_3 = the state (2 = settling), r = set the state.
package com.google.android.material.sidesheet

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.ViewDragHelper

class SideSheetBehavior<V : View> : CoordinatorLayout.Behavior<V>() {
    @JvmField var i: DragHelper? = null
    @JvmField var h_3 = 0

    fun r(state: Int) {
        h_3 = state
    }

    class DragHelper(val helper: ViewDragHelper) {
        fun isSettling() = helper.continueSettling(true)
    }
}
