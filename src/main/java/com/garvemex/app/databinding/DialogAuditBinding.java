/*
 * Binds the dialog_audit layout, with the same four children as the approval dialog binding:
 * affirm, cancel, remark (an EditText) and title, under a RelativeLayout root. Inflate creates the
 * tree and bind looks up each child by ID in turn. An instance exists only if all four lookups
 * succeed; otherwise the first missing ID is reported in a NullPointerException.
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

public final class DialogAuditBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type.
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
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private DialogAuditBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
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
  public static DialogAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent only sets the root's layout params, and addView does
    // the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Any null lookup jumps to the error path after this block; the block ends only through its
    // return.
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

      // The root of dialog_audit must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogAuditBinding((RelativeLayout) rootView, affirm, cancel, remark, title);
    }
    // For example, if cancel is missing, id is R.id.cancel, the remark and title lookups are
    // skipped, and the message ends with the resource name from getResourceName, ending in
    // id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
