// Stand-in for the curved bottom navigation library's view (no such library is served): a plain row of icons,
// each with its destination's label; a tap navigates to the item's destination, and the selection follows the NavController.
package bottomnav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import A4.BottomNavItem;

public class CurvedBottomNavigationView extends LinearLayout {
    private BottomNavItem[] items = new BottomNavItem[0];
    private int selectedIndex;
    private NavController navController;

    public CurvedBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setMenuItems(BottomNavItem[] items, int activeIndex) {
        this.items = items;
        removeAllViews();
        for (int i = 0; i < items.length; i++) {
            TextView icon = new TextView(getContext());
            icon.setGravity(Gravity.CENTER);
            int index = i;
            icon.setOnClickListener(v -> onTap(index));
            addView(icon, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(activeIndex);
    }

    public void setupWithNavController(NavController navController) {
        this.navController = navController;
        for (int i = 0; i < items.length; i++) {
            ((TextView) getChildAt(i)).setText(navController.getGraph().findNode(items[i].destinationId).getLabel());
        }
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            for (int i = 0; i < items.length; i++) if (items[i].destinationId == destination.getId()) select(i);
        });
    }

    private void onTap(int index) {
        if (navController != null) {
            navController.navigate(items[index].destinationId, null, new NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(navController.getGraph().getStartDestination(), false).build());
        }
        select(index);
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < items.length; i++) {
            ((TextView) getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, i == index ? items[i].selectedIcon : items[i].icon, 0, 0);
        }
    }
}
