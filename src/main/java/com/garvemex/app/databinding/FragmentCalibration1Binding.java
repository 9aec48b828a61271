/*
 * Collects nine named child views of the fragment_calibration1 layout into public final fields of
 * one object whose root is a LinearLayout. The two inflate overloads build the tree from the
 * layout and pass its root to bind, and bind can also be called on a tree built elsewhere. bind
 * checks the IDs one at a time in a fixed order, and the first null lookup stops it with a
 * NullPointerException naming the missing resource, so no binding is returned with a null field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentCalibration1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView feedFlag;

  @NonNull
  public final TextView feedType;

  @NonNull
  public final ImageView hydratingFlag;

  /**
   * line2, line3 and line4 are required like every other view here, so removing any of them from
   * the layout makes bind throw, even if no caller reads the field.
   */
  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final RelativeLayout relativeFeedType;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Stores the given views without checking them; non-null values come from bind, its only caller.
   */
  private FragmentCalibration1Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView feedFlag, @NonNull TextView feedType, @NonNull ImageView hydratingFlag,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull RelativeLayout relativeFeedType, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.feedFlag = feedFlag;
    this.feedType = feedType;
    this.hydratingFlag = hydratingFlag;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.relativeFeedType = relativeFeedType;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibration1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, giving a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibration1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calibration1, parent, false);
    // Inflation above never attaches; the root is added here only on request, and parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibration1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.feedFlag;
      // The assignment casts the result to ImageView, so a view of another class under feedFlag
      // throws ClassCastException rather than the missing-view error.
      ImageView feedFlag = rootView.findViewById(id);
      if (feedFlag == null) {
        break missingId;
      }

      id = R.id.feedType;
      TextView feedType = rootView.findViewById(id);
      if (feedType == null) {
        break missingId;
      }

      id = R.id.hydratingFlag;
      ImageView hydratingFlag = rootView.findViewById(id);
      if (hydratingFlag == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.relativeFeedType;
      RelativeLayout relativeFeedType = rootView.findViewById(id);
      if (relativeFeedType == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new FragmentCalibration1Binding((LinearLayout) rootView, cardView, feedFlag, feedType,
          hydratingFlag, line2, line3, line4, relativeFeedType, swipeRecyclerView);
    }
    // id names whichever lookup failed; for example, it is R.id.relativeFeedType if the first
    // seven views were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
