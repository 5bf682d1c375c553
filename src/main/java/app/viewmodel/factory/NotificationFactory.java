package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.SystemNoticeDataSource;
import app.viewmodel.SystemNoticeVM;

/**
 * Creates SystemNoticeVM with a new SystemNoticeDataSource each time; the saved-state handle is unused.
 */
public final class NotificationFactory extends BaseViewModelFactory {

    public NotificationFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new SystemNoticeVM(new SystemNoticeDataSource());
    }
}
