// Stand-in for Firebase Messaging's SharedPreferencesQueue: a deque of strings stored under one key,
// each entry followed by the separator.
package prefs

import android.content.SharedPreferences
import java.util.ArrayDeque

class PreferenceQueue(
    val preferences: SharedPreferences,
    val key: String,
    val separator: String,
) {
    val queue = ArrayDeque<String>()
}
