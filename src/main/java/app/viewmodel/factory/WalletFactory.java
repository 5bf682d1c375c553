/*
 * Builds CreditScoreViewModel with a new CreditScoreDataSource each time;
 * FactoryProvider.createWalletFactory returns a new instance of this factory per call.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.CreditScoreDataSource;
import app.viewmodel.CreditScoreViewModel;

public final class WalletFactory extends BaseViewModelFactory {

    public WalletFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new CreditScoreViewModel(new CreditScoreDataSource());
    }
}
