/*
 * Gives typed, final references to the views of the item_d20_relay_spray layout, including two
 * SwipeRecyclerView lists. Both inflate overloads lead to bind. bind checks the nine child IDs in
 * field order and throws on the first absent one before the private constructor ever runs. A root
 * inflated by other code can be passed to bind directly.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemD20RelaySprayBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the type the cast in bind enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackAlarmFlag;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView imgTb;

  @NonNull
  public final ImageView imgXf;

  @NonNull
  public final TextView nextTitle;

  /**
   * The layout IDs of both lists keep an underscore that the field names drop, so search the
   * layout for swipeRecyclerView_paraSprayCurve rather than the field name.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewParaSprayCurve;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewParaSprayCurveMilking;

  @NonNull
  public final EditTextBase temTransition;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, so every argument has passed its null check first.
   */
  private ItemD20RelaySprayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView feedbackAlarmFlag, @NonNull ImageView flag, @NonNull ImageView imgTb,
      @NonNull ImageView imgXf, @NonNull TextView nextTitle,
      @NonNull SwipeRecyclerView swipeRecyclerViewParaSprayCurve,
      @NonNull SwipeRecyclerView swipeRecyclerViewParaSprayCurveMilking,
      @NonNull EditTextBase temTransition, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.feedbackAlarmFlag = feedbackAlarmFlag;
    this.flag = flag;
    this.imgTb = imgTb;
    this.imgXf = imgXf;
    this.nextTitle = nextTitle;
    this.swipeRecyclerViewParaSprayCurve = swipeRecyclerViewParaSprayCurve;
    this.swipeRecyclerViewParaSprayCurveMilking = swipeRecyclerViewParaSprayCurveMilking;
    this.temTransition = temTransition;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ItemD20RelaySprayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemD20RelaySprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but never attached by the inflater; attaching happens only in
    // the branch below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_d20_relay_spray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID before the lookup so that a failed lookup leaves it pointing at the
   * culprit. If temTransition is absent, for example, the first seven lookups pass, id holds
   * R.id.temTransition, and tvTime is never searched for.
   */
  @NonNull
  public static ItemD20RelaySprayBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.feedbackAlarmFlag;
      ImageView feedbackAlarmFlag = rootView.findViewById(id);
      if (feedbackAlarmFlag == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.imgTb;
      ImageView imgTb = rootView.findViewById(id);
      if (imgTb == null) {
        break missingId;
      }

      id = R.id.imgXf;
      ImageView imgXf = rootView.findViewById(id);
      if (imgXf == null) {
        break missingId;
      }

      id = R.id.nextTitle;
      TextView nextTitle = rootView.findViewById(id);
      if (nextTitle == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_paraSprayCurve;
      // A view under this ID that is not a SwipeRecyclerView throws ClassCastException at this
      // assignment instead of reaching the missing-view path.
      SwipeRecyclerView swipeRecyclerViewParaSprayCurve = rootView.findViewById(id);
      if (swipeRecyclerViewParaSprayCurve == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_paraSprayCurveMilking;
      SwipeRecyclerView swipeRecyclerViewParaSprayCurveMilking = rootView.findViewById(id);
      if (swipeRecyclerViewParaSprayCurveMilking == null) {
        break missingId;
      }

      id = R.id.temTransition;
      EditTextBase temTransition = rootView.findViewById(id);
      if (temTransition == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout, even
      // though all nine children were found.
      return new ItemD20RelaySprayBinding((LinearLayout) rootView, feedbackAlarmFlag, flag, imgTb,
          imgXf, nextTitle, swipeRecyclerViewParaSprayCurve, swipeRecyclerViewParaSprayCurveMilking,
          temTransition, tvTime);
    }
    // Only a break reaches this point, so id is always one of the nine looked-up IDs, and its
    // resource name makes the exception message specific.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
