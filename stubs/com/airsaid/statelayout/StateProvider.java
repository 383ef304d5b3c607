package com.airsaid.statelayout;

import java.util.List;

/**
 * Stand-in for StateLayout (com.airsaid:statelayout, not served): StateProvider, the app-wide
 * source of states ({@link StateLayout#setGlobalStateProvider}). Each StateLayout asks it once for
 * fresh instances of every state it offers.
 */
public interface StateProvider {
    List<State> getStates();

    /** Which of the states {@link StateLayout#showEmpty} shows; null for none. */
    default Class<? extends State> getEmptyState() {
        return null;
    }

    /** Which of the states {@link StateLayout#showLoading} shows; null for none. */
    default Class<? extends State> getLoadingState() {
        return null;
    }
}
