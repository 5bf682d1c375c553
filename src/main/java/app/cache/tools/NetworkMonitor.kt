/*
 * Tracks whether the device is online and publishes it as one shared LiveData. observeConnectivity
 * registers this object once as a network callback: for the default network on API 24 and above,
 * otherwise for any network. It then posts a starting value found by scanning every network for
 * internet capability. After that, onAvailable and onLost post true or false into the same
 * LiveData. isNetworkAvailable is a separate one-shot check that leaves that state untouched.
 */
package app.cache.tools

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object NetworkMonitor : ConnectivityManager.NetworkCallback() {

    val connectedLiveData = MutableLiveData<Boolean>()

    /**
     * Set on the first registration and never cleared in this object, so later observeConnectivity
     * calls only re-post the scanned state.
     */
    private var registered = false

    @SuppressLint("MissingPermission")
    fun observeConnectivity(context: Context): LiveData<Boolean> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (!registered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                cm.registerDefaultNetworkCallback(this)
            else
                cm.registerNetworkCallback(NetworkRequest.Builder().build(), this)
            registered = true
        }
        // Initial state: connected if any network offers internet capability
        var connected = false
        cm.allNetworks.forEach { network ->
            val capability = cm.getNetworkCapabilities(network)
            capability?.run {
                if (hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                    connected = true
            }
        }
        connectedLiveData.postValue(connected)
        return connectedLiveData
    }

    override fun onLost(network: Network) {
        connectedLiveData.postValue(false)
    }

    override fun onAvailable(network: Network) {
        connectedLiveData.postValue(true)
    }

    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(context: Context): Boolean {
        try {
            val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // With no active network the !! throws; the catch below turns that into false.
            return activeNetwork!!.isAvailable
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }
}
