// Stand-ins for Material's text-field end-icon delegates: one updates the end icon's state, the dropdown
// one keeps the icon's checked state with its popup.
package endicon

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Checkable

class EndIconHandler(val endIcon: View) {
    fun updateState(enabled: Boolean) {
        endIcon.isEnabled = enabled
    }
}

class DropdownHandler(val textView: AutoCompleteTextView, val endIcon: Checkable) {
    var popupShowing = false

    fun updateChecked(checked: Boolean) {
        endIcon.isChecked = checked
    }
}
