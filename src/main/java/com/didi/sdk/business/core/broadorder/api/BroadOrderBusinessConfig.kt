/*
 * Holds the Application used by broad-order business setup. It is created through a Builder, or
 * through the companion's inline `build { app(x) }`, which applies the block to a fresh Builder.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

class BroadOrderBusinessConfig(
    val app: Application
) {
    class Builder {
        private lateinit var app: Application

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        /**
         * The build fails if app was never set, because the field is lateinit.
         */
        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(app)
        }
    }

    companion object {
        inline fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            return Builder().apply(block).build()
        }
    }
}
