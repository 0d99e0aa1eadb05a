// Stand-in for the confetti library's Confetto: one moving piece of confetti (the library's own).
package particles;

import com.github.jinatonic.confetti.confetto.Confetto;

public abstract class Particle extends Confetto {
}
