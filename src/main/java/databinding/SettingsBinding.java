/*
 * Wraps views the caller has already found. The constructor does no lookup, so both fields are
 * exactly what was passed in.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.Binding;

/** Binding of settings. */
public final class SettingsBinding implements Binding {
    public final ConstraintLayout root;
    public final RecyclerView rvSettingList;

    public SettingsBinding(ConstraintLayout root, RecyclerView rvSettingList) {
        this.root = root;
        this.rvSettingList = rvSettingList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
