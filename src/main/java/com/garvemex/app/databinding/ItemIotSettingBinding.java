/*
 * Binds the item_iot_setting layout, whose LinearLayout root holds a CardView, a TextView and an
 * ImageView. The fields are filled once by bind, reached either directly or through the inflate
 * overloads. They stay fixed for the life of the object, so a holder can be kept alongside its
 * root view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemIotSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgBg;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is ever null.
   */
  private ItemIotSettingBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView content, @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iot_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run cardView, content, imgBg; if two are absent and cardView is one of them, the
    // error names cardView, because its check breaks first.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout for
      // this to succeed.
      return new ItemIotSettingBinding((LinearLayout) rootView, cardView, content, imgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
