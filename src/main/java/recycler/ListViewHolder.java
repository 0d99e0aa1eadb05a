package recycler;

import android.view.View;

/** The view holder under the name BaseBindingHolder extends: RecyclerHolder. */
public abstract class ListViewHolder extends RecyclerHolder {
    public ListViewHolder(View itemView) {
        super(itemView);
    }
}
