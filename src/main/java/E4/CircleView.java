/*
 * Draws a stroked orange ring whose radius grows and whose stroke thins as a 0–1 progress rises.
 * It exposes that progress as a Property, so an animator can drive it through setMProgress, which
 * redraws on each change.
 */
package E4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Property;
import android.view.View;

/** The like button's circle: a ring that grows with its progress and fades out. */
public class CircleView extends View {
    public static final Property<CircleView, Float> PROGRESS = new Property<CircleView, Float>(Float.class, "mProgress") {
        @Override
        public Float get(CircleView view) {
            return view.mProgress;
        }

        @Override
        public void set(CircleView view, Float progress) {
            view.setMProgress(progress);
        }
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;

    public CircleView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFF8A65);
    }

    public void setMProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn at 0, at 1 or beyond, so the ring shows only while the animation is
        // running.
        if (mProgress <= 0f || mProgress >= 1f) {
            return;
        }
        // With width 100 at progress 0.5, the stroke is 12.5 and the radius 25; at 0.9, the stroke
        // is 2.5 and the radius 45.
        paint.setStrokeWidth(getWidth() * (1f - mProgress) / 4f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() * mProgress / 2f, paint);
    }
}
