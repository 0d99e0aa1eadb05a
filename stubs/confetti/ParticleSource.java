// Stand-in for the confetti library's ConfettoGenerator.
package confetti;

import java.util.Random;

import particles.Particle;

public interface ParticleSource {
    Particle createParticle(Random random);
}
