package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's ViewHolder under the name the adapters use. */
public abstract class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
