/*
 * Binds the item_iot_setting3 layout, a LinearLayout root containing a TextView and an ImageView.
 * inflate creates the views and delegates to bind. bind resolves both children by id, throws if
 * either is absent, and otherwise stores them with the root in final fields.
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

public final class ItemIotSetting3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgBg;

  private ItemIotSetting3Binding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.content = content;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotSetting3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotSetting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iot_setting3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotSetting3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; control reaches
    // the return only when both children were found.
    missingId: {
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

      return new ItemIotSetting3Binding((LinearLayout) rootView, content, imgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, for example one ending in id/imgBg when
    // only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
