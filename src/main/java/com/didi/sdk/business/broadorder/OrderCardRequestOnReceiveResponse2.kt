/*
 * Copies all entries of the captured bundle into the intent's extras, replacing any with the same
 * keys, and returns the intent.
 */
package com.didi.sdk.business.broadorder

import android.content.Intent
import android.os.Bundle

internal class OrderCardRequestOnReceiveResponse2(private val bundle: Bundle) : (Intent) -> Intent {
    override fun invoke(intent: Intent): Intent {
        // 扩展Intent中的Bundle数据
        intent.putExtras(bundle)
        return intent
    }
}
