/*
 * Immutable holder for one integer close flag, fixed at construction and only readable afterwards.
 */
package cn.com.jw.data;

/**
 *
 * 推送
 */
public final class AppPushUser {

    private final int closeFlag;

    public AppPushUser(int closeFlag) {

        this.closeFlag =closeFlag;
    }

    public final int getCloseFlag() {
        return closeFlag;
    }
}
