/*
 * Builds GuildRedEnvelopeViewModel with a new GuildRedEnvelopeDataSource each time;
 * FactoryProvider.createChatFactory returns a new instance of this factory per call.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.GuildRedEnvelopeDataSource;
import app.viewmodel.GuildRedEnvelopeViewModel;

public final class ChatFactory extends BaseViewModelFactory {

    public ChatFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new GuildRedEnvelopeViewModel(new GuildRedEnvelopeDataSource());
    }
}
