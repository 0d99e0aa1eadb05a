// Stand-in for the confetti library's Utils: the paint and the confetti bitmaps (handed on to Utils).
package confetti;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.github.jinatonic.confetti.Utils;

import java.util.ArrayList;

public final class ParticleFactory {
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static ArrayList<Bitmap> createBitmaps(int[] colors, int size) {
        return new ArrayList<>(Utils.generateConfettiBitmaps(colors, size));
    }
}
