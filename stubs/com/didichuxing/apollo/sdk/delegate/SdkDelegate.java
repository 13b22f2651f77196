/*
 * Stand-in for the remote-config (Apollo) SDK: the debug hook an app may install.
 */
package com.didichuxing.apollo.sdk.delegate;

public interface SdkDelegate {
}
