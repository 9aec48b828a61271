/*
 * Binds the dialog_wknotice layout, holding the addBatchTv, close and title text views, the
 * batchLinearLayout container and a SmartTableTool named table. bind checks the five ids in
 * declaration order and builds the instance only when all are present. inflate is a thin front end
 * that inflates the layout, optionally attaches it, then calls bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class DialogWknoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBatchTv;

  @NonNull
  public final LinearLayout batchLinearLayout;

  @NonNull
  public final TextView close;

  /**
   * Typed as SmartTableTool, so the view with id table must be that class or a subclass; the
   * generic result of findViewById is cast at assignment, and a different widget type fails there
   * with ClassCastException.
   */
  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView title;

  private DialogWknoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBatchTv,
      @NonNull LinearLayout batchLinearLayout, @NonNull TextView close,
      @NonNull SmartTableTool table, @NonNull TextView title) {
    this.rootView = rootView;
    this.addBatchTv = addBatchTv;
    this.batchLinearLayout = batchLinearLayout;
    this.close = close;
    this.table = table;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWknoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWknoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wknotice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWknoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.addBatchTv;
      TextView addBatchTv = rootView.findViewById(id);
      if (addBatchTv == null) {
        break missingId;
      }

      id = R.id.batchLinearLayout;
      LinearLayout batchLinearLayout = rootView.findViewById(id);
      if (batchLinearLayout == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the return type of getRoot; a layout whose root is
      // another ViewGroup throws here.
      return new DialogWknoticeBinding((RelativeLayout) rootView, addBatchTv, batchLinearLayout,
          close, table, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
