// Stand-in for the confetti library's BitmapConfetto: draws its bitmap (a circle in one of the two colours
// when there is none).
package particles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.github.jinatonic.confetti.Utils;

import java.util.Random;

public final class ParticleImpl extends Particle {
    private final Bitmap bitmap;

    public ParticleImpl(Bitmap bitmap, int color, int otherColor, Random random) {
        this.bitmap = bitmap != null ? bitmap : Utils.createCircleBitmap(random.nextBoolean() ? color : otherColor, 16);
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    protected void drawInternal(Canvas canvas, Matrix matrix, Paint paint, float x, float y, float rotation, float percentageAnimated) {
        matrix.preTranslate(x, y);
        matrix.preRotate(rotation, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
