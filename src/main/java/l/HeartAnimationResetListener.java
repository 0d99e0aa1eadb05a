package l;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelnotra.origamimyanmar.heartbutton.HeartAnimationView;

/** A cancelled heart animation puts the heart, circle and dots back to rest. */
public final class HeartAnimationResetListener extends AnimatorListenerAdapter {
    private final HeartAnimationView view;

    public HeartAnimationResetListener(HeartAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.heartImage.setScaleX(1f);
        view.heartImage.setScaleY(1f);
        view.circleView.setMProgress(0f);
        view.dotsView.setMCurrentProgress(0f);
    }
}
