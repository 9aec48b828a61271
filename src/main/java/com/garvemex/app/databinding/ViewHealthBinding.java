/*
 * Binds view_health, a LinearLayout holding five EchartView charts and five LinearLayout sections
 * (linerAdd, linerCur, linerD, linerUser, linerWater). inflate creates the tree, and bind looks up
 * each child by ID, the charts first and then the sections. bind stops at the first absent child
 * and throws a NullPointerException with its resource name. healthLinearLayout is not a child: it
 * is the root, reachable under a second name.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.EchartView;

public final class ViewHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EchartView echartViewAddFeed;

  @NonNull
  public final EchartView echartViewElectricityr;

  @NonNull
  public final EchartView echartViewFeed;

  @NonNull
  public final EchartView echartViewResFeed;

  @NonNull
  public final EchartView echartViewWater;

  /**
   * Holds the same view as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout healthLinearLayout;

  @NonNull
  public final LinearLayout linerAdd;

  @NonNull
  public final LinearLayout linerCur;

  @NonNull
  public final LinearLayout linerD;

  @NonNull
  public final LinearLayout linerUser;

  @NonNull
  public final LinearLayout linerWater;

  /**
   * Private, so only bind constructs instances, and only once all ten lookups have succeeded.
   */
  private ViewHealthBinding(@NonNull LinearLayout rootView,
      @NonNull EchartView echartViewAddFeed, @NonNull EchartView echartViewElectricityr,
      @NonNull EchartView echartViewFeed, @NonNull EchartView echartViewResFeed,
      @NonNull EchartView echartViewWater, @NonNull LinearLayout healthLinearLayout,
      @NonNull LinearLayout linerAdd, @NonNull LinearLayout linerCur, @NonNull LinearLayout linerD,
      @NonNull LinearLayout linerUser, @NonNull LinearLayout linerWater) {
    this.rootView = rootView;
    this.echartViewAddFeed = echartViewAddFeed;
    this.echartViewElectricityr = echartViewElectricityr;
    this.echartViewFeed = echartViewFeed;
    this.echartViewResFeed = echartViewResFeed;
    this.echartViewWater = echartViewWater;
    this.healthLinearLayout = healthLinearLayout;
    this.linerAdd = linerAdd;
    this.linerCur = linerCur;
    this.linerD = linerD;
    this.linerUser = linerUser;
    this.linerWater = linerWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred. addView then attaches the
    // view only on request, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.view_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    // Lookups run in the order below, so the reported ID is the first missing one in it. For
    // example, a layout without echartViewWater and linerD reports echartViewWater.
    missingId: {
      id = R.id.echartViewAddFeed;
      EchartView echartViewAddFeed = rootView.findViewById(id);
      if (echartViewAddFeed == null) {
        break missingId;
      }

      id = R.id.echartViewElectricityr;
      EchartView echartViewElectricityr = rootView.findViewById(id);
      if (echartViewElectricityr == null) {
        break missingId;
      }

      id = R.id.echartViewFeed;
      EchartView echartViewFeed = rootView.findViewById(id);
      if (echartViewFeed == null) {
        break missingId;
      }

      id = R.id.echartViewResFeed;
      EchartView echartViewResFeed = rootView.findViewById(id);
      if (echartViewResFeed == null) {
        break missingId;
      }

      id = R.id.echartViewWater;
      EchartView echartViewWater = rootView.findViewById(id);
      if (echartViewWater == null) {
        break missingId;
      }

      // This step has no ID lookup because the root itself fills the field. The cast throws
      // ClassCastException when the layout's root is not a LinearLayout.
      LinearLayout healthLinearLayout = (LinearLayout) rootView;

      id = R.id.linerAdd;
      LinearLayout linerAdd = rootView.findViewById(id);
      if (linerAdd == null) {
        break missingId;
      }

      id = R.id.linerCur;
      LinearLayout linerCur = rootView.findViewById(id);
      if (linerCur == null) {
        break missingId;
      }

      id = R.id.linerD;
      LinearLayout linerD = rootView.findViewById(id);
      if (linerD == null) {
        break missingId;
      }

      id = R.id.linerUser;
      LinearLayout linerUser = rootView.findViewById(id);
      if (linerUser == null) {
        break missingId;
      }

      id = R.id.linerWater;
      LinearLayout linerWater = rootView.findViewById(id);
      if (linerWater == null) {
        break missingId;
      }

      // This second cast of the same root repeats the earlier one for healthLinearLayout, so it
      // cannot fail by this point; getRoot() and healthLinearLayout return the same view.
      return new ViewHealthBinding((LinearLayout) rootView, echartViewAddFeed,
          echartViewElectricityr, echartViewFeed, echartViewResFeed, echartViewWater,
          healthLinearLayout, linerAdd, linerCur, linerD, linerUser, linerWater);
    }
    // Only a break reaches here, with id naming the child whose lookup returned null.
    // getResourceName turns that ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
