/*
 * The toggle service's contract, plus two toggle views over the toggle SDK. Config holds only an
 * id and calls Apollo.getToggle(id) again on every read, so it caches no state. Switch is a Config
 * that, when given a listener, also registers an SDK update observer that hands the listener the
 * Switch itself. Callers get both through getConfig and getSwitch.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Experiment;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.observer.ToggleUpdateObserver;

/**
 * The app's toggle service: toggles by id, read live from the toggle SDK.
 */
public interface ApolloApi {
    void init(ApolloInitConfig config);

    void start();

    void stop();

    Config getConfig(String id);

    Config getConfig(String id, boolean forceUseExpApollo);

    Switch getSwitch(String id, SwitchListener listener);

    Switch getSwitch(String id, boolean forceUseExpApollo, SwitchListener listener);

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);

    interface ChangeListener {
        void onChanged();
    }

    interface SwitchListener {
        void onSwitchChanged(IToggle toggle);
    }

    /** A toggle by id; each read sees the toggle's current state. */
    class Config implements IToggle {
        protected final String id;
        protected final boolean forceUseExpApollo;

        public Config(String id, boolean forceUseExpApollo) {
            this.id = id;
            this.forceUseExpApollo = forceUseExpApollo;
        }

        /**
         * Looked up afresh on each read, so a value the SDK updates shows on the next call.
         */
        private IToggle current() {
            return Apollo.getToggle(id);
        }

        @Override
        public boolean allow() {
            return current().allow();
        }

        @Override
        public boolean isAllowed() {
            return current().isAllowed();
        }

        @Override
        public Experiment getExperiment() {
            return current().getExperiment();
        }

        @Override
        public Experiment getConfig() {
            return current().getConfig();
        }

        @Override
        public Experiment getParams() {
            return current().getParams();
        }

        @Override
        public Experiment getToggleParams() {
            return current().getToggleParams();
        }
    }

    /** A toggle whose listener is told each time the toggles change. */
    class Switch extends Config {
        public Switch(String id, boolean forceUseExpApollo, SwitchListener listener) {
            super(id, forceUseExpApollo);
            if (listener != null) {
                // The observer captures this Switch, so the listener reads live values through it;
                // a null listener adds no observer.
                Apollo.addObserver((ToggleUpdateObserver) () -> listener.onSwitchChanged(this));
            }
        }
    }
}
