package com.didi.sdk.business.core.home.model

/**
 * The body of a home-centre dialog push: the dialog's model as JSON text.
 */
class HomeCenterDialogMsg(var msgJson: String? = null)
