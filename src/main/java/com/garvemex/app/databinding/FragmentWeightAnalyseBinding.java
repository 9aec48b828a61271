/*
 * Holds typed references to the views of the fragment_weight_analyse layout so callers skip
 * repeated lookups. An instance comes only from inflate or bind: inflate builds the view tree and
 * hands it to bind, which looks up eight child views by ID and passes them with the root to the
 * private constructor. Every field is final and set once, so an instance keeps the views of the
 * tree it was bound to.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentWeightAnalyseBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final FrameLayout frameLayoutHead;

  @NonNull
  public final LinearLayout linearLayoutWkFlag;

  @NonNull
  public final RelativeLayout relativeWkFlag;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final CardView timeCardView;

  @NonNull
  public final TextView wkFlag;

  private FragmentWeightAnalyseBinding(@NonNull LinearLayout rootView, @NonNull TextView endDate,
      @NonNull FrameLayout frameLayoutHead, @NonNull LinearLayout linearLayoutWkFlag,
      @NonNull RelativeLayout relativeWkFlag, @NonNull TextView startDate,
      @NonNull SmartTableTool table, @NonNull CardView timeCardView, @NonNull TextView wkFlag) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.frameLayoutHead = frameLayoutHead;
    this.linearLayoutWkFlag = linearLayoutWkFlag;
    this.relativeWkFlag = relativeWkFlag;
    this.startDate = startDate;
    this.table = table;
    this.timeCardView = timeCardView;
    this.wkFlag = wkFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // always refused here and done by hand below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_weight_analyse, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightAnalyseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID of the
    // view that was not found; e.g. if both endDate and table are missing, endDate is reported
    // because it is checked first and the later lookups never run.
    missingId: {
      id = R.id.endDate;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.frameLayout_head;
      FrameLayout frameLayoutHead = rootView.findViewById(id);
      if (frameLayoutHead == null) {
        break missingId;
      }

      id = R.id.linearLayoutWkFlag;
      LinearLayout linearLayoutWkFlag = rootView.findViewById(id);
      if (linearLayoutWkFlag == null) {
        break missingId;
      }

      id = R.id.relativeWkFlag;
      RelativeLayout relativeWkFlag = rootView.findViewById(id);
      if (relativeWkFlag == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.timeCardView;
      CardView timeCardView = rootView.findViewById(id);
      if (timeCardView == null) {
        break missingId;
      }

      id = R.id.wkFlag;
      TextView wkFlag = rootView.findViewById(id);
      if (wkFlag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWeightAnalyseBinding((LinearLayout) rootView, endDate, frameLayoutHead,
          linearLayoutWkFlag, relativeWkFlag, startDate, table, timeCardView, wkFlag);
    }
    // Turns the numeric ID into its full resource name so the message names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
