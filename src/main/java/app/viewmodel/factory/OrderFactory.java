/*
 * Supplies TalentJobViewModel, despite its name, through FactoryProvider.createOrderFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.TalentJobDS;
import app.viewmodel.TalentJobViewModel;

/**
 * 创建 TalentJobViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class OrderFactory extends BaseViewModelFactory {

    public OrderFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // A new TalentJobDS per view model.
        return new TalentJobViewModel(new TalentJobDS());
    }
}
