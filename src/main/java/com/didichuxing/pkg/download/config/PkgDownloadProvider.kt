/*
 * Declares what the host app supplies to the download module; only getApplication, getLogger and
 * getXenv are non-null, so callers must handle null from the rest.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.provider.annotation.ProviderInterface
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

@ProviderInterface
interface PkgDownloadProvider {
    fun getApplication(): Application
    fun getLogger(): Logger
    fun getHttpAdapter(): IHttpAdapter?
    fun getCityId(): String?
    fun getToken(): String?
    fun getUpdateHost(): String?
    fun pollInterval(): Int?
    fun getXenv(): String
}
