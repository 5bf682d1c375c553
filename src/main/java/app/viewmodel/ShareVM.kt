/*
 * Turns share, task and guide requests into data-source calls run on viewModelScope, and
 * re-exposes the data source's three LiveData streams. The fetch methods return nothing, so
 * callers observe the fields for outcomes.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.ShareApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ShareGuidInfoParm
import com.norvetra.worker.lib.coremodel.data.parm.ShareInfoParm
import com.norvetra.worker.lib.coremodel.data.parm.ShareTaskInfoParm
import com.norvetra.worker.lib.coremodel.data.req.ShareInfoReq
import kotlinx.coroutines.launch

class ShareVM(private val dataSource: ShareApi) : ViewModel() {

    /**
     * Each field is bound once, at construction, to the data-source property on its right-hand
     * side, so the three map to shareRecord, shareGuide and shareInfo respectively.
     */
    val shareInfoResult: LiveData<HttpResult<ShareInfoReq>> = dataSource.shareRecord
    val guildInfoResult: LiveData<HttpResult<ShareInfoReq>> = dataSource.shareGuide
    val shareTaskResult: LiveData<HttpResult<ShareInfoReq>> = dataSource.shareInfo

    fun fetchShareInfo(token: String, parm: ShareInfoParm) {
        // Each call starts its own coroutine, which viewModelScope cancels when the ViewModel is
        // cleared.
        viewModelScope.launch {
           dataSource.fetchShareInfo(token,parm)
        }

    }
    fun fetchShareTaskInfo(token: String, parm: ShareTaskInfoParm){
        viewModelScope.launch {
            dataSource.fetchShareTaskInfo(token,parm)
        }
    }
  fun fetchShareGuildInfo(token:String,parm: ShareGuidInfoParm){
      viewModelScope.launch {
          dataSource.fetchShareGuildInfo(token,parm)
      }
  }
}
