/*
 * Supplies EmployerFavReleaseViewModel, despite its name, through
 * FactoryProvider.createRankFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.EmployerFavReleaseDS;
import app.viewmodel.EmployerFavReleaseViewModel;

/**
 * 创建 EmployerFavReleaseViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class RankFactory extends BaseViewModelFactory {

    public RankFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // A new EmployerFavReleaseDS per view model, never shared between instances.
        return new EmployerFavReleaseViewModel(new EmployerFavReleaseDS());
    }
}
