/*
 * Supplies AttendanceVM, despite its name, through FactoryProvider.createSearchFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.AttendanceDataSource;
import app.viewmodel.AttendanceVM;

/**
 * 创建 AttendanceVM 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class SearchFactory extends BaseViewModelFactory {

    public SearchFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // Each view model gets its own AttendanceDataSource, so no state is shared.
        return new AttendanceVM(new AttendanceDataSource());
    }
}
