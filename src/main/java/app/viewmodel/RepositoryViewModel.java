/*
 * Wraps a Repository passed in at construction in an AndroidX ViewModel and exposes it through a
 * public final field.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.data.Repository;

public final class RepositoryViewModel extends ViewModel {

    public final Repository repository;

    public RepositoryViewModel(Repository repository) {
        this.repository = repository;
    }
}
