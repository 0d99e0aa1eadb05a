package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's Adapter over RecyclerHolder under the name the list adapters extend. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {
}
