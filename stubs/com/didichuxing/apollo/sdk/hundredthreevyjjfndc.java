/*
 * Stand-in for the remote-config (Apollo) SDK: the toggle under the hidden names its callers use.
 */
package com.didichuxing.apollo.sdk;

public interface hundredthreevyjjfndc {
    boolean hundredthreegrhjdtks();

    Experiment hundredthreeskgqbp();
}
