/*
 * Binds the view_warning layout, whose root is a ViewWarning, to a title FrameLayout and a
 * SmartTableTool. inflate builds the tree and passes it to bind. bind finds both children by id
 * and throws a NullPointerException naming the first id that is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.garvemex.app.mvc.fragment.batch.ViewWarning;

public final class ViewWarningBinding implements ViewBinding {
  @NonNull
  private final ViewWarning rootView;

  @NonNull
  public final FrameLayout frameLayoutTitle1;

  @NonNull
  public final SmartTableTool table;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ViewWarning viewWarning;

  private ViewWarningBinding(@NonNull ViewWarning rootView,
      @NonNull FrameLayout frameLayoutTitle1, @NonNull SmartTableTool table,
      @NonNull ViewWarning viewWarning) {
    this.rootView = rootView;
    this.frameLayoutTitle1 = frameLayoutTitle1;
    this.table = table;
    this.viewWarning = viewWarning;
  }

  @Override
  @NonNull
  public ViewWarning getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarningBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // frameLayout_title1 is checked before table, so if both are absent the message names
    // frameLayout_title1.
    missingId: {
      id = R.id.frameLayout_title1;
      FrameLayout frameLayoutTitle1 = rootView.findViewById(id);
      if (frameLayoutTitle1 == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The cast runs only after both children are found, and throws ClassCastException if the
      // root is not a ViewWarning.
      ViewWarning viewWarning = (ViewWarning) rootView;

      return new ViewWarningBinding((ViewWarning) rootView, frameLayoutTitle1, table, viewWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
