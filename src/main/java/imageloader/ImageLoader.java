package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads decoded image bytes into an ImageView through Glide. */
public final class ImageLoader {
    public void loadBytes(Context context, ImageView imageView, byte[] bytes) {
        Glide.with(context).load(bytes).into(imageView);
    }
}
