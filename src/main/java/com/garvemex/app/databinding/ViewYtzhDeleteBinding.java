/*
 * Binds the view_ytzh_delete layout: a LinearLayout root with two CardViews and two TextViews.
 * inflate creates the tree and bind verifies each child, so a holder exists only when all four are
 * present. The root also fills linearEditFlag.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * All child fields are public final and non-null once constructed, so callers need no null checks.
 */
public final class ViewYtzhDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewDelete;

  @NonNull
  public final CardView cardViewEdit;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  /**
   * Not a separate child: bind sets it to the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearEditFlag;

  private ViewYtzhDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewDelete, @NonNull CardView cardViewEdit, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull LinearLayout linearEditFlag) {
    this.rootView = rootView;
    this.cardViewDelete = cardViewDelete;
    this.cardViewEdit = cardViewEdit;
    this.delete = delete;
    this.edit = edit;
    this.linearEditFlag = linearEditFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYtzhDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYtzhDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's root; a non-null parent still
    // gives the root its layout params.
    View root = inflater.inflate(R.layout.view_ytzh_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYtzhDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Checks run cardViewDelete, cardViewEdit, delete, edit, and the first missing one breaks out
    // with id set to it. For example, if edit alone is absent, the first three pass and the
    // message names edit.
    missingId: {
      id = R.id.cardViewDelete;
      CardView cardViewDelete = rootView.findViewById(id);
      if (cardViewDelete == null) {
        break missingId;
      }

      id = R.id.cardViewEdit;
      CardView cardViewEdit = rootView.findViewById(id);
      if (cardViewEdit == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      LinearLayout linearEditFlag = (LinearLayout) rootView;

      return new ViewYtzhDeleteBinding((LinearLayout) rootView, cardViewDelete, cardViewEdit,
          delete, edit, linearEditFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and it carries the full resource name of the
    // missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
