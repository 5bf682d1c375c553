/*
 * Reads and writes the saved search keywords of one search list and one user, chosen by type and
 * user_id. Reads return LiveData, which Room sends again whenever the table changes; writes are
 * suspend functions to call from a coroutine.
 */
package app.db.keyword

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.db.entity.SearchKeyword

/**
 * insert2 replaces any row with the same keyword, so saving a keyword again renews its create_date
 * and moves it to the front of getRecentKeywords, which keeps only the newest 10.
 */
@Dao
interface SearchKeywordDao {

    /**
     * 获取搜索关键词列表
     * @return 列表
     */
    @Query("SELECT * FROM tb_search_keyword where type=:type AND user_id = :userId")
    fun getKeywords(type: Int, userId: String?): LiveData<List<SearchKeyword>>

    /**
     * 获取最近搜索关键词列表
     * @return 列表
     */
    @Query("SELECT * FROM tb_search_keyword where type=:type AND user_id = :userId ORDER BY create_date DESC LIMIT 10")
    fun getRecentKeywords(type: Int, userId: String?): LiveData<List<SearchKeyword>>

    /**
     * 插入搜索关键词
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert2(keyword: SearchKeyword)

    /**
     * 根据类型删除搜索词
     */
    @Query("DELETE FROM tb_search_keyword where type=:type AND user_id = :userId")
    suspend fun deleteByType(type: Int, userId: String?)

    /**
     * 删除搜索词
     */
    @Delete
    suspend fun delete(keyword: SearchKeyword)

}
