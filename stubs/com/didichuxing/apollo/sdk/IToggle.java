/*
 * Stand-in for the remote-config (Apollo) SDK, which can't be had here: a toggle as the callers read it.
 */
package com.didichuxing.apollo.sdk;

public interface IToggle {
    boolean allow();

    boolean isAllowed();

    /** The toggle's params; empty when it has none. */
    Experiment getExperiment();

    /** Same params as {@link #getExperiment()}. */
    Experiment getConfig();

    /** The params, or null when the toggle has none. */
    Experiment getParams();

    /** Same as {@link #getParams()}. */
    Experiment getToggleParams();
}
