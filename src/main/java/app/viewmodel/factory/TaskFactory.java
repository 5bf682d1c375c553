package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.FileDataSource;
import app.viewmodel.FileViewModel;

/**
 * Creates FileViewModel with a new FileDataSource; the saved-state handle is unused.
 */
public final class TaskFactory extends BaseViewModelFactory {

    public TaskFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new FileViewModel(new FileDataSource());
    }
}
