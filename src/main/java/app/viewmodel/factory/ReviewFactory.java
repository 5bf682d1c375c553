package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.EmploymentDS;
import com.norvetra.worker.lib.coremodel.viewmodel.EmploymentVM;

/**
 * 创建 EmploymentVM 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class ReviewFactory extends BaseViewModelFactory {

    public ReviewFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // Builds EmploymentVM, despite the review name; each instance gets its own data
        // source.
        return new EmploymentVM(new EmploymentDS());
    }
}
