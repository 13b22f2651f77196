/*
 * Resolves display colors from a style that may be null. Background colors are returned as strings
 * for the caller to turn into a solid fill or a gradient. The border color is parsed through
 * ResourcesUtils with a resource fallback.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.BaseStyle
import com.didi.sdk.foundation.tools.ResourcesUtils

/**
 * Solid color first, then the gradient colors that are set, else the given fallback colors.
 */
fun BaseStyle?.getBgColors(startColor: String, endColor: String): List<String> {
    val solidColor = this?.solidColor
    if (solidColor.isNullOrEmpty().not()) {
        return arrayListOf(solidColor!!)
    }

    val gradientStartColor = this?.gradientStartColor
    val gradientEndColor = this?.gradientEndColor
    // When only one gradient end is set, a single-color list is returned, so callers must handle
    // lists of one or two entries.
    if (gradientStartColor.isNullOrEmpty().not() && gradientEndColor.isNullOrEmpty().not()) {
        return arrayListOf(gradientStartColor!!, gradientEndColor!!)
    } else if (gradientStartColor.isNullOrEmpty()
            .not()
    ) {
        return arrayListOf(gradientStartColor!!)
    } else if (gradientEndColor.isNullOrEmpty().not()) {
        return arrayListOf(gradientEndColor!!)
    }
    // Reached when the style is null or sets no color at all.
    return arrayListOf(startColor, endColor)
}

/**
 * The default is a color resource id, passed to parseColor along with the style's border color
 * string.
 */
fun BaseStyle?.getBorderColor(default: Int = R.color.transparent): Int {
    return ResourcesUtils.parseColor(this?.borderColor, default)
}
