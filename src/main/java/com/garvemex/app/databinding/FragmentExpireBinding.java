/*
 * Binds two views, a TextView and an ImageView, from the tree inflated by
 * R.layout.fragment_expire. Both inflate overloads delegate to bind. bind checks the two IDs in
 * order and throws a NullPointerException naming the first one not found. Otherwise it returns a
 * binding whose fields are never null.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentExpireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imgCode;

  private FragmentExpireBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView imgCode) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imgCode = imgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. When true is wanted, it is honoured by
    // addView below instead.
    View root = inflater.inflate(R.layout.fragment_expire, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpireBinding bind(@NonNull View rootView) {
    int id;
    // If contentTv is missing, the break happens with id equal to R.id.contentTv and img_code is
    // never checked.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentExpireBinding((LinearLayout) rootView, contentTv, imgCode);
    }
    // The message carries the full resource name, for example one ending in id/img_code when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
