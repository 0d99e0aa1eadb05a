// Stand-in for the analytics connector's in-app messaging (fiam) listener record.
package G4;

import java.util.Set;

public final class d_2 {
    public C2.AnalyticsConnectorListener z;
    public z2.u_2 A;
    public w3.b_2 B;
    public Set s;
}
