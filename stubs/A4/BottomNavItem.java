// Stand-in for the curved bottom navigation library's menu item (no such library is served): an icon, the
// icon shown while selected, and the navigation destination.
package A4;

public final class BottomNavItem {
    public final int icon;
    public final int selectedIcon;
    public final int destinationId;

    public BottomNavItem(int icon, int selectedIcon, int destinationId) {
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.destinationId = destinationId;
    }
}
