/*
 * Draws seven amber dots evenly spaced on a circle whose radius grows with a 0–1 progress while
 * each dot shrinks. The progress is exposed as a Property for animators and redraws on every set.
 */
package E4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Property;
import android.view.View;

/** The like button's dots: seven dots that fly outwards with the progress and shrink away. */
public class DotsView extends View {
    public static final Property<DotsView, Float> PROGRESS = new Property<DotsView, Float>(Float.class, "mCurrentProgress") {
        @Override
        public Float get(DotsView view) {
            return view.mCurrentProgress;
        }

        @Override
        public void set(DotsView view, Float progress) {
            view.setMCurrentProgress(progress);
        }
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mCurrentProgress;

    public DotsView(Context context) {
        super(context);
        paint.setColor(0xFFFFC107);
    }

    public void setMCurrentProgress(float progress) {
        mCurrentProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Outside the open range 0 to 1 nothing is drawn, so the dots appear only mid-animation.
        if (mCurrentProgress <= 0f || mCurrentProgress >= 1f) {
            return;
        }
        // The ring's radius comes from the width alone, while the centre uses both width and
        // height.
        float radius = getWidth() / 2f * mCurrentProgress;
        for (int i = 0; i < 7; i++) {
            // Angles step by 2π/7, starting at the right and going clockwise on screen because y
            // grows downwards.
            double angle = 2 * Math.PI * i / 7;
            // With width 160 at progress 0.25, the ring radius is 20 and each dot's radius is 10 ×
            // 0.75 = 7.5.
            canvas.drawCircle(getWidth() / 2f + radius * (float) Math.cos(angle), getHeight() / 2f + radius * (float) Math.sin(angle),
                    getWidth() / 16f * (1f - mCurrentProgress), paint);
        }
    }
}
