/*
 * Inflates fragment_dashboard and finds the list and shimmer views once, so callers reach them
 * through final fields. findViewById leaves a field null if the layout lacks that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelnotra.origamimyanmar.R;

import viewbinding.Binding;

/** Binding of fragment_dashboard. */
public final class FragmentDashboardBinding implements Binding {
    public final View root;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerViewContainer;

    private FragmentDashboardBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.shimmerViewContainer = root.findViewById(R.id.shimmerViewContainer);
    }

    /**
     * With attach true, LayoutInflater returns parent instead of the inflated layout, so root is
     * then the parent. The lookups still succeed because they search its subtree.
     */
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentDashboardBinding(inflater.inflate(R.layout.fragment_dashboard, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
