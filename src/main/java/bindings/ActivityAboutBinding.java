package bindings;

import android.view.View;

import viewbinding.Binding;

/**
 * Binding of activity_about (kind 0: the root, firstView the list, secondView the toolbar's binding) and of its
 * layout_toolbar include (kind 2: the card, firstView the Toolbar, secondView the title).
 */
public final class ActivityAboutBinding implements Binding {
    public final View root;
    public final Object firstView;
    public final Object secondView;

    public ActivityAboutBinding(View root, Object firstView, Object secondView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
