package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.ResumeDS;
import app.viewmodel.ResumeViewModel;

/**
 * Creates ResumeViewModel with a new ResumeDS each time; the saved-state handle is unused.
 */
public final class SubscribeFactory extends BaseViewModelFactory {

    public SubscribeFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new ResumeViewModel(new ResumeDS());
    }
}
