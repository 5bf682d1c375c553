package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.norvetra.worker.lib.coremodel.http.datasource.SystemHelpDS;
import app.viewmodel.SystemHelpVM;

/**
 * Creates SystemHelpVM with a new SystemHelpDS each time; the saved-state handle is unused.
 */
public final class ImportFactory extends BaseViewModelFactory {

    public ImportFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new SystemHelpVM(new SystemHelpDS());
    }
}
