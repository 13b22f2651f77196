/*
 * Stand-in for the remote-config (Apollo) SDK: the toggle look-up under the hidden names its callers use.
 */
package com.didichuxing.apollo.sdk;

public class hundredthreehyrgtk_2 {
    public static hundredthreevyjjfndc hundredthreehyrgtk(String name) {
        return ToggleCenter.getToggle(name);
    }

    public static hundredthreevyjjfndc hundredthreehyrgtk(String name, boolean forceUseExpApollo) {
        return ToggleCenter.getToggle(name);
    }
}
