/*
 * Binds the view_zwsj layout, exposing its RelativeLayout root and the TextView with id hint.
 * Inflation goes through either inflate overload into bind, which looks the views up once and
 * stores them; the binding does not change after construction.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewZwsjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hint;

  /**
   * Refers to the root view itself, so lineZwsj and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lineZwsj;

  private ViewZwsjBinding(@NonNull RelativeLayout rootView, @NonNull TextView hint,
      @NonNull RelativeLayout lineZwsj) {
    this.rootView = rootView;
    this.hint = hint;
    this.lineZwsj = lineZwsj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZwsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZwsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; adding is done
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_zwsj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZwsjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      // A missing hint exits the labeled block and falls through to the exception below.
      if (hint == null) {
        break missingId;
      }

      RelativeLayout lineZwsj = (RelativeLayout) rootView;

      return new ViewZwsjBinding((RelativeLayout) rootView, hint, lineZwsj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
