/*
 * Binds the activity_iot_houselistlandscape layout. It exposes two RecyclerViews, a
 * HorizontalScrollView, a header LinearLayout and a CardView as final fields, with the
 * LinearLayout root available through getRoot. inflate produces the tree and hands it to bind.
 * bind resolves the IDs in field order and throws on the first one it cannot find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * A view binding class for the layout file
 */
public final class ActivityIotHouselistlandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewSubmit;

  @NonNull
  public final HorizontalScrollView hscrollContent;

  @NonNull
  public final LinearLayout llScrollHeader;

  /**
   * rvFixed and rvScrollContent are separate references; this class only holds them and does not
   * link them in any way.
   */
  @NonNull
  public final RecyclerView rvFixed;

  @NonNull
  public final RecyclerView rvScrollContent;

  private ActivityIotHouselistlandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSubmit, @NonNull HorizontalScrollView hscrollContent,
      @NonNull LinearLayout llScrollHeader, @NonNull RecyclerView rvFixed,
      @NonNull RecyclerView rvScrollContent) {
    this.rootView = rootView;
    this.cardViewSubmit = cardViewSubmit;
    this.hscrollContent = hscrollContent;
    this.llScrollHeader = llScrollHeader;
    this.rvFixed = rvFixed;
    this.rvScrollContent = rvScrollContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIotHouselistlandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIotHouselistlandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but never attached by the inflater; addView below
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_iot_houselistlandscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIotHouselistlandscapeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The IDs use underscores (hscroll_content, ll_scroll_header, rv_fixed, rv_scroll_content)
    // while the fields use camel case, so error messages show the underscore form.
    missingId: {
      id = R.id.cardViewSubmit;
      CardView cardViewSubmit = rootView.findViewById(id);
      if (cardViewSubmit == null) {
        break missingId;
      }

      id = R.id.hscroll_content;
      HorizontalScrollView hscrollContent = rootView.findViewById(id);
      if (hscrollContent == null) {
        break missingId;
      }

      id = R.id.ll_scroll_header;
      LinearLayout llScrollHeader = rootView.findViewById(id);
      if (llScrollHeader == null) {
        break missingId;
      }

      id = R.id.rv_fixed;
      RecyclerView rvFixed = rootView.findViewById(id);
      if (rvFixed == null) {
        break missingId;
      }

      id = R.id.rv_scroll_content;
      RecyclerView rvScrollContent = rootView.findViewById(id);
      if (rvScrollContent == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, which matches the field order.
      return new ActivityIotHouselistlandscapeBinding((LinearLayout) rootView, cardViewSubmit,
          hscrollContent, llScrollHeader, rvFixed, rvScrollContent);
    }
    // For example, a layout lacking rv_fixed passes the first three lookups and ends here with id
    // equal to R.id.rv_fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
