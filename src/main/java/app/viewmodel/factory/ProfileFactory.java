/*
 * Supplies TalentFavReleaseVM, despite its name, through FactoryProvider.createProfileFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.TalentFavReleaseDataSource;
import app.viewmodel.TalentFavReleaseVM;

/**
 * 创建 TalentFavReleaseVM 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class ProfileFactory extends BaseViewModelFactory {

    public ProfileFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // Each view model gets its own TalentFavReleaseDataSource, so no state is shared.
        return new TalentFavReleaseVM(new TalentFavReleaseDataSource());
    }
}
