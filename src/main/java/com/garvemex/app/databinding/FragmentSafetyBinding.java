/*
 * Resolves fourteen views of the fragment_safety layout and exposes them as public final fields
 * next to the private LinearLayout root. They include two CardViews, two SwipeRecyclerViews, yes
 * and no ImageViews and several text labels. The static inflate methods create the view tree from
 * the layout resource and hand it to bind. bind walks the ids in a fixed order, stops at the first
 * one that is absent and reports it by name, so the constructor only ever receives non-null views.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraId;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final ImageView imgYes;

  @NonNull
  public final LinearLayout lineName;

  @NonNull
  public final LinearLayout lineType;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewItem;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView uniform;

  @NonNull
  public final TextView updateByName;

  /**
   * Types repeat, with TextView appearing six times, so the argument order here and in bind's call
   * must stay aligned field by field.
   */
  private FragmentSafetyBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraId,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull ImageView imgNo,
      @NonNull ImageView imgYes, @NonNull LinearLayout lineName, @NonNull LinearLayout lineType,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewItem, @NonNull TextView time,
      @NonNull TextView tvType, @NonNull TextView type, @NonNull TextView uniform,
      @NonNull TextView updateByName) {
    this.rootView = rootView;
    this.cameraId = cameraId;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.imgNo = imgNo;
    this.imgYes = imgYes;
    this.lineName = lineName;
    this.lineType = lineType;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewItem = swipeRecyclerViewItem;
    this.time = time;
    this.tvType = tvType;
    this.type = type;
    this.uniform = uniform;
    this.updateByName = updateByName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root is left unattached and gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to create layout params for root; attaching is a separate step
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyBinding bind(@NonNull View rootView) {
    int id;
    // With fourteen lookups, id records which one is in progress so the single exception path
    // after the block can name it.
    missingId: {
      id = R.id.cameraId;
      TextView cameraId = rootView.findViewById(id);
      if (cameraId == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imgNo;
      ImageView imgNo = rootView.findViewById(id);
      if (imgNo == null) {
        break missingId;
      }

      id = R.id.imgYes;
      ImageView imgYes = rootView.findViewById(id);
      if (imgYes == null) {
        break missingId;
      }

      id = R.id.line_name;
      LinearLayout lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.lineType;
      LinearLayout lineType = rootView.findViewById(id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The entry swipeRecyclerView_item is a different id from swipeRecyclerView, so each field
      // gets its own list. The search covers rootView and all its descendants.
      id = R.id.swipeRecyclerView_item;
      SwipeRecyclerView swipeRecyclerViewItem = rootView.findViewById(id);
      if (swipeRecyclerViewItem == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // type and tvType are separate ids and separate TextViews despite their similar names.
      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.uniform;
      TextView uniform = rootView.findViewById(id);
      if (uniform == null) {
        break missingId;
      }

      id = R.id.updateByName;
      TextView updateByName = rootView.findViewById(id);
      if (updateByName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind accepts only a tree whose top view is a
      // LinearLayout.
      return new FragmentSafetyBinding((LinearLayout) rootView, cameraId, cardView1, cardView2,
          imgNo, imgYes, lineName, lineType, swipeRecyclerView, swipeRecyclerViewItem, time, tvType,
          type, uniform, updateByName);
    }
    // Example: a tree with cameraId and cardView1 but no cardView2 stops at the third lookup and
    // throws with cardView2's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
