package com.didi.sdk.business.core.msg.api.config

import android.view.View

/**
 * A message card's view.
 */
open class Holder(val itemView: View)
