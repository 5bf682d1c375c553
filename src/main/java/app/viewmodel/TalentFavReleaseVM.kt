/*
 * Routes listing, adding and cancelling of favorite releases through TalentFavReleaseApi, each in
 * its own viewModelScope coroutine. Nothing is returned; callers observe the three LiveData
 * fields, which are taken from the data source once, at construction.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.TalentFavReleaseApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.TalentAddFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCancelFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.TalentFavReleaseReq
import kotlinx.coroutines.launch

class TalentFavReleaseVM(private val dataSource: TalentFavReleaseApi) :
    ViewModel() {
    /**
     * The add result comes from the data source's favoriteCount and the cancel result from its
     * favoriteStatus.
     */
    val addFavResult: LiveData<HttpResult<BaseReq>> = dataSource.favoriteCount
    val cancelFavResult: LiveData<HttpResult<BaseReq>> = dataSource.favoriteStatus

    val favReleaseResult: LiveData<HttpResult<TalentFavReleaseReq>> = dataSource.favoriteReleaseList

    fun fetchFavRelease(token: String, parm: TalentFavReleaseParm) {
        // Coroutines launched here end when the ViewModel is cleared, and repeated calls are not
        // deduplicated.
        viewModelScope.launch {
            dataSource.fetchFavRelease(token, parm)
        }
    }

    ///添加收藏
    fun addFavRelease(token: String, parm: TalentAddFavReleaseParm) {
        // Nothing here orders an add against a later cancel; which one finishes first depends on
        // the data source.
        viewModelScope.launch {
            dataSource.addFavRelease(token, parm)
        }
    }

    //取消收藏
    fun cancelFavRelease(token: String, parm: TalentCancelFavReleaseParm) {
        viewModelScope.launch {
            dataSource.cancelFavRelease(token, parm)
        }
    }

}
