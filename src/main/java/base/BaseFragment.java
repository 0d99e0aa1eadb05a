/*
 * Routes the platform's three-argument onCreateView to an abstract two-argument one. The saved
 * state is dropped, so subclasses build their view without it.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A Fragment whose subclasses build their view in onCreateView(inflater, container). */
public abstract class BaseFragment extends Fragment {
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    public Context getHostContext() {
        return requireContext();
    }
}
