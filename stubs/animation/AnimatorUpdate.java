// Stand-in for the confetti library's ConfettiManager update listener: each frame moves the particles,
// recycles those that have left, and redraws; it stops when none is left.
package animation;

import android.animation.ValueAnimator;

import confetti.ConfettiEmitter;

import java.util.Iterator;

import particles.Particle;

public final class AnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {
    private final ConfettiEmitter emitter;

    public AnimatorUpdate(int kind, ConfettiEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        emitter.elapsed = animation.getCurrentPlayTime();
        Iterator<Particle> iterator = emitter.activeParticles.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            if (!particle.applyUpdate(emitter.elapsed)) {
                iterator.remove();
                emitter.recycledParticles.add(particle);
            }
        }
        if (emitter.activeParticles.isEmpty()) {
            animation.cancel();
            emitter.view.setPaused(true);
        } else {
            emitter.view.invalidate();
        }
    }
}
