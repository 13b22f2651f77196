/*
 * A suspending create step that performs no work when called.
 */
package com.lorretro.libdynamic.casper.init

internal class CasperInitHelperInit31OnActivityChanged1 {
    suspend fun create() {
        // Intentionally does nothing.
    }
}
