/*
 * Inflates fragment_k9_min and binds six children of its LinearLayout root: a card view, two
 * ImageViews, a nested LinearLayout, a SwipeRecyclerView and the totalCycleTime EditTextBase.
 * inflate builds the tree and defers to bind, which checks every child in a fixed order. bind
 * either builds the binding with all of them or throws, naming the first one it could not find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentK9MinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView ivTypeSw;

  /**
   * Typed as LinearLayout because bind assigns the line286 lookup to that type; a different view
   * class under this ID fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final LinearLayout line286;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final EditTextBase totalCycleTime;

  private FragmentK9MinBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView flag, @NonNull ImageView ivTypeSw, @NonNull LinearLayout line286,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull EditTextBase totalCycleTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flag = flag;
    this.ivTypeSw = ivTypeSw;
    this.line286 = line286;
    this.swipeRecyclerView = swipeRecyclerView;
    this.totalCycleTime = totalCycleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentK9MinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentK9MinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards only when asked, so the root
    // is never added to parent twice.
    View root = inflater.inflate(R.layout.fragment_k9_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentK9MinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      // The resource name iv_type_sw maps to the field ivTypeSw, so an error for this view reports
      // iv_type_sw, not the field name.
      id = R.id.iv_type_sw;
      ImageView ivTypeSw = rootView.findViewById(id);
      if (ivTypeSw == null) {
        break missingId;
      }

      id = R.id.line286;
      LinearLayout line286 = rootView.findViewById(id);
      if (line286 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalCycleTime;
      EditTextBase totalCycleTime = rootView.findViewById(id);
      if (totalCycleTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast still requires
      // fragment_k9_min to have a LinearLayout at its top.
      return new FragmentK9MinBinding((LinearLayout) rootView, cardView, flag, ivTypeSw, line286,
          swipeRecyclerView, totalCycleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
