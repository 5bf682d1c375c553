/*
 * Supplies EmploymentRewardViewModel, whose data source comes from the core-model library package,
 * through FactoryProvider.createPaymentFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.norvetra.worker.lib.coremodel.http.datasource.EmploymentRewardDS;
import app.viewmodel.EmploymentRewardViewModel;

/**
 * 创建 EmploymentRewardViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class PaymentFactory extends BaseViewModelFactory {

    public PaymentFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // EmploymentRewardDS is created fresh for each view model.
        return new EmploymentRewardViewModel(new EmploymentRewardDS());
    }
}
