/*
 * Gives a search screen one user's stored search keywords, split by type 0 and 1, and lets it
 * delete, clear or add entries. The four lists are LiveData fetched from the repository once at
 * construction with the given userId. Writes run on the IO dispatcher inside viewModelScope and
 * never set those fields directly.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.entity.SearchKeyword
import app.db.repository.SearchKeywordRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchKeywordViewModel(
    private val repository: SearchKeywordRepository,
    private val userId: String
) : ViewModel() {

    val historyKeywords: LiveData<List<SearchKeyword>> =
        repository.loadSearchKeywords(type = 0, userId = userId)

    val trendingKeywords: LiveData<List<SearchKeyword>> =
        repository.loadSearchKeywords(type = 1, userId = userId)

    val recentKeywords: LiveData<List<SearchKeyword>> =
        repository.querySearchKeywords(type = 0, userId = userId)

    val pinnedKeywords: LiveData<List<SearchKeyword>> =
        repository.querySearchKeywords(type = 1, userId = userId)

    // 删除单个
    fun deleteSearchKeyword(data: SearchKeyword) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.deleteSearchKeyword(data)
            }
        }
    }

    // 清空某类型
    fun clearAllSearchKeyword(type: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.clearAllSearchKeyword(type, userId)
            }
        }
    }

    // 插入
    fun insertSearchKeyword(data: SearchKeyword) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.insertSearchKeyword(data)
            }
        }
    }
}
