package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.norvetra.worker.lib.coremodel.http.datasource.ShareDS;
import app.viewmodel.ShareVM;

/**
 * Creates ShareVM with a new ShareDS each time; the saved-state handle is unused.
 */
public final class ExportFactory extends BaseViewModelFactory {

    public ExportFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new ShareVM(new ShareDS());
    }
}
