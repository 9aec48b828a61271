/*
 * Binds the view_alarm layout to typed fields: a LinearLayout root holding a CardView, two
 * ImageViews and two TextViews. inflate creates the tree and forwards it to bind. bind checks each
 * child by id and either returns a complete binding or throws naming the first id not found.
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

public final class ViewAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgJt;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ViewAlarmBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull CardView cardView, @NonNull ImageView imgJt, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.imgJt = imgJt;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so parent only supplies layout parameters here. With
    // attachToParent true the view is added through parent.addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlarmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findViewById also matches the root itself and searches all its descendants, so a view with
      // this id anywhere in the tree satisfies the check.
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_jt;
      ImageView imgJt = rootView.findViewById(id);
      if (imgJt == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new ViewAlarmBinding((LinearLayout) rootView, button, cardView, imgJt, tvMore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
