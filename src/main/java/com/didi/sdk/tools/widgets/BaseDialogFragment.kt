package com.didi.sdk.tools.widgets

import androidx.fragment.app.DialogFragment

/**
 * The app's base dialog.
 */
open class BaseDialogFragment : DialogFragment()
