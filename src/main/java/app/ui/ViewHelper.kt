/*
 * Gathers callback implementations that mostly do nothing or hand their input back, a card padding
 * update, and a companion of static helpers. updateBackgroundPadding reads the background through
 * getCardBackground and pushes the resulting padding through h.F. The companion helpers keep no
 * state, except getNavigatorName, which fills the shared a0_2.b map the first time each class is
 * looked up. They rebuild saved state from a bundle, name resources, create back stack entries
 * with fresh ids, check argument types and index ranges, time when a moving value crosses a bound,
 * and run collected suspending blocks.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import app.datastore.CallbackHost
import app.datastore.MigrationCollector
import java.security.MessageDigest
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.sqrt
import m0.a0_2
import m0.m_2
import m0.y_2
import androidx.navigation.NavDestination
import androidx.navigation.NavType
import androidx.navigation.Navigator
import com.bumptech.glide.load.Option
import org.xmlpull.v1.XmlPullParserException

open class ViewHelper() : MenuPresenter.Callback, Option.CacheKeyUpdater<Any>, z0.h_2, b1.i_2, U3.a_2 {

    /**
     * Both arguments are ignored; the instance is the same as one from the no-argument
     * constructor.
     */
    constructor(states: IntArray, animator: ValueAnimator) : this()

    /**
     * Gives back the same listener, so key handling is left as the caller set it up.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    fun isSpanEditable(s: Spannable?): Boolean {
        return false
    }

    /**
     * Gives back the target connection unchanged; editorInfo is not read.
     */
    fun wrapInputConnection(target: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        return target
    }

    override fun onCloseMenu(menu: MenuBuilder, value: Boolean) {
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        return false
    }

    /**
     * Passes the configuration's fields a through e, in that order, to the A0.h_2 constructor.
     */
    override fun create(configuration: z0.g_2): z0.i_2 {
        return A0.h_2(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e)
    }

    override fun update(bytes: ByteArray, value: Any, digest: MessageDigest) {
    }

    override fun q() {
    }

    fun onReset() {
    }

    override fun r(index: Int, value: Any?) {
    }

    fun setEnabledState(p0: Boolean) {
    }

    fun updateBackgroundPadding(h: w5.g_2, dimension: Float) {
        val cardView: q.b_2 = getCardBackground(h)
        val mUseCompatPadding: Boolean =
            (h.A as CardView).getUseCompatPadding()
        val mPreventCornerOverlap: Boolean = h.A()
        // Writes e, f and g, and calls b(null) and invalidateSelf, only when one of the three
        // values differs, so repeated calls with the same inputs cause no redraw.
        if (dimension != cardView.e || cardView.f != mUseCompatPadding || cardView.g != mPreventCornerOverlap) {
            cardView.e = dimension
            cardView.f = mUseCompatPadding
            cardView.g = mPreventCornerOverlap
            cardView.b(null)
            cardView.invalidateSelf()
        }
        // Without compat padding every side is set to zero and no radii are computed.
        if (!(h.A as CardView).getUseCompatPadding()) {
            h.F(0, 0, 0, 0)
            return
        }
        val cardViewBackground = h.z as q.b_2
        // ceil rounds each fractional result up to a whole pixel, so 3.2 becomes 4.
        val maxRadius = ceil(
            q.c_2.a(
                cardViewBackground.e,
                cardViewBackground.a, h.A()
            ).toDouble()
        ).toInt()
        val minRadius = ceil(
            q.c_2.b(
                cardViewBackground.e,
                cardViewBackground.a, h.A()
            ).toDouble()
        ).toInt()
        // The q.c_2.a result goes to the first and third arguments and the q.c_2.b result to the
        // second and fourth.
        h.F(maxRadius, minRadius, maxRadius, minRadius)
    }

    companion object {

        @JvmStatic
        fun restoreStateBundle(
            saved: Bundle?,
            defaults: Bundle?
        ): SavedStateHandle {
            // With nothing saved, the defaults are copied key by key into a new HashMap; with no
            // defaults either, the handle starts empty.
            if (saved == null)
                return if (defaults == null)
                    SavedStateHandle()
                else
                    SavedStateHandle(defaults.keySet()
                        .associateWithTo(HashMap()) { defaults.get(it) }
                    )

            // The class loader must be set before the lists are read so the stored Parcelable
            // values can be unmarshalled.
            saved.classLoader = SavedStateHandle::class.java.classLoader!!
            val keys: ArrayList<*>? = saved.getParcelableArrayList<Parcelable>("keys")
            val values = saved.getParcelableArrayList<Parcelable>("values")
            // Keys and values are parallel lists; a missing list or a length mismatch means the
            // pairs cannot be matched by index.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            // Each key is cast to String, so a non-string key throws ClassCastException; the
            // LinkedHashMap keeps the saved key order.
            val map = keys.mapIndexed { i, _ ->
                keys[i] as String to values[i]
            }
            return SavedStateHandle(map.toMap(LinkedHashMap<String, Any?>()))
        }

        @JvmStatic
        fun getResourceNameOrId(context: Context, resId: Int): String {
            // Falls back to the number when it is no resource id or has no name
            return if (resId <= 0xFFFFFF) {
                Integer.toString(resId)
            } else try {
                context.resources.getResourceName(resId)
            } catch (e: Resources.NotFoundException) {
                Integer.toString(resId)
            }
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: y_2?
        ): m_2 {
            // Every entry gets a fresh random UUID, so two entries for the same destination still
            // have distinct ids.
            val backStackEntryId = UUID.randomUUID().toString()
            return m_2(
                context, destination, arguments, hostLifecycleState, viewModel,
                backStackEntryId, null
            )
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkTypeMatch(
            value: TypedValue,
            expectedNavType: NavType<*>?,
            actualNavType: NavType<*>,
            foundType: String,
            argumentName: String?
        ): NavType<*> {
            // An error is thrown only when an expected type is given and differs from the actual
            // one, so any returned value equals actualNavType.
            if (expectedNavType != null && expectedNavType != actualNavType) {
                throw XmlPullParserException(
                    "Type is $foundType but found $argumentName: ${value.data}"
                )
            }
            return if (expectedNavType != null) {
                expectedNavType
            } else {
                actualNavType
            }
        }

        @JvmStatic
        fun checkRangeBounds(start: Int, end: Int, size: Int) {
            // The bounds are checked before the order, so start 2, end 5, size 4 throws
            // IndexOutOfBoundsException, while start 3, end 2, size 5 throws
            // IllegalArgumentException.
            if (start < 0 || end > size) {
                throw IndexOutOfBoundsException(
                    "fromIndex: $start, toIndex: $end, size: $size"
                )
            }
            if (start > end) {
                throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
            }
        }

        @JvmStatic
        fun computeStartTime(
            startDistance: Float?,
            crossTarget: Float,
            crossVelocity: Float
        ): Long? {
            if (startDistance == null) {
                return null
            } else if (crossVelocity == 0f) {
                // With zero velocity the distance never changes: zero if it already lies below the
                // target, otherwise null.
                return if (startDistance < crossTarget) 0L else null
            } else {
                // For example, distance 10, target 4 and velocity 2 give (10 - 4) / 2 = 3; a
                // negative result is clamped to 0.
                val startTime = ((startDistance - crossTarget) / crossVelocity).toLong()
                return if (startTime > 0L) startTime else 0L
            }
        }

        @JvmStatic
        fun computeCrossTime(
            distance: Float,
            velocity: Float,
            acceleration: Float,
            targetTime: Long?,
            targetVelocity: Float?,
            start: Int,
            end: Int
        ): Long {
            val target: Double
            if (acceleration == 0f) {
                // targetVelocity must be non-null whenever targetTime is set, or the !! throws.
                val v = if (targetTime != null) targetVelocity!! else velocity
                // A positive velocity heads toward end and a negative one toward start, e.g.
                // distance 2, velocity -1, start 0 gives (0 - 2) / -1 = 2.
                val w = if (v > 0f) end else start
                return when (v) {
                    0f -> {
                        Long.MAX_VALUE
                    }
                    else -> {
                        target = ((w - distance) / v).toDouble()
                        if (target > 0) (target).toLong() else Long.MAX_VALUE
                    }
                }
            } else {
                // The sign of acceleration picks the bound that is finally reached.
                val bound = if (acceleration > 0f) end else start
                return when {
                    targetTime == null || targetTime < 0L -> {
                        // Solves velocity * t + acceleration * t^2 / 2 = bound - distance
                        val sqrt = sqrt(
                            (2f * acceleration * bound - 2f * acceleration * distance
                                    + velocity * velocity).toDouble()
                        )
                        val crossTime = (-sqrt - velocity) / acceleration
                        val crossTimeWhenStopping =
                            (sqrt - velocity) / acceleration
                        // Example: acceleration 2, velocity 0, distance 0, bound 4 gives sqrt 4,
                        // crossTime -2 and crossTimeWhenStopping 2, so 2 is returned; with no
                        // positive root it returns Long.MAX_VALUE.
                        if (crossTime > 0) crossTime.toLong() else if (crossTimeWhenStopping > 0) crossTimeWhenStopping.toLong()
                        else Long.MAX_VALUE
                    }
                    else -> {
                        // Accelerates until targetTime, then moves on at targetVelocity
                        val target1 = bound - distance - velocity * targetTime -
                                acceleration * 0.5 * targetTime * targetTime
                        val target2 = target1 + targetVelocity!! * targetTime
                        // Example: bound 10, distance 0, velocity 0, acceleration 2, targetTime 2,
                        // targetVelocity 4 gives target1 6, target2 14 and 14 / 4 = 3.5, truncated
                        // to 3.
                        target = (target2 / targetVelocity
                                )
                        if (target > 0) (target).toLong() else Long.MAX_VALUE
                    }
                }
            }
        }

        @JvmStatic
        suspend fun forEachSuspending(
            helper: ViewHelper,
            suspendedBlocks: List<*>,
            lifecycleScope: CallbackHost
        ) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // cleanUps starts empty and is passed to MigrationCollector; whatever it holds once
            // invokeBlock returns is run in list order.
            lifecycleScope.invokeBlock(MigrationCollector(suspendedBlocks, cleanUps, null))
            // Runs every block and rethrows the first failure with the rest suppressed
            var failure: Throwable? = null
            // One block's failure does not stop the later blocks from running.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun getCardBackground(h: w5.g_2): q.b_2 {
            // Throws ClassCastException if h.z is not a q.b_2.
            return h.z as q.b_2
        }

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val names = a0_2.b
            // Names cached by earlier calls are returned without reflection.
            var name = names[navigatorClass] as String?
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(Navigator.Name::class.java)
                name = annotation?.value
                // A missing or empty annotation value is rejected and nothing is cached for that
                // class.
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for " + navigatorClass.simpleName
                    )
                }
                // The name is stored so later lookups of the same class skip the annotation read.
                names[navigatorClass] = name
            }
            return name
        }
    }
}
