/*
 * Binds the fragment_analyse_batch_overview layout, exposing a card, a SwipeRecyclerView, and
 * RelativeLayouts and TextViews for farm name, state and type. As in the sibling bindings, inflate
 * produces the view tree and bind resolves each child by id, throwing on the first absent one.
 * lineBg is not searched for: it is the root view itself, so rootView and lineBg refer to the same
 * object.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentAnalyseBatchOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout line;

  /**
   * The same object as rootView, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final RelativeLayout lineFarmName;

  @NonNull
  public final RelativeLayout lineState;

  @NonNull
  public final RelativeLayout lineType;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order mirrors the field order; rootView and lineBg receive the same LinearLayout
   * from bind.
   */
  private FragmentAnalyseBatchOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout line, @NonNull LinearLayout lineBg,
      @NonNull RelativeLayout lineFarmName, @NonNull RelativeLayout lineState,
      @NonNull RelativeLayout lineType, @NonNull RelativeLayout relative1,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvFarmName,
      @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.line = line;
    this.lineBg = lineBg;
    this.lineFarmName = lineFarmName;
    this.lineState = lineState;
    this.lineType = lineType;
    this.relative1 = relative1;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvFarmName = tvFarmName;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyseBatchOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyseBatchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attachment happens below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_analyse_batch_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyseBatchOverviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // There is no findViewById call and no change to id here, so this step cannot report a
      // missing view. A root that is not a LinearLayout throws ClassCastException at this cast,
      // before the remaining lookups run.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.line_farm_name;
      RelativeLayout lineFarmName = rootView.findViewById(id);
      if (lineFarmName == null) {
        break missingId;
      }

      id = R.id.line_state;
      RelativeLayout lineState = rootView.findViewById(id);
      if (lineState == null) {
        break missingId;
      }

      id = R.id.line_type;
      RelativeLayout lineType = rootView.findViewById(id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // tv_farm_name, tv_state and tv_type are checked after the row layouts, so a layout missing
      // both a row and its TextView reports the row's id.
      id = R.id.tv_farm_name;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Ten lookups and the root cast have succeeded at this point; the constructor receives
      // rootView twice, once as the root and once as lineBg.
      return new FragmentAnalyseBatchOverviewBinding((LinearLayout) rootView, cardView, line, lineBg,
          lineFarmName, lineState, lineType, relative1, swipeRecyclerView, tvFarmName, tvState,
          tvType);
    }
    // The name has the package:type/entry form, for example "com.garvemex.app:id/tv_state".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that resource name, so a caller catching the
    // NullPointerException can read the failing id from it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
