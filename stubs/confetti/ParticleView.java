// Stand-in for the confetti library's ConfettiView as the emitter drives it: paused is its terminated state.
package confetti;

import android.content.Context;
import android.view.ViewGroup;

import com.github.jinatonic.confetti.ConfettiView;

public final class ParticleView extends ConfettiView {
    private boolean paused;

    public ParticleView(Context context) {
        super(context, null);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean getPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        if (paused) {
            terminate();
        } else {
            reset();
        }
    }
}
