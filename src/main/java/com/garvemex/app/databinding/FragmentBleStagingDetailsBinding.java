/*
 * Binds the twelve child views of the fragment_ble_staging_details layout to typed fields over a
 * LinearLayout root: eight TextViews, a CardView, two LinearLayouts and a SwipeRecyclerView.
 * inflate turns the layout into a tree and hands its root to bind. bind resolves each id in field
 * order and either returns an instance holding every view or throws, naming the first one it could
 * not find. Fields are final and set once, so they always refer to views inside this same tree.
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

public final class FragmentBleStagingDetailsBinding implements ViewBinding {
  /**
   * The root itself rather than a looked-up child; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgBodyWeight;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView staging;

  @NonNull
  public final TextView submit;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView uniformity;

  @NonNull
  public final LinearLayout viewTotHeader;

  @NonNull
  public final TextView weekDayAge;

  /**
   * Private, so instances come only from bind, which has already rejected null views; the
   * constructor itself does no checking.
   */
  private FragmentBleStagingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgBodyWeight, @NonNull CardView cardView10, @NonNull TextView delete,
      @NonNull TextView modeName, @NonNull TextView pointCount, @NonNull LinearLayout relativeLayout,
      @NonNull TextView staging, @NonNull TextView submit, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView uniformity, @NonNull LinearLayout viewTotHeader,
      @NonNull TextView weekDayAge) {
    this.rootView = rootView;
    this.avgBodyWeight = avgBodyWeight;
    this.cardView10 = cardView10;
    this.delete = delete;
    this.modeName = modeName;
    this.pointCount = pointCount;
    this.relativeLayout = relativeLayout;
    this.staging = staging;
    this.submit = submit;
    this.swipeRecyclerView = swipeRecyclerView;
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
  public static FragmentBleStagingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the layout_ attributes on the layout's root
    // element yield no layout parameters in this case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleStagingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_ble_staging_details, parent, false);
    if (attachToParent) {
      // Appends the root after the parent's current children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleStagingDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avgBodyWeight;
      // The assignment casts findViewById's result to TextView, so a view of another class under
      // this id throws ClassCastException instead of yielding null.
      TextView avgBodyWeight = rootView.findViewById(id);
      if (avgBodyWeight == null) {
        // Lookups run in field order; with both delete and submit missing, delete is checked first
        // and is the one reported.
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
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

      id = R.id.staging;
      TextView staging = rootView.findViewById(id);
      if (staging == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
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

      // All twelve lookups succeeded, so every argument is non-null; the LinearLayout cast on the
      // root can still throw.
      return new FragmentBleStagingDetailsBinding((LinearLayout) rootView, avgBodyWeight, cardView10,
          delete, modeName, pointCount, relativeLayout, staging, submit, swipeRecyclerView,
          uniformity, viewTotHeader, weekDayAge);
    }
    // Example: with only weekDayAge absent, the message ends with id/weekDayAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
