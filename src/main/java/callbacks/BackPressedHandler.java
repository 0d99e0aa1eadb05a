/*
 * A back callback that finishes the given activity.
 */
package callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Back on AboutActivity (kind 2) and CongratulationActivity (kind 3): finishes the activity. */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressedHandler(Activity activity, int kind) {
        // Passing true makes the callback enabled, so it takes back presses as soon as it is
        // registered.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // kind is not read, so every kind simply finishes the activity.
        activity.finish();
    }
}
