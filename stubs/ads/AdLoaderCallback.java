// Stand-in for the Mobile Ads AdListener, as the app extends it with nothing added (the same as DataState).
package ads;

public class AdLoaderCallback extends DataState {
}
