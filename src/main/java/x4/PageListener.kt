package x4

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** Fades the step pages in and out as they slide. */
class PageListener : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1f - abs(position).coerceAtMost(1f)
    }
}
