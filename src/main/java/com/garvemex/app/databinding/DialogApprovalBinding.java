/*
 * Binds the dialog_approval layout: a RelativeLayout root with two TextViews (affirm, cancel), an
 * EditText (remark) and a title TextView. Inflate produces the tree and bind resolves the four
 * children by ID in order. An instance is built only when all four are found, and otherwise bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogApprovalBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView title;

  /**
   * Private and fed only by bind, which has already ruled out nulls.
   */
  private DialogApprovalBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
      @NonNull TextView cancel, @NonNull EditText remark, @NonNull TextView title) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cancel = cancel;
    this.remark = remark;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only shapes the root's layout params, and attaching happens
    // through addView. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out to the reporting code; the block ends only through its return.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(R.id.affirm);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(R.id.remark);
      if (remark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new DialogApprovalBinding((RelativeLayout) rootView, affirm, cancel, remark, title);
    }
    // For example, if remark is missing, id is R.id.remark, title is never looked up, and the
    // message ends with the name from getResourceName, ending in id/remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
