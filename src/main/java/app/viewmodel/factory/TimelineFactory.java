package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.HomeRepositoryImpl;
import app.viewmodel.HomeVM;

/**
 * Creates HomeVM with a new HomeRepositoryImpl each time; the saved-state handle is unused.
 */
public final class TimelineFactory extends BaseViewModelFactory {

    public TimelineFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new HomeVM(new HomeRepositoryImpl());
    }
}
