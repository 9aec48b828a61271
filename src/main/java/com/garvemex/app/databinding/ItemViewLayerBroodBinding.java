/*
 * Binds the item_view_layer_brood layout, rooted at a LinearLayout, to nine typed fields: three
 * text views, four images, a CardView and a LinearLayout. inflate creates the tree from the layout
 * resource and may add it to a parent. It then calls bind, which fetches each field by id and
 * either returns a complete binding or throws for the first absent id. The class keeps no state
 * beyond these final references, all pointing into the one tree under getRoot.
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

public final class ItemViewLayerBroodBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout, the class bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHouse;

  @NonNull
  public final ImageView analysisImg;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView dayReportImg;

  @NonNull
  public final LinearLayout dayReportLinearLayout;

  @NonNull
  public final TextView latestReportDate;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView weekReportImg;

  /**
   * Private, so bind is the only way in, and it constructs only after all nine lookups return
   * non-null.
   */
  private ItemViewLayerBroodBinding(@NonNull LinearLayout rootView, @NonNull TextView addHouse,
      @NonNull ImageView analysisImg, @NonNull TextView batchId, @NonNull CardView cardView1,
      @NonNull ImageView dayReportImg, @NonNull LinearLayout dayReportLinearLayout,
      @NonNull TextView latestReportDate, @NonNull ImageView rightImg,
      @NonNull ImageView weekReportImg) {
    this.rootView = rootView;
    this.addHouse = addHouse;
    this.analysisImg = analysisImg;
    this.batchId = batchId;
    this.cardView1 = cardView1;
    this.dayReportImg = dayReportImg;
    this.dayReportLinearLayout = dayReportLinearLayout;
    this.latestReportDate = latestReportDate;
    this.rightImg = rightImg;
    this.weekReportImg = weekReportImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLayerBroodBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: no parent for layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLayerBroodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is always this layout's root, not the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.item_view_layer_brood, parent, false);
    // A true flag with a null parent fails in addView; callers that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLayerBroodBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The order here decides which id the error reports when more than one is absent. For
      // example, addHouse is reported ahead of weekReportImg.
      id = R.id.addHouse;
      TextView addHouse = rootView.findViewById(id);
      if (addHouse == null) {
        break missingId;
      }

      id = R.id.analysisImg;
      ImageView analysisImg = rootView.findViewById(id);
      if (analysisImg == null) {
        break missingId;
      }

      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      // R.id.cardView1 is one app-wide id that the egg item binding also looks up. findViewById
      // only searches this root's subtree, so the two layouts do not interfere.
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.dayReportImg;
      ImageView dayReportImg = rootView.findViewById(id);
      if (dayReportImg == null) {
        break missingId;
      }

      // Unlike the egg item binding, this layout must also contain this LinearLayout, or bind
      // fails here.
      id = R.id.dayReportLinearLayout;
      LinearLayout dayReportLinearLayout = rootView.findViewById(id);
      if (dayReportLinearLayout == null) {
        break missingId;
      }

      id = R.id.latestReportDate;
      TextView latestReportDate = rootView.findViewById(id);
      if (latestReportDate == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.weekReportImg;
      ImageView weekReportImg = rootView.findViewById(id);
      if (weekReportImg == null) {
        break missingId;
      }

      // Every lookup succeeded. The only remaining failure is a ClassCastException if the root is
      // not a LinearLayout.
      return new ItemViewLayerBroodBinding((LinearLayout) rootView, addHouse, analysisImg, batchId,
          cardView1, dayReportImg, dayReportLinearLayout, latestReportDate, rightImg,
          weekReportImg);
    }
    // id was set just before the failing lookup, so its resource name identifies the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
