/*
 * Stand-in for the remote-config (Apollo) SDK: supplies an id (user, city) for toggle requests.
 */
package com.didichuxing.apollo.sdk;

public interface IdProvider {
    String getId();
}
