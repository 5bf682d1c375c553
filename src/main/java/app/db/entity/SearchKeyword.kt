package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

/**
 * One search keyword of a user (table tb_search_keyword). The keyword is the key, so saving it
 * again replaces the row; type tells the search lists apart; create_date orders the recent ones.
 */
@Entity(tableName = "tb_search_keyword")
data class SearchKeyword(
    @PrimaryKey @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "user_id") val userId: String?,
    @ColumnInfo(name = "type") val type: Int,
    @ColumnInfo(name = "create_date") val createDate: Calendar = Calendar.getInstance()
)
