package androidx.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

/**
 * Stand-in for CoroutinesRoom of androidx.room:room-ktx 2.3.0, which the package registry does not
 * serve (only 2.6.1, which needs room-runtime 2.6). The one member the app's generated DAO
 * (app.db.keyword.SearchKeywordDaoImpl) calls: run a DAO body (which opens its own transaction)
 * off the main thread and hand its result back to the suspended caller.
 */
class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R =
            withContext(Dispatchers.IO) {
                callable.call()
            }
    }
}
