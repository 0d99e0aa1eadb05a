// Stand-in for the Mobile Ads AdRequest: the internal request it carries.
package ads;

public class AdRequest {
    public Object internal;

    public AdRequest() {
    }

    public AdRequest(AdRequestBuilder builder) {
        internal = builder;
    }
}
