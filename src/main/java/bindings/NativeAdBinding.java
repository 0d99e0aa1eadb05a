package bindings;

import android.view.View;

import viewbinding.Binding;

/** The views of the large native-ad row that AdHolder and AdEventHandler fill (see ItemNativeAdLargeBinding). */
public class NativeAdBinding implements Binding {
    public View root;
    public View adView;
    public View headline;
    public View callToAction;

    @Override
    public View getRoot() {
        return root;
    }
}
