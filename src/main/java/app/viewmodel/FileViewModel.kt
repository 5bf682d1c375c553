/*
 * Exposes the data source's upload configuration stream and starts its request in viewModelScope,
 * so the result arrives only through that stream.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.UploadConfigApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.UploadConfigReq
import kotlinx.coroutines.launch

class FileViewModel(private val dataSource: UploadConfigApi) : ViewModel() {

    val uploadConfig = dataSource.uploadConfig

    /**
     * The nullable token goes to the data source unchanged.
     */
    fun fetchUploadConfig(token: String?) {
        viewModelScope.launch {
            dataSource.fetchUploadConfig(token)
        }
    }

    fun getUploadConfigResult(): LiveData<HttpResult<UploadConfigReq>> = uploadConfig

}
