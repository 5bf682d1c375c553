package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.norvetra.worker.lib.coremodel.http.datasource.JobInviteDS;
import app.viewmodel.JobInviteVM;

/**
 * Creates JobInviteVM with a new JobInviteDS each time; the saved-state handle is unused.
 */
public final class ArchiveFactory extends BaseViewModelFactory {

    public ArchiveFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new JobInviteVM(new JobInviteDS());
    }
}
