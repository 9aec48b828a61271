/*
 * Typed access to the view_ytzh_boxcode layout. bind takes an inflated tree rooted at a
 * RelativeLayout and resolves a TextView, an ImageView and a ViewBoxCodeLiner from the app's own
 * package. inflate builds that tree first and then delegates to bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.ytzh.incubate.ViewBoxCodeLiner;

public final class ViewYtzhBoxcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView boxCodeTv;

  @NonNull
  public final ImageView code;

  @NonNull
  public final ViewBoxCodeLiner viewBoxCodeLiner;

  private ViewYtzhBoxcodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView boxCodeTv,
      @NonNull ImageView code, @NonNull ViewBoxCodeLiner viewBoxCodeLiner) {
    this.rootView = rootView;
    this.boxCodeTv = boxCodeTv;
    this.code = code;
    this.viewBoxCodeLiner = viewBoxCodeLiner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYtzhBoxcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYtzhBoxcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ytzh_boxcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYtzhBoxcodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it names the view not found; a
    // missing code view with boxCodeTv present reports code.
    missingId: {
      id = R.id.boxCodeTv;
      TextView boxCodeTv = rootView.findViewById(id);
      if (boxCodeTv == null) {
        break missingId;
      }

      id = R.id.code;
      ImageView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.viewBoxCodeLiner;
      // findViewById infers its return type, so a view with this ID of another class throws
      // ClassCastException at the assignment rather than breaking out.
      ViewBoxCodeLiner viewBoxCodeLiner = rootView.findViewById(id);
      if (viewBoxCodeLiner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a RelativeLayout.
      return new ViewYtzhBoxcodeBinding((RelativeLayout) rootView, boxCodeTv, code,
          viewBoxCodeLiner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
