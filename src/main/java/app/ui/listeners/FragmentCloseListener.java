/*
 * Dialog button handler bound to one settings fragment; a press on any button, whatever its index,
 * runs the fragment's handleOptionThree.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.pelnotra.origamimyanmar.fragments.SettingsFragment;

public final class FragmentCloseListener implements DialogInterface.OnClickListener {

    public final SettingsFragment fragment;

    public FragmentCloseListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.handleOptionThree();
    }
}
