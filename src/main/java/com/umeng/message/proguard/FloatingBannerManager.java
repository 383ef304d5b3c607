/*
 * Static state and entry points for showing at most one floating banner at a time. A request
 * enters through showForCurrentActivity or showOnDecorView, which check foreground state, the top
 * activity and the exclusion list, then post a FloatingBannerShowTask to the decor view; that task
 * calls show, which allows one show per second, replaces a visible banner, wires the click, close
 * and status listeners, adds the view through the WindowManager and registers a dismiss handler.
 * holder keeps the current window weakly, autoCloseFuture the pending timer and activityRef the
 * bound activity; each rejection queues an AdFailEventTask with its own code.
 */
package com.umeng.message.proguard;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

/**
 * 悬浮广告管理器，同一时间最多展示一个悬浮广告
 * <p>
 * 依赖服务端参数：
 * - f_close: 为1时启用触摸关闭
 */
public abstract class FloatingBannerManager {
    // 自动关闭任务
    public static final AutoCloseTask timerTask = new AutoCloseTask();
    // 当前展示的悬浮广告
    public static final FloatingBannerHolder holder = new FloatingBannerHolder();
    /**
     * Weak so a destroyed activity is not kept alive; read by the dismiss handler and cleared by
     * dismissForActivity.
     */
    public static WeakReference activityRef;
    /**
     * Weakly holds the callback of the latest show.
     */
    public static WeakReference callbackRef;
    /**
     * Set by the session's scheduleAutoClose and cleared by cancelAutoClose; volatile so a write
     * from one thread is seen by readers on another.
     */
    public static volatile ScheduledFuture autoCloseFuture;
    /**
     * Compared with elapsedRealtime, so the starting value of 0 lets the first show pass.
     */
    public static long lastShowTime = 0;  // 上一次展示时间（防止短时间频繁弹窗）


