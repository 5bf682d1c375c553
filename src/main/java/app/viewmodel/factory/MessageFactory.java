/*
 * Supplies TaskViewModel; TaskViewModel is built here, while TaskFactory builds FileViewModel
 * instead.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.TaskDataSource;
import app.viewmodel.TaskViewModel;

/**
 * 创建 TaskViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class MessageFactory extends BaseViewModelFactory {

    public MessageFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // A fresh TaskDataSource per view model.
        return new TaskViewModel(new TaskDataSource());
    }
}
