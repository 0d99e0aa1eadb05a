/*
 * Base for the binding-backed list holders: it roots the ViewHolder at the binding's root view.
 * Subclasses supply bind for row data and onAttach for work done when the row is attached.
 */
package app.origami.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import viewbinding.Binding;

public abstract class BaseBindingHolder extends RecyclerView.ViewHolder {
    public BaseBindingHolder(final Binding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    public abstract void bind(Object data);

    public abstract void onAttach();
}
