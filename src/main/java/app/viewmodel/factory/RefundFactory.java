/*
 * Supplies DisputeViewModel, despite its name, through FactoryProvider.createRefundFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.DisputeDataSourceImpl;
import app.viewmodel.DisputeViewModel;

/**
 * 创建 DisputeViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class RefundFactory extends BaseViewModelFactory {

    public RefundFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // The concrete DisputeDataSourceImpl is created new for every view model.
        return new DisputeViewModel(new DisputeDataSourceImpl());
    }
}
