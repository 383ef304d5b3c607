package com.airsaid.statelayout;

import java.util.List;

/**
 * Stand-in for StateLayout (com.airsaid:statelayout, not served): StateProvider, the app-wide
 * source of states ({@link StateLayout#setGlobalStateProvider}). Each StateLayout asks it once for
 * fresh instances of every state it offers.
 */
public interface StateProvider {
    List<State> getStates();
}
