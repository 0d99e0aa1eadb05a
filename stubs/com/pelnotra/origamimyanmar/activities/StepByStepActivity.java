// Temporary stand-in for StepByStepActivity.kt while another branch joins it (SettingsActionListener names the
// class): delete this file when StepByStepActivity.kt leaves build/not-joined.txt.
package com.pelnotra.origamimyanmar.activities;

import androidx.appcompat.app.AppCompatActivity;

public class StepByStepActivity extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;
}
