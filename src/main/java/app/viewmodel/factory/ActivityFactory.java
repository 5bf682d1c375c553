/*
 * Builds the keyword search ViewModel for an activity from the repository and user id given at
 * construction.
 */
package app.viewmodel.factory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import app.db.repository.SearchKeywordRepository;
import app.viewmodel.SearchKeywordViewModel;

/**
 * Creates SearchKeywordViewModel for the activity, on the given repository and for one user.
 */
public final class ActivityFactory extends BaseViewModelFactory {

    private final SearchKeywordRepository repository;

    private final String userId;

    public ActivityFactory(SearchKeywordRepository repository, AppCompatActivity activity, String userId) {
        super(activity, null);
        this.repository = repository;
        this.userId = userId;
    }

    /**
     * Each call returns a new SearchKeywordViewModel bound to the stored repository and user id.
     */
    @Override
    public ViewModel createViewModel() {
        return new SearchKeywordViewModel(repository, userId);
    }
}
