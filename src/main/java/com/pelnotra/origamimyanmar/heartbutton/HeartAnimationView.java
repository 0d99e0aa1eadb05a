/*
 * Builds the heart button in code as a FrameLayout that stacks the dots, then the circle, then a
 * 20dp oval heart. The heart's fill follows the selected state. SCALE sets both axes together, and
 * with the two interpolators and animatorSet it lets callers animate the heart and the burst
 * views. The circle and dots draw only while their own progress lies strictly between 0 and 1.
 */
package com.pelnotra.origamimyanmar.heartbutton;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

/** The like button: a heart (red while selected, grey otherwise) over a bursting circle and dots. */
public class HeartAnimationView extends FrameLayout {
    /**
     * get reads only scaleX, because set keeps both axes equal.
     */
    public static final Property<View, Float> SCALE = new Property<View, Float>(Float.class, "scale") {
        @Override
        public Float get(View view) {
            return view.getScaleX();
        }

        @Override
        public void set(View view, Float scale) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    };
    public static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4f);
    public static final AccelerateDecelerateInterpolator ACCELERATE_DECELERATE_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public AnimatorSet animatorSet;
    public View heartImage;
    public final E4.CircleView circleView;
    public final E4.DotsView dotsView;
    private final GradientDrawable heart = new GradientDrawable();

    public HeartAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circleView = new E4.CircleView(context);
        dotsView = new E4.DotsView(context);
        heartImage = new View(context);
        heart.setShape(GradientDrawable.OVAL);
        heartImage.setBackground(heart);
        // Children are drawn in the order they are added, so the heart covers the circle, which
        // covers the dots.
        addView(dotsView);
        addView(circleView);
        // This converts 20dp to pixels: density 2.0 gives 40 px, and since the cast truncates,
        // 2.625 gives 52.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(heartImage, new LayoutParams(size, size, Gravity.CENTER));
        // Called once so that the heart starts grey, because only setSelected sets its colour.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        heart.setColor(selected ? 0xFFE53935 : 0xFF9E9E9E);
    }
}
