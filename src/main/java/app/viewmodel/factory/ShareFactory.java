/*
 * Supplies ViolationReportViewModel, despite its name, through FactoryProvider.createShareFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.ViolationReportDataSource;
import app.viewmodel.ViolationReportViewModel;

/**
 * 创建 ViolationReportViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class ShareFactory extends BaseViewModelFactory {

    public ShareFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // Each view model gets its own ViolationReportDataSource rather than a shared one.
        return new ViolationReportViewModel(new ViolationReportDataSource());
    }
}
