/*
 * Stateless helpers that read the running app's package, process and version details from its
 * Context and PackageManager, open the app's system settings page, check whether other apps are
 * installed, test the WeChat SDK, and walk a Context chain to find an AppCompatActivity.
 * isMainProcess builds on getCurrentProcessName by comparing the process name with the package
 * name, so it blocks in the same way. No state is kept between calls.
 */
package app.device.util

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * App信息
 */
object AppUtils {

    fun getPackageName(context: Context): String {
        return context.packageName
    }

    fun getCurrentProcessName(context: Context): String? {
        val pid = Process.myPid()
        var processName = ""
        val activityManager = context.getSystemService(Service.ACTIVITY_SERVICE) as ActivityManager
        // 进程列表中暂时找不到当前进程时，等待后重试
        do {
            for (process in activityManager.runningAppProcesses) {
                if (process.pid == pid) {
                    processName = process.processName
                    break
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName
            }
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        } while (true)
    }

    /**
     * 版本code
     */
    fun getVersionCode(context: Context): Int {
        val pm = context.packageManager
        val packageName = context.packageName
        try {
            // Flags 0 requests only the basic PackageInfo; a NameNotFoundException for the app's
            // own package is rethrown as an unchecked RuntimeException.
            val packageInfo = pm.getPackageInfo(packageName, 0)
            return packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("System fault", e)
        }
    }

    /**
     * @return 版本名
     */
    fun getVersionName(context: Context?): String {
        // A null context gives an empty package name and a null PackageManager, so the safe calls
        // return an empty string instead of throwing.
        val packageName = context?.packageName ?: ""
        try {
            val packageManager = context?.packageManager
            val pi = packageManager?.getPackageInfo(packageName, 0)
            return pi?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("System fault", e)
        }

    }

    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI points the details screen at this app.
        val uri = Uri.parse("package:" + getPackageName(context))
        intent.data = uri
        context.startActivity(intent)
    }


    /**
     * 是否是主进程
     */
    fun isMainProcess(context: Context): Boolean {
        // The default process of an app is named after its package, so any other process name
        // gives false.
        return context.packageName == getCurrentProcessName(context)
    }

    /**
     * 通过包名判断应用是否安装
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        var installed = false
        val packageManager = context.packageManager
        val packages = packageManager.getInstalledApplications(0)
        // Stops at the first match; an empty list or no match returns false.
        for (app in packages) {
            if (TextUtils.equals(app.packageName, packageName)) {
                installed = true
                break
            }
        }
        return installed
    }

    /**
     * 判断微信的版本是否支持微信登录和微信支付
     */
    fun isWxAppAvailable(iwxApi: IWXAPI): Boolean {
        val wxAppSupportAPI = iwxApi.wxAppSupportAPI
        // Both the installed check and the reported SDK API level being at least this constant
        // must hold for login and payment to count as available.
        val checkWXAppSupport = wxAppSupportAPI >= 0x22000001
        return iwxApi.isWXAppInstalled && checkWXAppSupport
    }

    /**
     * Unwraps ContextWrapper layers through baseContext until an AppCompatActivity is reached; a
     * null context, or a non-wrapper that is not one, yields null.
     */
    fun getAppCompatActivity(context: Context?): AppCompatActivity? {
        if (context == null) {
            return null
        } else if (context is AppCompatActivity) {
            return context
        } else if (context is ContextWrapper) {
            return getAppCompatActivity(context.baseContext)
        }
        return null
    }

}
