/*
 * Immutable set of four integer counters, call, collect, callRights and integral, all supplied
 * together at construction.
 */
package cn.com.jw.data;

public final class Count {

    private final int call;
    private final int collect;
    private final int callRights;
    private final int integral;

    /**
     * Values are stored as given, so negative numbers are accepted.
     */
    public Count(int call, int collect, int callRights, int integral) {

        this.call =call;
        this.collect =collect;
        this.callRights =callRights;
        this.integral =integral;
    }

    public final int getCall() {
        return call;
    }

    public final int getCallRights() {
        return callRights;
    }

    public final int getCollect() {
        return collect;
    }

    public final int getIntegral() {
        return integral;
    }
}
