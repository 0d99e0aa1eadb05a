package app.viewmodel;

import androidx.lifecycle.Y_2;
import app.data.Repository;

public final class RepositoryViewModel extends Y_2 {

    /**
     * Set once by the constructor and final, so never reassigned afterward.
     */
    public final Repository repository;

    public RepositoryViewModel(Repository repository) {
        this.repository = repository;
    }
}
