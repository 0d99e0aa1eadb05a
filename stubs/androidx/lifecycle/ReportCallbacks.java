// Stand-in reaching lifecycle 2.3.1's package-private ReportFragment.LifecycleCallbacks from outside its package.
package androidx.lifecycle;

public class ReportCallbacks extends ReportFragment.LifecycleCallbacks {
}
