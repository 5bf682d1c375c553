/*
 * Reads device identifiers and build properties and combines them into one identifier in getUdid.
 * getUdid tries the telephony device ID first, then the Android ID, then a UUID built from Build
 * fields. It passes the first non-empty value to Md5Util.md5Hex. The lookups catch their own
 * exceptions and fall back to an empty string, which is what lets getUdid move on to the next
 * source. Each step logs its result at error level under TAG.
 */
package app.device.util

import android.Manifest
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.core.content.PermissionChecker
import java.util.UUID

object DeviceUtils {

    private const val TAG = "DeviceUtils"

    /**
     * 获取设备ID
     * 注意：需要授权（READ_PHONE_STATE）权限，未授权或获取失败时返回空字符串
     *
     *
     * <uses-permission android:name="android.permission.READ_PHONE_STATE"/>
     */
    fun getDeviceId(context: Context?): String {
        var deviceID = ""
        try {
            val tm = context?.applicationContext?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // deviceID is read only when READ_PHONE_STATE is granted and otherwise stays empty.
            // Any exception, including the failed cast when context is null, is printed and the
            // empty string is returned.
            if (context.let { PermissionChecker.checkSelfPermission(it, Manifest.permission.READ_PHONE_STATE) == PermissionChecker.PERMISSION_GRANTED }) {
                deviceID = tm.deviceId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e(TAG, "getDeviceID()...deviceId = $deviceID")
        return deviceID
    }

    /**
     * 获取Android ID
     */
    fun getAndroidId(context: Context?): String {
        var androidId = ""
        try {
            // Any exception from this lookup leaves androidId as the empty string.
            androidId =
                    Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e(TAG, "getAndroidID()...androidId = $androidId")
        return androidId
    }

    /**
     * 获取设备UUID，由于本方法通过组装设备信息来保证ID唯一性，一般情况下能够保证同一设备始终保持相同ID
     * 注意：同一设备ROM升级或reset后此ID有可能会发生变化，如果严格要求同一设备保持相同ID，建议使用getUdid()
     */
    fun getDeviceUuid(): String {
        // 从硬件信息生成唯一码
        val dev =
                Build.ID + Build.MANUFACTURER + Build.BRAND + Build.PRODUCT + Build.DEVICE + Build.BOARD + Build.DISPLAY + Build.MODEL + Build.FINGERPRINT + Build.HOST
        // The high 64 bits come from the hash of all concatenated Build fields, and the low 64
        // bits from the hash of the brand alone. Each Int hash is sign-extended by toLong, and the
        // same build values always produce the same UUID string.
        val uuid = UUID(dev.hashCode().toLong(), Build.BRAND.hashCode().toLong())
        val deviceUniqueId = uuid.toString()
        Log.e(TAG, "getDeviceUUID()...uuid = $deviceUniqueId")
        return deviceUniqueId
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }


 /*
     * 获取设备UDID（唯一识别码）
     * <uses-permission android:name="android.permission.READ_PHONE_STATE"/>
     */
    fun getUdid(context: Context?): String {
        // 获取不到设备ID时使用Android ID，仍获取不到时使用组装设备信息生成的唯一码

        val deviceId = getDeviceId(context)
        // Example: without the permission, getDeviceId returns empty, so the Android ID is used.
        // If that is also empty, the Build-based UUID is used instead.
        var udid = if (!TextUtils.isEmpty(deviceId)) deviceId else getAndroidId(context)

        udid =
                if (!TextUtils.isEmpty(udid)) udid else getDeviceUuid()

        // Only the chosen source is passed on, so the result changes whenever a different source
        // becomes available, such as after the permission is granted.
        val udidMd5Str = Md5Util.md5Hex(udid)

        Log.e(TAG, "getUDID()...udidMd5Str = $udidMd5Str")

        return udidMd5Str

    }
}
