/*
 * Gives modules the Activity of the screen that hosts their page.
 */
package com.didi.onehybrid.container

import android.app.Activity

/**
 * The screen that hosts a web page and its modules.
 */
interface HybridableContainer {
    fun getActivity(): Activity
}
