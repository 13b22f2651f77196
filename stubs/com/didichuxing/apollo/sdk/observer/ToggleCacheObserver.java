/*
 * Stand-in for the remote-config (Apollo) SDK: told when cached toggles are loaded.
 */
package com.didichuxing.apollo.sdk.observer;

public interface ToggleCacheObserver {
    void onCacheLoaded();
}
