/*
 * Animator listener with no overrides, so every callback does nothing.
 */
package app.zalvira;

import android.animation.AnimatorListenerAdapter;

public final class NoopAnimatorListener extends AnimatorListenerAdapter {
	public NoopAnimatorListener() {}
}
