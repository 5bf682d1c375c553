/*
 * Supplies CommonViewModel; FactoryProvider hands this class out from both createHistoryFactory
 * and createRecentHistoryFactory, so both yield the same view model type.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.CommonDataSource;
import app.viewmodel.CommonViewModel;

/**
 * 创建 CommonViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class HistoryFactory extends BaseViewModelFactory {

    public HistoryFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // One new CommonDataSource per view model.
        return new CommonViewModel(new CommonDataSource());
    }
}
