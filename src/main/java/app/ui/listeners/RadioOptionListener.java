/*
 * OK-button handler for the language dialog: the radio button passed in decides the choice, with
 * checked giving language 0 and unchecked giving language 1, and then the dialog is dismissed and
 * the fragment's cached reference to it is cleared.
 */
package app.ui.listeners;

import alerts.AppAlertDialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.pelnotra.origamimyanmar.fragments.SettingsFragment;

public final class RadioOptionListener implements View.OnClickListener {
    public final AppCompatRadioButton  radioButton;
    public final SettingsFragment fragment;
    public final AppAlertDialog   dialog;

    public RadioOptionListener(
            AppCompatRadioButton  radioButton,
            SettingsFragment      fragment,
            AppAlertDialog        dialog) {
        this.radioButton = radioButton;
        this.fragment    = fragment;
        this.dialog      = dialog;
    }

    @Override
    public void onClick(View v) {
        SettingsFragment f = fragment;

        if (radioButton.isChecked()) {
            f.applyLanguage(0);
        } else {
            f.applyLanguage(1);
        }
        dialog.dismissDialog();
        // Clearing the reference makes the next language request inflate a fresh dialog.
        f.languageDialog = null;
    }
}
