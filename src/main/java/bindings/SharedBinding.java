package bindings;

import android.view.View;

import viewbinding.Binding;

/** The views of a list row that ItemHolder, AdHolder and ImageTextHolder fill (see ItemCardBinding). */
public class SharedBinding implements Binding {
    public View root;
    public View primary;
    public View secondary;
    public View tertiary;
    public View icon;
    public View image;
    public View container;
    public View adView;

    @Override
    public View getRoot() {
        return root;
    }

    public View root() {
        return root;
    }
}
