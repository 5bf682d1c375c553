package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.OpenUserDS;
import app.viewmodel.OpenUserVM;

/**
 * Creates OpenUserVM with a new OpenUserDS each time; the saved-state handle is unused.
 */
public final class TagFactory extends BaseViewModelFactory {

    public TagFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new OpenUserVM(new OpenUserDS());
    }
}
