/*
 * Builds GuildViewModel with a new GuildDataSource; FactoryProvider returns this factory from both
 * createScanFactory and getGuildViewModelFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.GuildDataSource;
import app.viewmodel.GuildViewModel;

public final class ScanFactory extends BaseViewModelFactory {

    public ScanFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        return new GuildViewModel(new GuildDataSource());
    }
}
