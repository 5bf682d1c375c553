package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.EmployerReleaseDs;
import com.norvetra.worker.lib.coremodel.viewmodel.EmployerReleaseVM;

/**
 * 创建 EmployerReleaseVM 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class LoginFactory extends BaseViewModelFactory {

    public LoginFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // Builds EmployerReleaseVM, despite the login name; each instance gets its own data
        // source.
        return new EmployerReleaseVM(new EmployerReleaseDs());
    }
}
