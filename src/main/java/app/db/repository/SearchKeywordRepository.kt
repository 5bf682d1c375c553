/*
 * Wraps SearchKeywordDao and requires a non-null userId, so the DAO's user_id = :userId filter
 * always gets a value to match. create builds one from AppDatabase's DAO.
 */
package app.db.repository

import androidx.lifecycle.LiveData
import app.db.AppDatabase
import app.db.entity.SearchKeyword
import app.db.keyword.SearchKeywordDao

/**
 * Search history of one user, kept in the app database.
 */
class SearchKeywordRepository(private val dao: SearchKeywordDao) {

    fun loadSearchKeywords(type: Int, userId: String): LiveData<List<SearchKeyword>> =
        dao.getKeywords(type, userId)

    /** The ten newest of the type. */
    fun querySearchKeywords(type: Int, userId: String): LiveData<List<SearchKeyword>> =
        dao.getRecentKeywords(type, userId)

    /**
     * Saving a keyword that already exists replaces its row, including type and create_date.
     */
    suspend fun insertSearchKeyword(keyword: SearchKeyword) = dao.insert2(keyword)

    suspend fun deleteSearchKeyword(keyword: SearchKeyword) = dao.delete(keyword)

    suspend fun clearAllSearchKeyword(type: Int, userId: String) = dao.deleteByType(type, userId)

    companion object {
        fun create(database: AppDatabase) = SearchKeywordRepository(database.searchKeywordDao())
    }
}
