/*
 * Binds the fragment_wechat layout, a LinearLayout root with an ImageView codeImg and a TextView
 * issue. Either inflate overload builds the tree and hands its root to bind, which requires both
 * ids and throws, naming the first one it cannot find.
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

public final class FragmentWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final TextView issue;

  /**
   * Private, so that only bind can create an instance, and only after confirming that both views
   * exist.
   */
  private FragmentWechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeImg,
      @NonNull TextView issue) {
    this.rootView = rootView;
    this.codeImg = codeImg;
    this.issue = issue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is always the inflated root, which
    // bind needs. The attachToParent flag is honoured by addView below instead.
    View root = inflater.inflate(R.layout.fragment_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWechatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.codeImg;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      // This lookup comes after codeImg, so if both views are absent, the message names codeImg,
      // not issue.
      id = R.id.issue;
      TextView issue = rootView.findViewById(id);
      if (issue == null) {
        break missingId;
      }

      return new FragmentWechatBinding((LinearLayout) rootView, codeImg, issue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
