/*
 * Gives typed access to the group overview gather layout. It holds an allCount TextView, three
 * TextViews each for the layerBredDayEntity and layerDayEntity alive count, batch count and
 * survival rate, and a CardView named tvAffirm. inflate builds the layout and hands the root to
 * bind, which looks up these eight views in a fixed order, casts the root to
 * ViewLayerGroupOverviewGather and stores all of them through the private constructor. A missing
 * view ends bind with a NullPointerException naming its resource, so every returned binding has
 * all fields set.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.layer.ViewLayerGroupOverviewGather;

public final class ViewLayerGroupOverviewGatherBinding implements ViewBinding {
  @NonNull
  private final ViewLayerGroupOverviewGather rootView;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final TextView layerBredDayEntityAliveNum;

  @NonNull
  public final TextView layerBredDayEntityBatchCount;

  @NonNull
  public final TextView layerBredDayEntitySurvivalRate;

  @NonNull
  public final TextView layerDayEntityAliveNum;

  @NonNull
  public final TextView layerDayEntityBatchCount;

  @NonNull
  public final TextView layerDayEntitySurvivalRate;

  /**
   * Typed as a CardView despite the tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final CardView tvAffirm;

  /**
   * Same object as rootView, exposed so callers can use the root under its own class.
   */
  @NonNull
  public final ViewLayerGroupOverviewGather viewLayerGroupOverviewGather;

  private ViewLayerGroupOverviewGatherBinding(@NonNull ViewLayerGroupOverviewGather rootView,
      @NonNull TextView allCount, @NonNull TextView layerBredDayEntityAliveNum,
      @NonNull TextView layerBredDayEntityBatchCount,
      @NonNull TextView layerBredDayEntitySurvivalRate, @NonNull TextView layerDayEntityAliveNum,
      @NonNull TextView layerDayEntityBatchCount, @NonNull TextView layerDayEntitySurvivalRate,
      @NonNull CardView tvAffirm, @NonNull ViewLayerGroupOverviewGather viewLayerGroupOverviewGather) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.layerBredDayEntityAliveNum = layerBredDayEntityAliveNum;
    this.layerBredDayEntityBatchCount = layerBredDayEntityBatchCount;
    this.layerBredDayEntitySurvivalRate = layerBredDayEntitySurvivalRate;
    this.layerDayEntityAliveNum = layerDayEntityAliveNum;
    this.layerDayEntityBatchCount = layerDayEntityBatchCount;
    this.layerDayEntitySurvivalRate = layerDayEntitySurvivalRate;
    this.tvAffirm = tvAffirm;
    this.viewLayerGroupOverviewGather = viewLayerGroupOverviewGather;
  }

  @Override
  @NonNull
  public ViewLayerGroupOverviewGather getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayerGroupOverviewGatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayerGroupOverviewGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root instead of the parent, which keeps
    // bind searching and casting the right view. Attaching is done below.
    View root = inflater.inflate(R.layout.view_layer_group_overview_gather, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayerGroupOverviewGatherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Lookups stop at the first null. If both layerDayEntityAliveNum and tv_affirm are absent,
      // only layerDayEntityAliveNum is named in the error.
      id = R.id.allCount;
      TextView allCount = rootView.findViewById(id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.layerBredDayEntityAliveNum;
      TextView layerBredDayEntityAliveNum = rootView.findViewById(id);
      if (layerBredDayEntityAliveNum == null) {
        break missingId;
      }

      id = R.id.layerBredDayEntityBatchCount;
      TextView layerBredDayEntityBatchCount = rootView.findViewById(id);
      if (layerBredDayEntityBatchCount == null) {
        break missingId;
      }

      id = R.id.layerBredDayEntitySurvivalRate;
      TextView layerBredDayEntitySurvivalRate = rootView.findViewById(id);
      if (layerBredDayEntitySurvivalRate == null) {
        break missingId;
      }

      id = R.id.layerDayEntityAliveNum;
      TextView layerDayEntityAliveNum = rootView.findViewById(id);
      if (layerDayEntityAliveNum == null) {
        break missingId;
      }

      id = R.id.layerDayEntityBatchCount;
      TextView layerDayEntityBatchCount = rootView.findViewById(id);
      if (layerDayEntityBatchCount == null) {
        break missingId;
      }

      id = R.id.layerDayEntitySurvivalRate;
      TextView layerDayEntitySurvivalRate = rootView.findViewById(id);
      if (layerDayEntitySurvivalRate == null) {
        break missingId;
      }

      // The layout id tv_affirm maps to the field tvAffirm.
      id = R.id.tv_affirm;
      CardView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a
      // ViewLayerGroupOverviewGather.
      ViewLayerGroupOverviewGather viewLayerGroupOverviewGather = (ViewLayerGroupOverviewGather) rootView;

      return new ViewLayerGroupOverviewGatherBinding((ViewLayerGroupOverviewGather) rootView,
          allCount, layerBredDayEntityAliveNum, layerBredDayEntityBatchCount,
          layerBredDayEntitySurvivalRate, layerDayEntityAliveNum, layerDayEntityBatchCount,
          layerDayEntitySurvivalRate, tvAffirm, viewLayerGroupOverviewGather);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
