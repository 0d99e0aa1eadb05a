// Stand-in for UMP's consent-form manager: c holds the status of the last consent-information update,
// d the loaded form (none on this machine), b runs its tasks.
package z2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class o_2 {
    public final AtomicReference<p3.d_2> c = new AtomicReference<>();
    public final AtomicReference<k_2> d = new AtomicReference<>();
    public final Executor b = H_2.a::post;
}