    /**
     * 显示悬浮窗口（已加入短时间重复展示判断）
     *
     * @param param 当前Activity
     */
    public static void show(Activity param, FloatingBannerRequest request, long delayMillis, FloatingBannerCallback callback) {
        // A null activity returns without queuing any failure event, unlike the other rejections.
        if (param == null) {
            return;
        }
        AdInfo adData = request.adData;
        if (WindowChecker.isWindowMismatch(param)) {
            Object[] args = new Object[]{"floating banner: activity window not match skipped."};
            AppLogger.logger.info(LogFormatter.format("Banner"), LogFormatter.format(args));

            TaskExecutor.execute(new AdFailEventTask(
                    adData,
                    2010));
            return;
        }

        // 防止短时间重复展示
        long now = SystemClock.elapsedRealtime();
        long interval = now - lastShowTime;
        // E.g. now 5400 ms with the last show at 5000 gives 400 < 1000, so the show is dropped
        // with code 2007; rejected attempts do not move lastShowTime.
        if (interval < 1000) {
            Object[] args = new Object[]{"skipped floating banner show interval:", interval};
            AppLogger.logger.info(LogFormatter.format("Banner"), LogFormatter.format(args));

            TaskExecutor.execute(new AdFailEventTask(
                    adData,
                    2007));
            return;
        }
        // Recorded before the show succeeds, so a later failure below still blocks another show
        // for one second.
        lastShowTime = SystemClock.elapsedRealtime();

        // 关闭仍在展示的旧Banner
        cancelAutoClose();
        FloatingBannerHolder operation = holder;
        Reference windowRef = operation.windowRef;
        FloatingBannerView shownWindow;
        boolean shown;
        if (windowRef != null && (shownWindow = (FloatingBannerView) windowRef.get()) != null) {
            shown = shownWindow.bannerView.isShown();
        } else {
            shown = false;
        }
        // A still-visible old banner is reported with close code 2052 and dismissed before the new
        // one is built; a hidden or collected one is left alone.
        if (shown) {
            reportExposure(2052);
            operation.dismiss(param);
        }

        // 构建悬浮广告布局
        FloatingBannerView newFloating = new FloatingBannerView(param, request);

        // Both references are replaced even if the show aborts below, so activityRef can name an
        // activity with no banner.
        callbackRef = new WeakReference<>(callback);
        activityRef = new WeakReference<>(param);

        FloatingBannerDismissHandler dismissHandler = new FloatingBannerDismissHandler();
        // The session gets the handler so its onDismiss can remove it from the lifecycle hub.
        FloatingBannerSession session = new FloatingBannerSession(delayMillis, newFloating, adData, callback, dismissHandler);

        // 关闭按钮
        FloatingBannerDismissListener closeListener = new FloatingBannerDismissListener(callback);
        // One listener serves both the layout's dismiss hook and the close button, so both report
        // code 2050.
        newFloating.bannerView.setDismissListener(closeListener);
        newFloating.closeButton.setOnClickListener(closeListener);
        // 处理Banner主体点击
        FloatingBannerClickListener clickListener = new FloatingBannerClickListener(adData, session, callback);
        newFloating.bannerView.setOnClickListener(clickListener);
        // 处理Banner状态切换
        FloatingBannerLayout layout = newFloating.bannerView;
        // The session receives the layout's status events, and reportExposure later reads its
        // exposed duration through getOnStatusListener.
        layout.setOnStatusListener(session);
        // Stored on the view rather than attached to it, so it fires only through CloseClickRelay
        // when touch-close is enabled below.
        newFloating.closeListener = new FloatingBannerCloseListener(callback);

        try {
            // Checked after the listeners are wired; returning here logs an error but queues no
            // failure event and registers no dismiss handler.
            if (param.isFinishing()) {
                Object[] args = new Object[]{"Activity is finishing or does not have valid window token. Cannot show"};
                AppLogger.logger.error(LogFormatter.format("Banner"), LogFormatter.format(args));
                return;
            }
            WindowManager.LayoutParams windowParams = FloatingBannerHolder.createLayoutParams(param, newFloating);
            WindowManager windowManager = (WindowManager) param.getSystemService(Context.WINDOW_SERVICE);

            View bannerView = newFloating.bannerView;
            // Detaches the view from any previous parent so the window manager becomes its only
            // parent.
            if (bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            windowManager.addView(bannerView, windowParams);

            // 按配置添加触摸关闭
            if (1 == request.adData.extras.optInt("f_close", 0)) {
                layout = newFloating.bannerView;
                CloseClickRelay relays = new CloseClickRelay(newFloating);
                layout.setOnTouchListener(
                        new CloseTouchListener(layout, relays));
            }

            // holder switches to the new window only after addView succeeded; on failure it is not
            // updated.
            operation.windowRef = new WeakReference(newFloating);
        } catch (Throwable throwable) {
            Object[] args = new Object[]{"show failed:", throwable.getMessage()};
            AppLogger.logger.error(LogFormatter.format("Banner"), LogFormatter.format(args));
            return;
        }

        // 监听Activity生命周期, 所属Activity销毁时关闭Banner
        ActivityLifecycleHub hub = IconManager.INSTANCE.getLifecycleHub();
        // Registered only after a successful add.
        hub.listeners.add(dismissHandler);

        // Fade-in runs last, once the window and listeners are in place.
        FadeAnimator.animateIn(newFloating.bannerView);
    }

    /**
     * 在decorView完成布局后展示
     *
     * @param param - 当前Activity
     */
    public static void showOnDecorView(Activity param,
                                       FloatingBannerRequest request,
                                       long delayMillis,
                                       FloatingBannerCallback callback) {
        // Excluded activity classes get code 2006 and no task is posted.
        if (AdConfig.getInstance().isExcluded(param.getClass())) {
            //排除黑名单
            TaskExecutor.execute(new AdFailEventTask(
                    request.adData,
                    2006));
            Object[] args = new Object[]{"current activity not allow show ad:", param.getClass().getName()}
            ;
            AppLogger.logger.info(LogFormatter.format("Banner"), LogFormatter.format(args));
            return;
        }
        // Posting to the decor view runs the task later on that view's UI thread, after work
        // already queued such as pending layout.
        Runnable value = new FloatingBannerShowTask(param, request, delayMillis, callback);
        //页面渲染完成后，展示view
        param.getWindow().getDecorView().post(value);
    }


    /**
     * 在当前Activity展示
     *
     * @param request
     * @param delayMillis
     */
    public static void showForCurrentActivity(FloatingBannerRequest request,
                                              long delayMillis,
                                              FloatingBannerCallback callback) {
        IconManager manager = IconManager.INSTANCE;
        // Background gives code 2003; no top activity or a finishing one gives 2005.
        if (!manager.foreground) {
            //应用不在前台
            TaskExecutor.execute(new AdFailEventTask(
                    request.adData,
                    2003));
            return;
        }

        // 获取当前顶层Activity
        Activity currentActivity = manager.getCurrentActivity();
        if (currentActivity == null || currentActivity.isFinishing()) {
            TaskExecutor.execute(new AdFailEventTask(
                    request.adData,
                    2005));
            return;
        }
        showOnDecorView(currentActivity, request, delayMillis, callback);
    }

    /**
     * 上报关闭事件及曝光时长
     */
    public static void reportExposure(int closeErrorCode) {
        // Returns without reporting when no window is held, it was collected, or its layout has no
        // status listener.
        Reference<FloatingBannerView> reference = holder.windowRef;
        FloatingBannerView window = reference == null ? null : reference.get();
        if (window == null) {
            return;
        }
        FloatingBannerLayout layout = window.bannerView;
        AdLifecycleBase listener = layout.getOnStatusListener();
        AdInfo param = window.request.adData;
        if (listener == null) {
            return;
        }
        try {
            // The exposed duration goes into the ad extras just before the close event is queued
            // with the caller's code.
            param.extras.put("exposed_duration", listener.getExposedDuration());
            TaskExecutor.execute(new CloseEventTask(param, closeErrorCode));
        } catch (Throwable throwable) {
            Object[] args = new Object[]{Log.getStackTraceString(throwable)}
            ;
            AppLogger.logger.error(LogFormatter.format("Banner"), LogFormatter.format(args));
        }
    }

    /**
     * Used on activity destroy: reports code 2053 and dismisses only if the banner is visible, but
     * cancels auto-close whenever no error comes first.
     */
    public static void dismissForActivity(Activity activity) {
        try {
            FloatingBannerHolder operation = holder;
            Reference windowRef = operation.windowRef;
            FloatingBannerView shownWindow;
            boolean shown;
            if (windowRef != null && (shownWindow = (FloatingBannerView) windowRef.get()) != null) {
                shown = shownWindow.bannerView.isShown();
            } else {
                shown = false;
            }
            if (shown) {
                reportExposure(2053);
                operation.dismiss(activity);
            }
            cancelAutoClose();
        } catch (Throwable error) {
            Object[] args = new Object[]{"floating banner dismiss err:" + error.getMessage()};
            AppLogger.logger.info(LogFormatter.format("Banner"), LogFormatter.format(args));
        }
        // Outside the try, so the bound activity is released even when dismissal throws.
        activityRef = null;
    }

    /**
     * cancel(false) does not interrupt an auto-close already running; the field is nulled either
     * way so later calls see no pending timer.
     */
    public static void cancelAutoClose() {
        Future future = autoCloseFuture;
        if (future != null && !future.isDone() && !future.isCancelled()) {
            future.cancel(false);
        }
        autoCloseFuture = null;
    }
}
