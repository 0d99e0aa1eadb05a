package bindings;

import android.view.View;

/** View binding of activity_congratulation; container is the root that the confetti falls in. */
public final class ActivityCongratulationBinding {
    public final View root;
    public final View button;
    public final View content;
    public final View container;
    public final View image;
    public final View message;

    public ActivityCongratulationBinding(View root, View button, View content, View container, View image, View message) {
        this.root = root;
        this.button = button;
        this.content = content;
        this.container = container;
        this.image = image;
        this.message = message;
    }
}
