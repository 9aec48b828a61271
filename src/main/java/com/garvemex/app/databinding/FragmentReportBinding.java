/*
 * Holds typed references to the nine required views of the fragment_report layout: three texts, a
 * card, the frameLayout_page and frameLayout_teb containers, the img_top image and two
 * SwipeRecyclerViews. It matches the fragment_report_aj binding, except that frameLayout_teb and
 * swipeRecyclerView_house take the place of the SmartTableTool table. An inflate overload builds
 * the tree, then bind checks each ID in order and either throws or constructs the immutable
 * instance.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final TextView breedType;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayoutPage;

  @NonNull
  public final FrameLayout frameLayoutTeb;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHouse;

  /**
   * Private; bind passes the views in the same order the fields are declared.
   */
  private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull TextView breedType, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayoutPage, @NonNull FrameLayout frameLayoutTeb,
      @NonNull ImageView imgTop, @NonNull TextView startDate,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull SwipeRecyclerView swipeRecyclerViewHouse) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.breedType = breedType;
    this.cardView = cardView;
    this.frameLayoutPage = frameLayoutPage;
    this.frameLayoutTeb = frameLayoutTeb;
    this.imgTop = imgTop;
    this.startDate = startDate;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.swipeRecyclerViewHouse = swipeRecyclerViewHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not turned into layout params, and
    // the caller must attach getRoot() elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of the parent depends on attachToRoot being false here.
    // Attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // parent must then be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.breedType;
      TextView breedType = rootView.findViewById(id);
      if (breedType == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayout_page;
      FrameLayout frameLayoutPage = rootView.findViewById(id);
      if (frameLayoutPage == null) {
        break missingId;
      }

      id = R.id.frameLayout_teb;
      // The two FrameLayout lookups use distinct IDs, so frameLayoutPage and frameLayoutTeb are
      // two different views.
      FrameLayout frameLayoutTeb = rootView.findViewById(id);
      if (frameLayoutTeb == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_house;
      // Checked last, so if both list views are absent the error names swipeRecyclerView_head, not
      // this one.
      SwipeRecyclerView swipeRecyclerViewHouse = rootView.findViewById(id);
      if (swipeRecyclerViewHouse == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout.
      return new FragmentReportBinding((LinearLayout) rootView, batchId, breedType, cardView,
          frameLayoutPage, frameLayoutTeb, imgTop, startDate, swipeRecyclerViewHead,
          swipeRecyclerViewHouse);
    }
    // For example, with every view present except img_top, the message ends with
    // com.garvemex.app:id/img_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
