/*
 * Binds the item_information_par layout, exposing text views for createTime, pushTitle and
 * pushContent, the img image view and the unread CardView. Both inflate forms build the tree and
 * delegate to bind. bind searches each required id under the root and builds the binding only when
 * all five are present, otherwise it throws naming the first gap. getRoot returns the LinearLayout
 * root.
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

public final class ItemInformationParBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView pushContent;

  @NonNull
  public final TextView pushTitle;

  /**
   * A CardView here, while ItemInformationHeadBinding binds a TextView under the same R.id.unread;
   * each layout decides what type the id carries.
   */
  @NonNull
  public final CardView unread;

  /**
   * Private; its only caller is bind, after each view has been checked for null.
   */
  private ItemInformationParBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull ImageView img, @NonNull TextView pushContent, @NonNull TextView pushTitle,
      @NonNull CardView unread) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.img = img;
    this.pushContent = pushContent;
    this.pushTitle = pushTitle;
    this.unread = unread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationParBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationParBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does, and only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_information_par, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationParBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order and break at the first null, leaving id at that view. A missing
    // img, for instance, leaves id at R.id.img and skips the last three searches.
    missingId: {
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pushContent;
      TextView pushContent = rootView.findViewById(id);
      if (pushContent == null) {
        break missingId;
      }

      id = R.id.pushTitle;
      TextView pushTitle = rootView.findViewById(id);
      if (pushTitle == null) {
        break missingId;
      }

      id = R.id.unread;
      // If the view with id unread is not a CardView, the generic findViewById throws
      // ClassCastException on this assignment instead of returning null.
      CardView unread = rootView.findViewById(id);
      if (unread == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new ItemInformationParBinding((LinearLayout) rootView, createTime, img, pushContent,
          pushTitle, unread);
    }
    // Names the missing view in the exception by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
