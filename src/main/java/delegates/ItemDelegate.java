package delegates;

/** The dashboard's item-click delegate (DashboardFragment), handed to the list adapter and its rows. */
public interface ItemDelegate {
}
