/*
 * Lets the UI observe the latest-version result of a version data source and trigger a new check.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.VersionApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.LatestVersionParm
import com.norvetra.worker.lib.coremodel.data.req.LatestVersionReq
import kotlinx.coroutines.launch

class UpdateViewModel(private val dataSource: VersionApi) : ViewModel() {

    /**
     * getLatestVersion() is called only once, at construction, so every getter call returns this
     * one LiveData instance.
     */
    private val latestVersionResult: LiveData<HttpResult<LatestVersionReq>> = dataSource.getLatestVersion()

    fun getLatestVersionResult(): LiveData<HttpResult<LatestVersionReq>> {
        return latestVersionResult
    }

    /**
     * 版本更新检查
     * @param body
     */
    fun fetchLatestVersion(body: LatestVersionParm) {
        // The check runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            dataSource.fetchLatestVersion(body)
        }
    }
}
