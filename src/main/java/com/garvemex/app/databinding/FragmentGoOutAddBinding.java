/*
 * Holds typed references to the views of the fragment_go_out_add layout so callers reach them as
 * fields instead of looking each one up. Either inflate overload builds the view tree and hands
 * its root to bind. Bind finds every required child by id and passes them to the private
 * constructor. Bind can also be called directly on a tree inflated elsewhere. All fields are final
 * and set once, so a binding keeps pointing at the views of the tree it was built from.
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

/**
 * Only bind creates instances, because it is the one caller of the private constructor, so a
 * binding always has every view present.
 */
public final class FragmentGoOutAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearStrainName;

  @NonNull
  public final TextView balutCount;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView chickenACount;

  @NonNull
  public final TextView chickenBCount;

  @NonNull
  public final TextView chickenWeightBegin;

  @NonNull
  public final TextView chickenWeightEnd;

  @NonNull
  public final TextView deadCount;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final LinearLayout linearOutDate;

  @NonNull
  public final TextView outDate;

  @NonNull
  public final TextView strainName;

  /**
   * A swipe-capable RecyclerView from an external library; the binding only stores it and sets no
   * adapter or listeners on it.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time10;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  /**
   * Only stores views that bind has already checked, so it does no lookup or null check of its
   * own.
   */
  private FragmentGoOutAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearStrainName, @NonNull TextView balutCount,
      @NonNull CardView cardView2, @NonNull TextView chickenACount,
      @NonNull TextView chickenBCount, @NonNull TextView chickenWeightBegin,
      @NonNull TextView chickenWeightEnd, @NonNull TextView deadCount, @NonNull TextView eggCount,
      @NonNull LinearLayout linearOutDate, @NonNull TextView outDate, @NonNull TextView strainName,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView time1,
      @NonNull TextView time10, @NonNull TextView time2, @NonNull TextView time3,
      @NonNull TextView time4, @NonNull TextView time5) {
    this.rootView = rootView;
    this.LinearStrainName = LinearStrainName;
    this.balutCount = balutCount;
    this.cardView2 = cardView2;
    this.chickenACount = chickenACount;
    this.chickenBCount = chickenBCount;
    this.chickenWeightBegin = chickenWeightBegin;
    this.chickenWeightEnd = chickenWeightEnd;
    this.deadCount = deadCount;
    this.eggCount = eggCount;
    this.linearOutDate = linearOutDate;
    this.outDate = outDate;
    this.strainName = strainName;
    this.swipeRecyclerView = swipeRecyclerView;
    this.time1 = time1;
    this.time10 = time10;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
  }

  /**
   * Returns the root that bind received, the same view the inflate overloads built.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentGoOutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoOutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // it from attaching; attaching happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.fragment_go_out_add, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one
   * findViewById does not return; views after it are not checked.
   */
  @NonNull
  public static FragmentGoOutAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.LinearStrainName;
      LinearLayout LinearStrainName = rootView.findViewById(id);
      if (LinearStrainName == null) {
        break missingId;
      }

      id = R.id.balutCount;
      TextView balutCount = rootView.findViewById(id);
      if (balutCount == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.chickenACount;
      TextView chickenACount = rootView.findViewById(id);
      if (chickenACount == null) {
        break missingId;
      }

      id = R.id.chickenBCount;
      TextView chickenBCount = rootView.findViewById(id);
      if (chickenBCount == null) {
        break missingId;
      }

      id = R.id.chickenWeightBegin;
      TextView chickenWeightBegin = rootView.findViewById(id);
      if (chickenWeightBegin == null) {
        break missingId;
      }

      id = R.id.chickenWeightEnd;
      TextView chickenWeightEnd = rootView.findViewById(id);
      if (chickenWeightEnd == null) {
        break missingId;
      }

      id = R.id.deadCount;
      TextView deadCount = rootView.findViewById(id);
      if (deadCount == null) {
        break missingId;
      }

      id = R.id.eggCount;
      TextView eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.linearOutDate;
      LinearLayout linearOutDate = rootView.findViewById(id);
      if (linearOutDate == null) {
        break missingId;
      }

      id = R.id.outDate;
      TextView outDate = rootView.findViewById(id);
      if (outDate == null) {
        break missingId;
      }

      id = R.id.strainName;
      TextView strainName = rootView.findViewById(id);
      if (strainName == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      // Checks follow the order of the ids' names, so time10 comes before time2: if both were
      // missing, the error would name time10.
      id = R.id.time10;
      TextView time10 = rootView.findViewById(id);
      if (time10 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time5;
      TextView time5 = rootView.findViewById(id);
      if (time5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new FragmentGoOutAddBinding((LinearLayout) rootView, LinearStrainName, balutCount,
          cardView2, chickenACount, chickenBCount, chickenWeightBegin, chickenWeightEnd, deadCount,
          eggCount, linearOutDate, outDate, strainName, swipeRecyclerView, time1, time10, time2,
          time3, time4, time5);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the full name, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException, with the id's full name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
