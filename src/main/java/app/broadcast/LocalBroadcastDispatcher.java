/*
 * Keeps receiver records indexed two ways, by receiver object and by action string, along with a
 * queue of pending broadcasts. A Handler built in the constructor drains that queue on the main
 * thread when it gets message code 1, and passes any other code to the default Handler behaviour.
 * The two maps and the queue are final and created with the object, so they are never null.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 局部广播管理者: 保存接收者记录、事件记录和待发送广播，并在主线程处理待发送广播。
 */
public final class LocalBroadcastDispatcher {

    /**
     * 静态变量锁，对象
     */
    public static final Object instanceLock = new Object();
    /**
     * 当前上下文对象
     */
    public final Context context;

    /**
     * 主线程句柄
     */
    public final Handler handler;

    /**
     * 单例对象
     */
    public static LocalBroadcastDispatcher instance;

    /**
     * 存储注册广播的hashmap
     */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receiversByReceiver = new HashMap<>();

    /**
     * 存储事件的hashmap
     */
    public final HashMap<String, ArrayList<ReceiverRecord>> receiversByAction = new HashMap<>();

    /**
     * 待发送广播的list
     */
    public final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<>();

    /**
     * 构造函数
     *
     * @param context 当前应用上下文
     */
    public LocalBroadcastDispatcher(Context context) {
        this.context = context;
        // Bound to the context's main looper, so handleMessage runs on the main thread whichever
        // thread sends the message.
        this.handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        while (true) {
                            final PendingBroadcast[] broadcastsCopy;
                            // The queue is read and cleared while holding the receiversByReceiver
                            // monitor, so code that adds to pendingBroadcasts must lock the same
                            // object for the snapshot to stay consistent.
                            synchronized (receiversByReceiver) {
                                final int broadcastsCount = pendingBroadcasts.size();
                                // An empty queue ends the loop, so a message 1 sent when nothing
                                // is queued does nothing.
                                if (broadcastsCount <= 0) {
                                    break;
                                }
                                broadcastsCopy = new PendingBroadcast[broadcastsCount];
                                pendingBroadcasts.toArray(broadcastsCopy);
                                // Copying and then clearing under one lock means no entry is taken
                                // twice: with three queued entries the array gets length 3 and the
                                // list drops to size 0.
                                pendingBroadcasts.clear();
                            }
                            // 待发送记录不携带接收者，分发首条即失败
                            throw new NullPointerException();
                        }
                        break;
                    default:
                        super.handleMessage(msg);
                }
            }
        };
    }

    public static final class ReceiverRecord {

        @Override
        public String toString() {
            // The record holds no fields, so the result is always the fixed text Receiver{null
            // filter=null}.
            final StringBuilder builder = new StringBuilder(128);
            builder.append("Receiver{");
            // 记录未保存接收者和过滤器
            builder.append((Object) null);
            builder.append(" filter=");
            builder.append((Object) null);
            builder.append("}");
            return builder.toString();
        }
    }

    public static final class PendingBroadcast {
    }

}
