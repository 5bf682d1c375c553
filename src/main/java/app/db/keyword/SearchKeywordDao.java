package app.db.keyword;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.db.entity.SearchKeyword;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Every query filters on user_id = :userId, so a null userId matches no rows and deletes nothing
 * under SQL comparison rules. Recent keywords are the ten newest by create_date. The full list has
 * no defined order.
 */
@Dao
public interface SearchKeywordDao {

    /**
     * 获取搜索关键词列表
     * @return 列表
     */
    @Query("SELECT * FROM tb_search_keyword where type=:type AND user_id = :userId")
    LiveData<List<SearchKeyword>> getKeywords(int type, String userId);

    /**
     * 获取最近搜索关键词列表
     * @return 列表
     */
    @Query("SELECT * FROM tb_search_keyword where type=:type AND user_id = :userId ORDER BY create_date DESC LIMIT 10")
    LiveData<List<SearchKeyword>> getRecentKeywords(int type, String userId);

    /**
     * 插入搜索关键词
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert2(SearchKeyword keyword, Continuation<? super Unit> continuation);

    /**
     * 根据类型删除搜索词
     */
    @Query("DELETE FROM tb_search_keyword where type=:type AND user_id = :userId")
    Object deleteByType(int type, String userId, Continuation<? super Unit> continuation);

    /**
     * 删除搜索词
     */
    @Delete
    Object delete(SearchKeyword keyword, Continuation<? super Unit> continuation);

}
