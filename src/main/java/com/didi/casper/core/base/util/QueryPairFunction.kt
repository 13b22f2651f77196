package com.didi.casper.core.base.util

import android.net.Uri

/**
 * create the pair of query item
 */
internal class QueryPairFunction(private val uri: Uri) : (String) -> Pair<String, String?> {
    override fun invoke(it: String): Pair<String, String?> {
        // An absent parameter gives null; a repeated key gives its first value.
        return it to uri.getQueryParameter(it)
    }
}
