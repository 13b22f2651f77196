/*
 * Puts the stored oid into an intent under the serial strive key and returns that same intent, so
 * calls can be chained.
 */
package com.peltelin.driver.order_serving.serving.component.serial.presenter

import android.content.Intent

class SerialOrderPutOid(val oid: String) : (Intent) -> Intent {


    public override fun invoke(intent: Intent): Intent {
        return intent.putExtra("param_serial_strive_oid", oid)
    }

}
