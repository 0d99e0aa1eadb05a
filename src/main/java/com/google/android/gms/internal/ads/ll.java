/*
 * Keeps fourteen HashSet fields plus a field o. Each registration method pairs a listener with its
 * Executor in a new El and adds that pair to one set: a() to i, b() to b, c() to k and d() to d.
 */
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class ll {
    public lw o;
    public final HashSet a = new HashSet();
    public final HashSet b = new HashSet();
    public final HashSet c = new HashSet();
    public final HashSet d = new HashSet();
    public final HashSet e = new HashSet();
    public final HashSet f = new HashSet();
    public final HashSet g = new HashSet();
    public final HashSet h = new HashSet();
    public final HashSet i = new HashSet();
    public final HashSet j = new HashSet();
    public final HashSet k = new HashSet();
    public final HashSet l = new HashSet();
    public final HashSet m = new HashSet();
    public final HashSet n = new HashSet();

    public final void a(lk listener, Executor executor) {
        this.i.add(new El(listener, executor));
    }

    public final void b(at listener, Executor executor) {
        this.b.add(new El(listener, executor));
    }

    /**
     * Takes the same listener type as b() but adds to set k, so the two registrations are kept
     * apart.
     */
    public final void c(at listener, Executor executor) {
        this.k.add(new El(listener, executor));
    }

    public final void d(Hl listener, Executor executor) {
        this.d.add(new El(listener, executor));
    }
}
