/*
 * Stand-in for the remote-config (Apollo) SDK: told when the toggles change.
 */
package com.didichuxing.apollo.sdk.observer;

public interface ToggleUpdateObserver {
    void onToggleUpdate();
}
