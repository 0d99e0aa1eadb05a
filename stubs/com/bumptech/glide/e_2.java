// Stand-in for the confetti library's cached default sizes: a confetti size, b slow and c normal velocity.
package com.bumptech.glide;

public final class e_2 {
    public static int a;
    public static int b;
    public static int c;
}
