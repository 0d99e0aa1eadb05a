// Stand-in for the confetti library's cached default sizes (private there): the confetti size and the
// slow and normal velocities.
package confetti;

public final class ConfettiSizes {
    public static int confettiSize;
    public static int velocitySlow;
    public static int velocityNormal;
}
