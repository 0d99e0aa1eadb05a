// Stand-in for the Mobile Ads AdRequest.Builder (kind is a merge tag of the built app).
package ads;

public class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
