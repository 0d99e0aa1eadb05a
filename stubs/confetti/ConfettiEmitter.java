// Stand-in for the confetti library's ConfettiManager as DispatchRunnable kind 20 drives it: emit starts
// particles from the area with speeds, rotation and spin between the given bounds; the library's Confetto
// moves them and its ConfettiView draws them.
package confetti;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import geometry.Area;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

import particles.Particle;

public final class ConfettiEmitter {
    public final ParticleSource source;
    public final Area area;
    public final ViewGroup container;
    public final ParticleView view;
    public final List<Particle> activeParticles = new ArrayList<>();
    public final Queue<Particle> recycledParticles = new ArrayDeque<>();
    public float velocityXMin, velocityXMax, velocityYMin, velocityYMax, forceMin, forceMax, spinMin, spinMax;
    public int angleMin, angleMax, particleCount;
    public long delay, elapsed;
    public ValueAnimator animator;
    private final Random random = new Random();

    public ConfettiEmitter(Context context, ParticleSource source, Area area, ViewGroup container) {
        this.source = source;
        this.area = area;
        this.container = container;
        view = new ParticleView(context);
        view.bind((List) activeParticles);
    }

    public void emit(int count, long time) {
        Rect bound = new Rect(0, 0, container.getWidth(), container.getHeight());
        for (int i = 0; i < count; i++) {
            Particle particle = recycledParticles.poll();
            if (particle == null) {
                particle = source.createParticle(random);
            }
            particle.reset();
            particle.setInitialDelay(delay + time);
            // The lifetime is always -1, so a particle never expires by time, whereas
            // ConfettiManager passes each confetto the value set through its setTTL.
            particle.setTTL(-1);
            particle.setInitialX(between(area.x0, area.x1));
            particle.setInitialY(between(area.y0, area.y1));
            particle.setInitialVelocityX(between(velocityXMin, velocityXMax));
            particle.setInitialVelocityY(between(velocityYMin, velocityYMax));
            particle.setAccelerationY(between(forceMin, forceMax));
            particle.setInitialRotation(between(angleMin, angleMax));
            particle.setInitialRotationalVelocity(between(spinMin, spinMax));
            particle.prepare(bound);
            activeParticles.add(particle);
        }
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }
}
