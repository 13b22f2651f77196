/*
 * Stand-in for the foundation RPC SDK: the thread a request's callback runs on.
 */
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
