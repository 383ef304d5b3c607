package com.airsaid.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for StateLayout (com.airsaid:statelayout, not served): StateLayout, a FrameLayout that
 * shows either its content (the children it was inflated with) or one {@link State} in place of
 * it. States come from the global {@link StateProvider} or {@link #addState}; a state type asked
 * for that neither offers is made through its no-argument constructor.
 */
public class StateLayout extends FrameLayout {
    private static StateProvider globalStateProvider;

    private final Map<Class<? extends State>, State> states = new LinkedHashMap<>();
    private boolean providerAsked;
    private Class<? extends State> currentState;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setGlobalStateProvider(StateProvider provider) {
        globalStateProvider = provider;
    }

    public static StateProvider getGlobalStateProvider() {
        return globalStateProvider;
    }

    /** Offers a state in this layout only (replacing one of the same type). */
    public void addState(State state) {
        states.put(state.getClass(), state);
    }

    /** This layout's instance of the state type. */
    public <T extends State> T getState(Class<T> type) {
        takeProviderStates();
        State state = states.get(type);
        if (state == null) {
            try {
                state = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no state " + type.getName(), e);
            }
            states.put(type, state);
        }
        return type.cast(state);
    }

    /** Hides the content and every other state and shows this one. */
    public void showState(Class<? extends State> type) {
        State state = getState(type);
        if (state.view == null) {
            state.view = state.onCreateView(LayoutInflater.from(getContext()), this);
            addView(state.view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == state.view ? VISIBLE : GONE);
        }
        currentState = type;
        state.onShow(state.view);
    }

    /** Shows the global provider's empty state ({@link StateProvider#getEmptyState}). */
    public void showEmpty() {
        showState(named(globalStateProvider != null ? globalStateProvider.getEmptyState() : null, "empty"));
    }

    /** Shows the global provider's loading state ({@link StateProvider#getLoadingState}). */
    public void showLoading() {
        showState(named(globalStateProvider != null ? globalStateProvider.getLoadingState() : null, "loading"));
    }

    private static Class<? extends State> named(Class<? extends State> type, String what) {
        if (type == null) {
            throw new IllegalStateException("the global StateProvider names no " + what + " state");
        }
        return type;
    }

    /** Shows the content and hides every state. */
    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(isStateView(child) ? GONE : VISIBLE);
        }
        currentState = null;
    }

    /** The state shown, or null when the content is. */
    public Class<? extends State> getCurrentState() {
        return currentState;
    }

    private boolean isStateView(View child) {
        for (State state : states.values()) {
            if (state.view == child) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the global provider's states into this layout, once (a state this layout was given
     * itself stays); later calls do nothing.
     */
    private void takeProviderStates() {
        if (providerAsked) {
            return;
        }
        providerAsked = true;
        List<State> offered = globalStateProvider != null ? globalStateProvider.getStates() : null;
        if (offered != null) {
            for (State state : offered) {
                if (!states.containsKey(state.getClass())) {
                    states.put(state.getClass(), state);
                }
            }
        }
    }
}
