/*
 * Binds the views of R.layout.hh_carstatus_order_boom_intercept_dialog to typed public fields so
 * callers skip repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind, which finds five child views by id in a fixed order. A binding is built only when all five
 * are found. Otherwise bind throws a NullPointerException naming the first id that was absent.
 * getRoot returns the root cast to ConstraintLayout.
 */
package com.didi.sdk.business.core.carstatus.orderboom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.carstatus.R;
import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.recyclerview.MaxHeightRecyclerView;

public final class InterceptDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it, so a root that is not a ConstraintLayout throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KfTextView leftButton;

  @NonNull
  public final KfTextView rightButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final KfTextView titleView;

  @NonNull
  public final MaxHeightRecyclerView privilegeList;

  private InterceptDialogBinding(@NonNull ConstraintLayout rootView, @NonNull KfTextView leftButton,
      @NonNull KfTextView rightButton, @NonNull ImageView closeButton,
      @NonNull KfTextView titleView, @NonNull MaxHeightRecyclerView privilegeList) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.privilegeList = privilegeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params from the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static InterceptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater size the root from parent's
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.hh_carstatus_order_boom_intercept_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterceptDialogBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up, so the first missing one is reported
    int id = R.id.hh_left_button;
    KfTextView _leftButton = rootView.findViewById(id);
    if (_leftButton != null) {
      id = R.id.hh_right_button;
      KfTextView _rightButton = rootView.findViewById(id);
      if (_rightButton != null) {
        id = R.id.iv_close;
        ImageView _closeButton = rootView.findViewById(id);
        if (_closeButton != null) {
          id = R.id.ktv_title;
          KfTextView _titleView = rootView.findViewById(id);
          if (_titleView != null) {
            id = R.id.rv_privilege_list;
            MaxHeightRecyclerView _privilegeList = rootView.findViewById(id);
            if (_privilegeList != null) {
              return new InterceptDialogBinding((ConstraintLayout) rootView, _leftButton, _rightButton,
                  _closeButton, _titleView, _privilegeList);
            }
          }
        }
      }
    }
    // id still holds the last id tried, e.g. R.id.iv_close when the two buttons were found but the
    // close image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
