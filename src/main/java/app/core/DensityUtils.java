package app.core;

import cn.com.jw.BaseApplication;

/**
 * 显示尺寸工具类
 */
public final class DensityUtils {

    public static BaseApplication appContext = BaseApplication.instance;

    /**
     * 根据手机的分辨率从 dp(像素独立单位) 的单位 转成为 px(像素单位)
     *
     * @param dpValue DP值
     *
     * @return PX值
     */
    public static int dpToPx(float dpValue) {
        final float scale = appContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
