/*
 * Supplies UserViewModel; FactoryProvider returns it from both createComplaintFactory and
 * getUserViewModelFactory, each call giving a new factory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.UserDataSource;
import app.viewmodel.UserViewModel;

/**
 * 创建 UserViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class ComplaintFactory extends BaseViewModelFactory {

    public ComplaintFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // A fresh UserDataSource per view model, so instances share no state.
        return new UserViewModel(new UserDataSource());
    }
}
