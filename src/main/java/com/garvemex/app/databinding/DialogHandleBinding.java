/*
 * Binds the dialog_handle layout to two TextViews, affirm and cancel, an EditText, remark, and a
 * TextView, title. inflate builds the tree and passes it to bind, which returns all four views in
 * one object or throws naming the first one it cannot find.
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

public final class DialogHandleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView cancel;

  /**
   * The only editable view here. Its text is read from the layout's EditText, which this class
   * neither sets nor checks.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only through bind, and each field is non-null.
   */
  private DialogHandleBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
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
  public static DialogHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to the parent by addView after inflation, never by the inflater, so it
    // is added at most once.
    View root = inflater.inflate(R.layout.dialog_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHandleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // The order is affirm, cancel, remark, title. If remark is absent, affirm and cancel are found
    // and the exception names R.id.remark.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogHandleBinding((RelativeLayout) rootView, affirm, cancel, remark, title);
    }
    // Converts the failed id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
