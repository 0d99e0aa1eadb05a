package views;

import android.view.View;
import android.view.ViewGroup;

/** View lookup for the view bindings: the first child of root (at any depth) with the id, or null. */
public final class CallbackHost {
    private CallbackHost() {
    }

    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findChildView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View findChild(View root, int id) {
        return findChildViewById(root, id);
    }
}
