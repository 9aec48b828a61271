/*
 * Binds the twenty child views of the fragment_ble_details layout to typed public fields: fourteen
 * TextViews, two CardViews, three LinearLayouts and a SwipeRecyclerView. inflate builds the view
 * tree and hands it to bind. bind resolves every id in a fixed order and either builds an instance
 * holding all twenty views or throws, naming the first one it could not find. The root must be a
 * LinearLayout because bind casts it. Every field is final and set once in the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBleDetailsBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the very view passed to bind, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView avgBodyWeight;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView exceptionRate;

  @NonNull
  public final TextView maxCount;

  @NonNull
  public final TextView minCount;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView staging;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView uniformity;

  @NonNull
  public final LinearLayout viewTotHeader;

  @NonNull
  public final TextView weekDayAge;

  /**
   * Private, so bind is the only route to an instance; it stores its arguments unchecked and
   * relies on bind's null checks for the non-null guarantee.
   */
  private FragmentBleDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView avgBodyWeight, @NonNull CardView cardView10, @NonNull CardView cardView2,
      @NonNull TextView delete, @NonNull TextView exceptionRate, @NonNull TextView maxCount,
      @NonNull TextView minCount, @NonNull TextView modeName, @NonNull TextView pointCount,
      @NonNull LinearLayout relativeLayout, @NonNull TextView remark, @NonNull TextView staging,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull LinearLayout topLinearLayout,
      @NonNull TextView tvNext, @NonNull TextView tvTop, @NonNull TextView uniformity,
      @NonNull LinearLayout viewTotHeader, @NonNull TextView weekDayAge) {
    this.rootView = rootView;
    this.add = add;
    this.avgBodyWeight = avgBodyWeight;
    this.cardView10 = cardView10;
    this.cardView2 = cardView2;
    this.delete = delete;
    this.exceptionRate = exceptionRate;
    this.maxCount = maxCount;
    this.minCount = minCount;
    this.modeName = modeName;
    this.pointCount = pointCount;
    this.relativeLayout = relativeLayout;
    this.remark = remark;
    this.staging = staging;
    this.swipeRecyclerView = swipeRecyclerView;
    this.topLinearLayout = topLinearLayout;
    this.tvNext = tvNext;
    this.tvTop = tvTop;
    this.uniformity = uniformity;
    this.viewTotHeader = viewTotHeader;
    this.weekDayAge = weekDayAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches the tree; when attachToParent is true the root
    // is added in the next step instead.
    View root = inflater.inflate(R.layout.fragment_ble_details, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children, using the layout parameters
      // the inflater built from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add;
      // findViewById's result is cast to the declared type on assignment, so an id that belongs to
      // a different view class throws ClassCastException here rather than giving null.
      TextView add = rootView.findViewById(id);
      if (add == null) {
        // Checks run in the order of the fields; if several views are absent the earliest wins,
        // e.g. with both delete and remark missing the exception names delete.
        break missingId;
      }

      id = R.id.avgBodyWeight;
      TextView avgBodyWeight = rootView.findViewById(id);
      if (avgBodyWeight == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.exceptionRate;
      TextView exceptionRate = rootView.findViewById(id);
      if (exceptionRate == null) {
        break missingId;
      }

      id = R.id.maxCount;
      TextView maxCount = rootView.findViewById(id);
      if (maxCount == null) {
        break missingId;
      }

      id = R.id.minCount;
      TextView minCount = rootView.findViewById(id);
      if (minCount == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.pointCount;
      TextView pointCount = rootView.findViewById(id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.staging;
      TextView staging = rootView.findViewById(id);
      if (staging == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLinearLayout;
      LinearLayout topLinearLayout = rootView.findViewById(id);
      if (topLinearLayout == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.uniformity;
      TextView uniformity = rootView.findViewById(id);
      if (uniformity == null) {
        break missingId;
      }

      id = R.id.viewTotHeader;
      LinearLayout viewTotHeader = rootView.findViewById(id);
      if (viewTotHeader == null) {
        break missingId;
      }

      id = R.id.weekDayAge;
      TextView weekDayAge = rootView.findViewById(id);
      if (weekDayAge == null) {
        break missingId;
      }

      // Only reached after all twenty lookups returned non-null, so every constructor argument is
      // a real view.
      return new FragmentBleDetailsBinding((LinearLayout) rootView, add, avgBodyWeight, cardView10,
          cardView2, delete, exceptionRate, maxCount, minCount, modeName, pointCount,
          relativeLayout, remark, staging, swipeRecyclerView, topLinearLayout, tvNext, tvTop,
          uniformity, viewTotHeader, weekDayAge);
    }
    // The message carries the resource name, not the numeric id, e.g. one ending in id/weekDayAge
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
