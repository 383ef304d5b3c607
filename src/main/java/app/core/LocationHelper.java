/*
 * Wraps one location client and its option set, both held in static fields, so every helper
 * instance drives the same client. The constructor creates the client once and applies the shared
 * option; after that, listeners are registered, and start and stop switch updates on and off, each
 * checking isStarted first. Each method does nothing when the client could not be created.
 */
package app.core;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 位置帮助类
 */
public final class LocationHelper {

    public static LocationClientOption clientOption;
    public static LocationClient locationClient;
    /**
     * A new lock object is made by each constructor, and start and stop synchronize on it.
     */
    public Object lock;

    public LocationHelper(Context context) {
        lock = new Object();
        synchronized (lock) {
            // Only the first helper creates the client; a failure is printed and leaves it null,
            // which the other methods check for.
            if (locationClient == null) {
                try {
                    //实例化LocationClient类
                    locationClient = new LocationClient(context);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            if (locationClient != null) {
                //设置定位参数
                locationClient.setLocOption(getOption());
            }
        }
    }

    /**
     * 获取SDK版本号
     *
     * @return 版本号
     */
    public final String getVersion() {
        return locationClient != null ? locationClient.getVersion() : null;
    }


    /**
     * 获取定位参数
     *
     * @return 定位参数
     */
    public final LocationClientOption getOption() {
        //可选，设置定位参数
        if (clientOption == null) {
            // Built once and cached in the static field; setOption does not change what this
            // returns.
            clientOption = new LocationClientOption();
            clientOption.setScanSpan(3000);
            clientOption.setIsNeedAddress(true);// 可选，设置是否需要地址信息
            clientOption.setIsNeedLocationDescribe(true);// 可选，设置是否需要地址描述
            clientOption.setNeedDeviceDirect(false);// 可选，设置是否需要设备方向结果
            clientOption.setLocationNotify(false); // 可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
            clientOption.setIgnoreKillProcess(true);// 可选，设置是否在stop的时候杀死定位服务进程
            clientOption.setIsNeedLocationDescribe(true);// 可选，设置是否需要地址描述
            clientOption.setIsNeedLocationPoiList(true);// 可选，设置是否需要周边POI信息
            clientOption.SetIgnoreCacheException(false);// 可选，设置是否忽略缓存异常
            clientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 可选，设置定位模式为高精度
            clientOption.setIsNeedAltitude(false);// 可选，设置是否需要海拔高度信息
            clientOption.setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC);// 可选，设置首次定位类型
        }
        return clientOption;
    }

    /**
     * 注册位置监听器
     *
     * @param listener 位置改变监听器
     *
     * @return 是否成功注册
     */
    public final boolean registerListener(BDAbstractLocationListener listener) {
        // Returns true only when both the client and the listener are non-null.
        boolean isSuccess = false;
        if (locationClient != null) {
            if (listener != null) {
                locationClient.registerLocationListener(listener);
                isSuccess = true;
            }
        }
        return isSuccess;
    }

    /**
     * 设置位置参数
     *
     * @param option 定位参数
     */
    public final void setOption(LocationClientOption option) {
        if (locationClient != null) {
            if (option != null) {
                // A running client is stopped before the new option is applied and is not
                // restarted, so start must be called afterwards to resume.
                if (locationClient.isStarted())
                    locationClient.stop();
                locationClient.setLocOption(option);
            }
        }
    }

    /**
     * 启动位置监听
     */
    public final void start() {
        synchronized (lock) {
            // The isStarted checks make repeat calls harmless: start on a running client, or stop
            // on a stopped one, does nothing.
            if (locationClient != null && !locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    /**
     * 停止位置监听
     */
    public final void stop() {
        synchronized (lock) {
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }

    /**
     * 释放: stops the client after the one fix a screen needs; stop() and start() may still be
     * called afterwards.
     */
    public final void release() {
        stop();
    }

    /**
     * 注销位置监听器
     *
     * @param listener 位置改变监听器
     */
    public final void unregisterListener(BDAbstractLocationListener listener) {
        if (locationClient != null) {
            // A null listener or a missing client makes this call do nothing.
            if (listener != null)
                locationClient.unRegisterLocationListener(listener);
        }
    }
}
