/*
 * Supplies AuthViewModel, despite its name, through FactoryProvider.createCartFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.AuthDataSource;
import app.viewmodel.AuthViewModel;

/**
 * 创建 AuthViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class CartFactory extends BaseViewModelFactory {

    public CartFactory(SavedStateRegistryOwner owner) {
        // No default arguments are passed, and the saved-state handle is never given to the view
        // model.
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // A fresh AuthDataSource per view model.
        return new AuthViewModel(new AuthDataSource());
    }
}
