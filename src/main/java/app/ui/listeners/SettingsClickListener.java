/*
 * Handles buttons on the settings fragment's exit and prompt dialogs, with the behaviour chosen by
 * the action code. Actions 0 and 1 dismiss the exit dialog, and 0 also finishes the host activity
 * and removes its task. Action 2 and any other code dismiss the prompt dialog, and 2 then runs the
 * fragment's option three. Each branch checks its dialog, and for action 0 also the activity, with
 * checkNotNull, which throws if the fragment has not set that field.
 */
package app.ui.listeners;

import alerts.AppAlertDialog;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.pelnotra.origamimyanmar.fragments.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch; values above 2 and negative values fall to the default branch.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    public final void onClick(View view) {
        int action = this.action;
        SettingsFragment settingsFragment = this.fragment;
        switch (action) {
            case 0: {
                int index = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                AppAlertDialog dialog = settingsFragment.exitDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismissDialog();
                Activity activity = settingsFragment.hostActivity;
                Intrinsics.checkNotNull(activity);
                // finishAndRemoveTask finishes the activity and also removes its task from the
                // recent tasks list.
                activity.finishAndRemoveTask();
                return;
            }
            case 1: {
                int index = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                AppAlertDialog dialog = settingsFragment.exitDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismissDialog();
                return;
            }
            case 2: {
                int index = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                AppAlertDialog dialog = settingsFragment.promptDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismissDialog();
                // Dismissal comes first, so the prompt is closed before option three starts its
                // work.
                settingsFragment.handleOptionThree();
                return;
            }
            default: {
                int index = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                AppAlertDialog dialog = settingsFragment.promptDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismissDialog();
                return;
            }
        }
    }
}
