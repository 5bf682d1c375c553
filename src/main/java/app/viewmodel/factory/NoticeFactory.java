/*
 * Supplies CommentViewModel, despite its name, through FactoryProvider.createNoticeFactory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.http.datasource.CommentDataSource;
import app.viewmodel.CommentViewModel;

/**
 * 创建 CommentViewModel 的 ViewModelFactory
 * 继承 BaseViewModelFactory，自动处理 SavedStateHandle
 */
public final class NoticeFactory extends BaseViewModelFactory {

    public NoticeFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @Override
    public ViewModel createViewModel() {
        // Each view model gets its own CommentDataSource, so nothing is shared between screens.
        return new CommentViewModel(new CommentDataSource());
    }
}
