package viewbinding;

import android.view.View;

/** A view binding (ViewBinding's role; that library is not on the class path): the root of its layout. */
public interface Binding {
    View getRoot();
}
