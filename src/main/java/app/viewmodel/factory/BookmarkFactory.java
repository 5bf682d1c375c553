package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.PayDataSource;
import app.viewmodel.PayVM;

/**
 * Creates PayVM with a new PayDataSource each time; the saved-state handle is unused.
 */
public final class BookmarkFactory extends BaseViewModelFactory {

    public BookmarkFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new PayVM(new PayDataSource());
    }
}
