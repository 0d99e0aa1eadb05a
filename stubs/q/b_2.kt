// Stand-ins for cardview internals under generated names: b_2 the rounded
// background drawable (a = radius, e = padding, f = inset for padding, g = inset for radius,
// b = update bounds); c_2 the shadow padding sums.
package q

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.cos

class b_2(color: Int, @JvmField var a: Float) : Drawable() {
    @JvmField var e = 0f
    @JvmField var f = false
    @JvmField var g = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val area = RectF()

    fun b(bounds: Rect?) {
        area.set(bounds ?: getBounds())
        if (f) {
            area.inset(c_2.a(e, a, g), c_2.b(e, a, g))
        }
    }

    override fun onBoundsChange(bounds: Rect) = b(bounds)
    override fun draw(canvas: Canvas) = canvas.drawRoundRect(area, a, a, paint)
    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

object c_2 {
    private fun corner(radius: Float, addForCorners: Boolean) =
        if (addForCorners) ((1 - cos(Math.PI / 4)) * radius).toFloat() else 0f

    @JvmStatic
    fun a(elevation: Float, radius: Float, addForCorners: Boolean) = elevation + corner(radius, addForCorners)

    @JvmStatic
    fun b(elevation: Float, radius: Float, addForCorners: Boolean) = elevation * 1.5f + corner(radius, addForCorners)
}
