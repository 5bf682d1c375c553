/*
 * Supplies EmployerJobViewModel, despite its name, through FactoryProvider.createFeedbackFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.EmployerJobDataSource;
import app.viewmodel.EmployerJobViewModel;

/**
 * 创建 EmployerJobViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class FeedbackFactory extends BaseViewModelFactory {

    public FeedbackFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // A new EmployerJobDataSource is made for every view model rather than shared.
        return new EmployerJobViewModel(new EmployerJobDataSource());
    }
}
