// Stand-in for the confetti library's ConfettiSource: the area confetti starts from.
package geometry;

import com.github.jinatonic.confetti.ConfettiSource;

public final class Area extends ConfettiSource {
    public Area(int x0, int y0, int x1, int y1) {
        super(x0, y0, x1, y1);
    }
}
