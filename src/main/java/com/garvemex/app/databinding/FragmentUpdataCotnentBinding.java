/*
 * Wraps the views of the fragment_updata_cotnent layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which finds the three child views by ID and stores them with the LinearLayout root. If any
 * view is absent, bind throws before a binding exists.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentUpdataCotnentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView tvAffirm;

  /**
   * Private, so instances come only from bind; each field is set once here and keeps pointing at
   * the same view.
   */
  private FragmentUpdataCotnentBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull EditText content, @NonNull TextView tvAffirm) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.tvAffirm = tvAffirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdataCotnentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdataCotnentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater lets it build layout params for the root while never
    // attaching it here; attaching happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_updata_cotnent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdataCotnentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, so the error names
    // the first missing view, such as one ending in id/content when only close exists.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      return new FragmentUpdataCotnentBinding((LinearLayout) rootView, close, content, tvAffirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
