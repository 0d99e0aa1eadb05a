package com.google.android.gms.internal.ads;

/**
 * Holds no state or methods of its own. Loading this class runs the static block below.
 */
public final class lI implements PI {
    // Reads the static instances so their classes get initialized.
    static {
        eI defaultInstance = eI.a;
        RI defaultValue = RI.c;
    }
}
