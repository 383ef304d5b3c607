/*
 * getStates builds new Empty, Error and Loading instances on every call. getEmptyState and
 * getLoadingState name which of those classes serve as the empty and loading states.
 */
package app.state;

import com.airsaid.statelayout.State;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide states every StateLayout offers (set in BaseApplication through
 * StateLayout.setGlobalStateProvider): empty, error and loading. Each layout gets fresh instances,
 * so one screen's custom empty text does not show on another.
 */
public class StateProvider implements com.airsaid.statelayout.StateProvider {

    @Override
    public List<State> getStates() {
        // A fresh list on every call. ErrorStateType is in the list, but neither getter below
        // names it.
        List<State> states = new ArrayList<>();
        states.add(new EmptyStateType());
        states.add(new ErrorStateType());
        states.add(new LoadingStateType());
        return states;
    }

    @Override
    public Class<? extends State> getEmptyState() {
        return EmptyStateType.class;
    }

    @Override
    public Class<? extends State> getLoadingState() {
        return LoadingStateType.class;
    }
}
