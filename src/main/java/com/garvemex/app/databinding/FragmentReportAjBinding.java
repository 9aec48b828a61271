/*
 * Binds the fragment_report_aj layout. Its required views are the batchId, breedType and startDate
 * texts, a card, the frameLayout_page container, the img_top image, the swipeRecyclerView_head
 * list and a SmartTableTool table. The inflate overloads create the tree and hand its root to
 * bind, which resolves the eight IDs in order and throws on the first missing one. On success
 * every field is set once and the root is exposed through getRoot.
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
import com.garvemex.app.global.tool.SmartTableTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentReportAjBinding implements ViewBinding {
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
  public final ImageView imgTop;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final SmartTableTool table;

  /**
   * Only bind calls this, after all eight views were found, so no field holds null.
   */
  private FragmentReportAjBinding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull TextView breedType, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayoutPage, @NonNull ImageView imgTop,
      @NonNull TextView startDate, @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.breedType = breedType;
    this.cardView = cardView;
    this.frameLayoutPage = frameLayoutPage;
    this.imgTop = imgTop;
    this.startDate = startDate;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportAjBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): with no parent, nothing is attached and no
    // container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportAjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent. The optional
    // attach below keeps that return value for bind.
    View root = inflater.inflate(R.layout.fragment_report_aj, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportAjBinding bind(@NonNull View rootView) {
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

      // The field drops the underscore from the resource name: the ID is frameLayout_page and the
      // field is frameLayoutPage. The same holds for img_top and swipeRecyclerView_head.
      id = R.id.frameLayout_page;
      FrameLayout frameLayoutPage = rootView.findViewById(id);
      if (frameLayoutPage == null) {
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

      id = R.id.table;
      // SmartTableTool is a view class from this app's own package. The assignment casts the found
      // view to it, so a view of another class with this ID throws ClassCastException.
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentReportAjBinding((LinearLayout) rootView, batchId, breedType, cardView,
          frameLayoutPage, imgTop, startDate, swipeRecyclerViewHead, table);
    }
    // The message carries the full resource name of the first missing ID, e.g.
    // "com.garvemex.app:id/table".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
