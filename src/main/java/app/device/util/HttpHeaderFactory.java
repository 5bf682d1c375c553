/*
 * Gathers device and app details into a new HttpHeaderParm on each call, for use as shared request
 * header values. The context is used only for the device id and the version name; brand, model and
 * system version are read without it.
 */
package app.device.util;

import android.content.Context;

import com.norvetra.worker.lib.coremodel.data.bean.HttpHeaderParm;

/**
 * 请求头工厂类（统一生成公共请求头）
 */
public final class HttpHeaderFactory {
    public static final HttpHeaderFactory INSTANCE = new HttpHeaderFactory();

    /**
     * 构建公共请求头参数
     * @param context 上下文，用于获取设备与版本信息
     * @return HttpHeaderParm 公共请求头参数实体
     */
    public final HttpHeaderParm buildHeaderParm(Context context) {
        // A new object per call, so one caller's changes never reach another caller's headers.
        HttpHeaderParm parm = new HttpHeaderParm();
        // 设备唯一标识（UDID）
        parm.setDeviceId(DeviceUtils.INSTANCE.getUdid(context));
        // 设备品牌
        parm.setDeviceBrand(DeviceUtils.INSTANCE.getBrand());
        // 设备型号
        parm.setDeviceModel(DeviceUtils.INSTANCE.getModel());
        // 设备系统版本
        parm.setSystemVersion(DeviceUtils.INSTANCE.getSystemVersion());
        // 系统类型（固定为 Android）
        parm.setSystemType("Android");
        // 应用版本名称
        parm.setAppVersionName(AppUtils.INSTANCE.getVersionName(context));
        return parm;
    }
}
