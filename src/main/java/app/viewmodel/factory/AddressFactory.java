/*
 * Supplies TalentRedEnvelopeVM, despite its name; FactoryProvider.createAddressFactory builds a
 * new one of these factories on every call.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.TalentRedEnvelopeDataSource;
import app.viewmodel.TalentRedEnvelopeVM;

/**
 * 创建 TalentRedEnvelopeVM 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class AddressFactory extends BaseViewModelFactory {

    public AddressFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // Each view model gets its own new data source, so no instance shares state with another.
        return new TalentRedEnvelopeVM(new TalentRedEnvelopeDataSource());
    }
}
