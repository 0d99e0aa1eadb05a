/*
 * Inflates the main screen's layout without a parent and looks up the bottom navigation and both
 * text views once, keeping them as final fields.
 */
package B4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import bottomnav.CurvedBottomNavigationView;

import com.pelnotra.origamimyanmar.R;

/** The main screen's binding (layout activity_main): the greeting texts and the bottom navigation. */
public final class ActivityMainBinding {
    public final View root;
    public final CurvedBottomNavigationView bottomNav;
    public final TextView pelnotraTextView;
    public final TextView messageTextView;

    private ActivityMainBinding(View root) {
        this.root = root;
        bottomNav = root.findViewById(R.id.bottomNav);
        pelnotraTextView = root.findViewById(R.id.pelnotraTextView);
        messageTextView = root.findViewById(R.id.messageTextView);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params, so the caller must attach root
        // itself.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
