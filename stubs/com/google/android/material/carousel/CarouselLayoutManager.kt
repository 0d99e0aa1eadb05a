// Stand-in for Material's CarouselLayoutManager (material 1.4.0 has no carousel); l0 refreshes the
// keyline state by laying the items out again.
package com.google.android.material.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CarouselLayoutManager : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    fun l0() = requestLayout()
}
