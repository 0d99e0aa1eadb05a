// Stand-in for the analytics connector's crash reporting (clx) listener record.
package q3;

public final class c_2 {
    public C2.AnalyticsConnectorListener s;
    public z2.u_2 z;
    public w3.b_2 A;
}
