package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.TalentReleaseDataSource;
import app.viewmodel.TalentReleaseVM;

/**
 * 创建 TalentReleaseVM 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class CouponFactory extends BaseViewModelFactory {

    public CouponFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // Builds TalentReleaseVM, despite the coupon name; each instance gets its own data
        // source.
        return new TalentReleaseVM(new TalentReleaseDataSource());
    }
}
