/*
 * Looks up the registered navigation handler, returning null when the lookup yields nothing or a
 * different type.
 */
package com.didi.casper.core.activity

import com.didi.casper.core.service.ServiceLocator

fun getCasperActivityNavigation(): CasperActivityNavigationHandler? {
    return ServiceLocator.get(CasperActivityNavigationHandler::class.java) as? CasperActivityNavigationHandler
}
