/*
 * A timer task that counts down from the activity's skipSeconds, posting the current remaining
 * value to the activity's handler on each tick. Once the count has gone below zero, it cancels the
 * activity's timer and clears the reference.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Message;

import cn.com.jw.SplashActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
	 * 倒计时任务
	 */
	public final class CountdownTask extends TimerTask {

		/**
		 * 当前页面引用
		 */
		public final SplashActivity activity;
		/**
		 * 当前剩余秒数
		 */
		public int remaining;


		public CountdownTask(SplashActivity activity) {
			this.activity = activity;
			// Read once at construction, so changing skipSeconds later does not affect a task
			// already created.
			this.remaining = activity.skipSeconds;
		}

		/**
		 * 每次执行时更新剩余时间
		 * - 剩余时间不小于0，发送Handler消息刷新UI，并减一
		 * - 剩余时间小于0，取消定时器，不继续更新
		 */
		@Override
		public final void run() {
			// With skipSeconds 3 the runs post 3, 2, 1 and 0, and the fifth run cancels; the value
			// 0 is still posted before stopping.
			if (remaining < 0) {
				Timer timer = activity.countdownTimer;
				Intrinsics.checkNotNull(timer);
				timer.cancel();
				activity.countdownTimer = null;
				return;
			}
			Handler handler = activity.handler;
			Intrinsics.checkNotNull(handler);
			// The message has what 0, and arg1 carries the seconds left for the handler to
			// display.
			Message message = handler.obtainMessage(0, remaining, 0);
			message.sendToTarget();
			remaining--;
		}
	}
