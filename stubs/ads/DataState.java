// Stand-in for the Mobile Ads AdListener: told when an ad fails to load.
package ads;

public class DataState {
    public void onLoadFailed(DeferredRunner error) {
    }
}
