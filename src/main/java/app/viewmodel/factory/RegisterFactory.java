/*
 * Supplies EmployerViewModel, despite its name; LoginFactory, not this class, builds
 * EmployerReleaseVM.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.EmployerDataSource;
import app.viewmodel.EmployerViewModel;

/**
 * 创建 EmployerViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class RegisterFactory extends BaseViewModelFactory {

    public RegisterFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // A fresh EmployerDataSource per view model.
        return new EmployerViewModel(new EmployerDataSource());
    }
}
