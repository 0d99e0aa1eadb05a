/*
 * Binds the step-by-step screen. It inflates the layout with no parent, casts its root to
 * ConstraintLayout and resolves the pager, tabs and the previous and next buttons as properties at
 * construction. The toolbar views, such as the heart button and the page indicator, are resolved
 * by a nested binding that searches only below the include's root. Each id must exist in its
 * layout: findViewById returning null into a non-null Kotlin property throws during construction.
 */
package B4

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.pelnotra.origamimyanmar.R
import com.pelnotra.origamimyanmar.heartbutton.HeartAnimationView

/** View binding of activity_step_by_step. */
class ActivityStepByStepBinding(@JvmField val root: ConstraintLayout) {
    @JvmField val prev: MaterialButton = root.findViewById(R.id.prev)
    @JvmField val next: MaterialButton = root.findViewById(R.id.next)
    @JvmField val pager: ViewPager = root.findViewById(R.id.pager)
    @JvmField val tabs: TabLayout = root.findViewById(R.id.tabs)
    /**
     * The include is found by id in this root, and then its own children are looked up inside it.
     */
    @JvmField val toolbarContent = LayoutToolbarContentBinding(root.findViewById(R.id.toolbarContent))

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityStepByStepBinding(inflater.inflate(R.layout.activity_step_by_step, null) as ConstraintLayout)
    }
}

/** View binding of the layout_toolbar_content include. */
class LayoutToolbarContentBinding(@JvmField val root: View) {
    @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    @JvmField val title: AppCompatImageView = root.findViewById(R.id.title)
    @JvmField val toolbarTitle: TextView = root.findViewById(R.id.toolbarTitle)
    @JvmField val like: HeartAnimationView = root.findViewById(R.id.like)
    @JvmField val pagerIndicator: TextView = root.findViewById(R.id.pagerIndicator)
}
