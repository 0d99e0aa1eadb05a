// Stand-in for the Mobile Ads AdRequest built from a RequestBuilder.
package ads;

public final class RequestSpec extends AdRequest {
    public RequestSpec(RequestBuilder builder) {
        internal = builder;
    }
}
