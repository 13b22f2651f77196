/*
 * Binds the views of R.layout.hh_carstatus_order_boom_privilege_item to typed fields: a tag flow
 * layout and two text views. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up the three ids in order and builds the binding only if each is found. A missing
 * view yields a NullPointerException whose message names the first absent id.
 */
package com.didi.sdk.business.core.carstatus.orderboom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.carstatus.R;
import com.didi.sdk.tools.widgets.tag.TagFlowLayout;

public final class PrivilegeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout tagList;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  /**
   * Private so instances come only from bind, which has already checked every view exists.
   */
  private PrivilegeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TagFlowLayout tagList,
      @NonNull TextView contentView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.tagList = tagList;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachment stays under attachToParent's
    // control.
    View root = inflater.inflate(R.layout.hh_carstatus_order_boom_privilege_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeItemBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up, so the first missing one is reported
    int id = R.id.tfl_list;
    TagFlowLayout _tagList = rootView.findViewById(id);
    if (_tagList != null) {
      id = R.id.tv_content;
      TextView _contentView = rootView.findViewById(id);
      if (_contentView != null) {
        id = R.id.tv_title;
        TextView _titleView = rootView.findViewById(id);
        if (_titleView != null) {
          // The cast requires the layout root to be a ConstraintLayout; any other root type throws
          // ClassCastException.
          return new PrivilegeItemBinding((ConstraintLayout) rootView, _tagList, _contentView,
              _titleView);
        }
      }
    }
    // If tv_content was missing, id is R.id.tv_content here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
