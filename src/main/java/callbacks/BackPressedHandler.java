package callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Back leaves the screen: it finishes the activity. */
public final class BackPressedHandler extends OnBackPressedCallback {
    private final Activity activity;

    public BackPressedHandler(Activity activity, int kind) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
