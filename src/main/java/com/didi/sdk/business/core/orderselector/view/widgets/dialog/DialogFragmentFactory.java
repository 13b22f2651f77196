/*
 * Dialog factory for the dialog service. Every request builds a new CommonDialogFragment from the
 * given DialogInfo, with no caching or reuse.
 */
package com.didi.sdk.business.core.orderselector.view.widgets.dialog;

import androidx.fragment.app.DialogFragment;

import com.didi.sdk.business.api.DialogServiceProvider;

public class DialogFragmentFactory implements DialogServiceProvider.DialogFactory {
    @Override
    public DialogFragment createFragment(
            DialogServiceProvider.DialogInfo info) {
        return new CommonDialogFragment(info);
    }
}
