/*
 * Binds the item_aj_msg layout to a content TextView and an imgLeisure ImageView under a
 * LinearLayout root. Both inflate overloads end in bind, which looks the two views up in order and
 * throws a NullPointerException naming the first one it cannot find, so a returned instance never
 * holds a null view.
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

public final class ItemAjMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgLeisure;

  private ItemAjMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView imgLeisure) {
    this.rootView = rootView;
    this.content = content;
    this.imgLeisure = imgLeisure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAjMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAjMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aj_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAjMsgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // content is checked before imgLeisure; if both are missing, only content is named in the
    // error.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgLeisure;
      ImageView imgLeisure = rootView.findViewById(id);
      if (imgLeisure == null) {
        break missingId;
      }

      return new ItemAjMsgBinding((LinearLayout) rootView, content, imgLeisure);
    }
    // The message joins a fixed prefix with the full resource name, for example "Missing required
    // view with ID: com.garvemex.app:id/imgLeisure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
