/*
 * Holds the Application and toast style, which can only be created through Builder, either
 * directly or through the companion's block form.
 */
package com.didi.sdk.business.api.toast

import android.app.Application

class ToastConfig internal constructor(
    val app:Application,
    @ToastStyle val toastStyle:Int
){
    class Builder(){
        /**
         * Must be set with app() before build(), or reading the uninitialized lateinit throws.
         */
        private lateinit var app:Application
        @ToastStyle
        private var toastStyle:Int = ToastStyle.HH

        fun app(app:Application) = apply{
            this.app = app
        }

        fun toastStyle(@ToastStyle toastStyle:Int) = apply{
            this.toastStyle = toastStyle
        }

        fun build() = ToastConfig(app, toastStyle)
    }
    companion object{
        /**
         * Applies the block to a fresh Builder and builds it, so the block must call app().
         */
        inline fun build(block:Builder.() -> Unit) = Builder().apply(block).build()
    }
}
