/*
 * Provides one cached LiveData holding the device security check result, created when the object
 * first loads.
 */
package app.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.cache.tools.SecurityStateChecker
import com.norvetra.worker.lib.common.app.App

/**
 * @ClassName: DeviceSecurityModule
 *
 */
object DeviceSecurityModule {
    /**
     * The liveData block runs when this is first observed, not at load.
     */
    private val securityCheckResult: LiveData<Boolean> = checkDeviceSecurityLiveData()

    fun checkDeviceSecurityLiveData(): LiveData<Boolean> {
        return liveData {
            val fristCheckSecurityState =
                SecurityStateChecker.check(App.get())
            emit(fristCheckSecurityState)
        }
    }

    fun getSecurityCheckResult(): LiveData<Boolean> {
        return securityCheckResult
    }
}
