/*
 * Acts as a Function0 whose result depends on which. Case 1 builds on app.dataSource cast to
 * OrigamiDB, and the factory builds on app.mediaSource cast to Repository, so each source rests on
 * the one before it.
 */
package modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.Repository;
import app.viewmodel.RepositoryViewModel;

import com.pelnotra.origamimyanmar.PelnoTraOrigamiApp;
import com.pelnotra.origamimyanmar.localdatabase.OrigamiDB;

import kotlin.jvm.functions.Function0;

/**
 * Builds the application's sources: 0 the database, 1 the repository over its DAO, 2 the factory of
 * the view models that take the repository.
 */
public final class ModuleProvider implements Function0<Object> {
    private final PelnoTraOrigamiApp app;
    private final int which;

    public ModuleProvider(PelnoTraOrigamiApp app, int which) {
        this.app = app;
        this.which = which;
    }

    @Override
    public Object invoke() {
        switch (which) {
            case 0:
                return OrigamiDB.getDatabase(app, app.scope);
            case 1:
                return new Repository(((OrigamiDB) app.dataSource.getValue()).origamiDao());
            // Any which other than 0 or 1 yields the factory.
            default:
                return new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        // Every request gets a new RepositoryViewModel whatever class is asked
                        // for. cast throws ClassCastException unless modelClass is
                        // RepositoryViewModel or one of its supertypes.
                        return modelClass.cast(new RepositoryViewModel((Repository) app.mediaSource.getValue()));
                    }
                };
        }
    }
}
