// Temporary stand-in for MainActivity.kt while another branch joins it (SettingsFragment names the class):
// delete this file when MainActivity.kt leaves build/not-joined.txt.
package com.pelnotra.origamimyanmar.activities;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
