package com.didi.sdk.business.core.home.model

/**
 * What the home-centre dialog shows.
 */
class HomeCenterDialogModel(var title: String? = null, var content: String? = null)
