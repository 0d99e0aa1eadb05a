package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import viewbinding.Binding;

/** The views of the About body row (see ItemImageTextBinding). */
public class ImageTextBinding implements Binding {
    public View root;
    public AppCompatImageView image;
    public AppCompatTextView text;

    @Override
    public View getRoot() {
        return root;
    }
}
