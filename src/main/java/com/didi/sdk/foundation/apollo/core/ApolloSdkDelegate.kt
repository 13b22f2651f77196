package com.didi.sdk.foundation.apollo.core

import com.didichuxing.apollo.sdk.delegate.SdkDelegate

/**
 * The debug hook installed into the toggle SDK in debug builds.
 */
class ApolloSdkDelegate : SdkDelegate
