/*
 * Supplies AccountViewModel, despite its name, through FactoryProvider.createHomeFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.AccountDataSourceImpl;
import app.viewmodel.AccountViewModel;

/**
 * 创建 AccountViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class HomeFactory extends BaseViewModelFactory {

    public HomeFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // The concrete AccountDataSourceImpl is created here, new for every view model.
        return new AccountViewModel(new AccountDataSourceImpl());
    }
}
