/*
 * Supplies UserCouponViewModel; CouponFactory, despite its name, builds TalentReleaseVM instead.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.UserCouponDataSource;
import app.viewmodel.UserCouponViewModel;

/**
 * 创建 UserCouponViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class SettingsFactory extends BaseViewModelFactory {

    public SettingsFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // A new UserCouponDataSource per view model.
        return new UserCouponViewModel(new UserCouponDataSource());
    }
}
