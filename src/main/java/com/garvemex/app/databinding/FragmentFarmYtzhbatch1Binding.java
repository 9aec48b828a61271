/*
 * Binds the fragment_farm_ytzhbatch1 layout to typed fields under a LinearLayout root. inflate
 * builds the tree and hands it to bind. bind looks up eight views by id: two CardViews, two
 * ImageViews, two RelativeLayouts and two TextViews. It returns one binding holding them all, or
 * throws an exception naming the first id it could not find. The fields are final, so a binding
 * always reflects the tree it was built from.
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

public final class FragmentFarmYtzhbatch1Binding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; every public field is a view found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewBatch;

  @NonNull
  public final ImageView jt4;

  @NonNull
  public final ImageView jt5;

  @NonNull
  public final RelativeLayout relativeBatch;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvFarmName;

  /**
   * Private, so construction happens only inside bind after all eight lookups have succeeded.
   */
  private FragmentFarmYtzhbatch1Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardViewBatch, @NonNull ImageView jt4,
      @NonNull ImageView jt5, @NonNull RelativeLayout relativeBatch,
      @NonNull RelativeLayout relativeFarm, @NonNull TextView tvBatchName,
      @NonNull TextView tvFarmName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewBatch = cardViewBatch;
    this.jt4 = jt4;
    this.jt5 = jt5;
    this.relativeBatch = relativeBatch;
    this.relativeFarm = relativeFarm;
    this.tvBatchName = tvBatchName;
    this.tvFarmName = tvFarmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmYtzhbatch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmYtzhbatch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false; this
    // keeps the returned view as the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_farm_ytzhbatch1, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent is not allowed, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmYtzhbatch1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Views are checked in the order below, and the first null ends the search. If jt5 is absent,
    // id equals R.id.jt5 when control leaves the block, and relativeBatch, relativeFarm,
    // tvBatchName and tvFarmName are not looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewBatch;
      CardView cardViewBatch = rootView.findViewById(id);
      if (cardViewBatch == null) {
        break missingId;
      }

      id = R.id.jt4;
      ImageView jt4 = rootView.findViewById(id);
      if (jt4 == null) {
        break missingId;
      }

      id = R.id.jt5;
      ImageView jt5 = rootView.findViewById(id);
      if (jt5 == null) {
        break missingId;
      }

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = rootView.findViewById(id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; another type throws
      // ClassCastException here.
      return new FragmentFarmYtzhbatch1Binding((LinearLayout) rootView, cardView, cardViewBatch,
          jt4, jt5, relativeBatch, relativeFarm, tvBatchName, tvFarmName);
    }
    // Reached only through a break, because a full match returns inside the block. The integer id
    // is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
