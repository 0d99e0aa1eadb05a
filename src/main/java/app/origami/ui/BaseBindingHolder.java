package app.origami.ui;

import kotlin.jvm.internal.Intrinsics;
import recycler.ListViewHolder;
import viewbinding.Binding;

/**
 * Row holder built on a binding's root view. Subclasses fill the row in bind and do attach-time
 * work in onAttach.
 */
public abstract class BaseBindingHolder extends ListViewHolder {
    public BaseBindingHolder(final Binding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    public abstract void bind(Object data);

    public abstract void onAttach();
}
