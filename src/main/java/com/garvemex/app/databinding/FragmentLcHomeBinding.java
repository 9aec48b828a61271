/*
 * Binds the fragment_lc_home layout: a LinearLayout root with three CardViews, a LinearLayout, a
 * ViewFarmType view and three TextViews, each held in a final, non-null field. inflate creates the
 * view tree and passes it to bind, which resolves the eight ids in the order the fields are
 * declared and casts each to its type. A missing id ends the lookup at once and is reported by
 * resource name in a NullPointerException, so the binding is either complete or not created.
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
import com.garvemex.app.lc.ViewFarmType;

public final class FragmentLcHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardViewType;

  @NonNull
  public final CardView cardViewType1;

  @NonNull
  public final LinearLayout linearNo1;

  /**
   * Despite the name, this child is a ViewFarmType, and bind casts it to that class rather than to
   * a RelativeLayout.
   */
  @NonNull
  public final ViewFarmType relative1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType1;

  private FragmentLcHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardViewType, @NonNull CardView cardViewType1,
      @NonNull LinearLayout linearNo1, @NonNull ViewFarmType relative1, @NonNull TextView title,
      @NonNull TextView tvType, @NonNull TextView tvType1) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardViewType = cardViewType;
    this.cardViewType1 = cardViewType1;
    this.linearNo1 = linearNo1;
    this.relative1 = relative1;
    this.title = title;
    this.tvType = tvType;
    this.tvType1 = tvType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies the parent's layout parameters without
    // adding the view. When attachToParent is true, the explicit addView follows and parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_lc_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLcHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block through any break carries the id of
    // the view that was not found. For instance, a layout without tvType1 passes seven checks and
    // then reports the tvType1 name.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = (CardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardViewType;
      CardView cardViewType = (CardView) rootView.findViewById(id);
      if (cardViewType == null) {
        break missingId;
      }

      id = R.id.cardViewType1;
      CardView cardViewType1 = (CardView) rootView.findViewById(id);
      if (cardViewType1 == null) {
        break missingId;
      }

      id = R.id.linearNo1;
      LinearLayout linearNo1 = (LinearLayout) rootView.findViewById(id);
      if (linearNo1 == null) {
        break missingId;
      }

      id = R.id.relative1;
      ViewFarmType relative1 = (ViewFarmType) rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = (TextView) rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      return new FragmentLcHomeBinding((LinearLayout) rootView, cardView1, cardViewType,
          cardViewType1, linearNo1, relative1, title, tvType, tvType1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
