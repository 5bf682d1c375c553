/*
 * Supplies UpdateViewModel, despite its name, through FactoryProvider.createFavoriteFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.UpdateDataSource;
import app.viewmodel.UpdateViewModel;

/**
 * 创建 UpdateViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class FavoriteFactory extends BaseViewModelFactory {

    public FavoriteFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // Each view model owns a separate UpdateDataSource, so no state passes between instances.
        return new UpdateViewModel(new UpdateDataSource());
    }
}
