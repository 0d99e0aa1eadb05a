// Stand-in for SideSheetBehavior's state-settling tracker: the behavior, the state it settles to, and
// whether its settle step is posted.
package sheet

class SideSheetTask(val behavior: Any) {
    var posted = false
    var targetState = 0

    fun settle(state: Int) {
        targetState = state
        posted = true
    }
}
