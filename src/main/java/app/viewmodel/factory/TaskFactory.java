package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.norvetra.worker.lib.coremodel.http.datasource.FileDS;
import app.viewmodel.FileViewModel;

/**
 * Creates FileViewModel with a new FileDS; the saved-state handle is unused.
 */
public final class TaskFactory extends BaseViewModelFactory {

    public TaskFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new FileViewModel(new FileDS());
    }
}
