/*
 * Keeps typed references to the four required views of the fragment_code_login layout, with
 * tvAffirm held as a CardView and the other three as TextViews. inflate creates the layout and
 * passes its root to bind, which finds every id before building the object. It throws, naming the
 * first absent id, if any lookup fails.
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

public final class FragmentCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView tvAffirm;

  private FragmentCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView save, @NonNull TextView title, @NonNull CardView tvAffirm) {
    this.rootView = rootView;
    this.close = close;
    this.save = save;
    this.title = title;
    this.tvAffirm = tvAffirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, and parent only supplies
    // layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, a missing title leaves id at R.id.title after close and save succeed, and
    // tv_affirm is never looked up.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      CardView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      // The cast requires fragment_code_login's root to be a LinearLayout.
      return new FragmentCodeLoginBinding((LinearLayout) rootView, close, save, title, tvAffirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: "Missing required view with ID: com.garvemex.app:id/save".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
