package app.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.db.converter.TimestampConverter
import app.db.entity.SearchKeyword
import app.db.keyword.SearchKeywordDao

/**
 * The app's Room database (one table, tb_search_keyword). Room's annotation processor is not run:
 * AppDatabase_Impl and SearchKeywordDaoImpl are the classes it would generate.
 */
@Database(entities = [SearchKeyword::class], version = 1, exportSchema = false)
@TypeConverters(TimestampConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun searchKeywordDao(): SearchKeywordDao

    companion object {
        const val NAME = "norvetra_worker.db"

        @Volatile
        private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, NAME)
                .build().also { instance = it }
        }
    }
}
