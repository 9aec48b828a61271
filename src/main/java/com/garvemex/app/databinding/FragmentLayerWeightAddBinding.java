/*
 * Binds the fragment_layer_weight_add layout: a LinearLayout root that is also exposed as lineBg,
 * a card, an EditText named dayAge, three RelativeLayout rows and four TextViews. inflate builds
 * the tree from the layout resource, and bind resolves every required id in a fixed order, casting
 * each to its declared type. The first id that findViewById cannot resolve stops the lookup and is
 * reported by resource name in a NullPointerException, so later ids are not checked once one is
 * missing.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentLayerWeightAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The only EditText in this binding, so it is the only child here whose text the user can type
   * into.
   */
  @NonNull
  public final EditText dayAge;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final RelativeLayout relativeBatch;

  @NonNull
  public final RelativeLayout relativeHouse;

  @NonNull
  public final RelativeLayout relativeType;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYes;

  private FragmentLayerWeightAddBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull EditText dayAge, @NonNull LinearLayout lineBg,
      @NonNull RelativeLayout relativeBatch, @NonNull RelativeLayout relativeHouse,
      @NonNull RelativeLayout relativeType, @NonNull TextView tvBatch, @NonNull TextView tvHouse,
      @NonNull TextView tvType, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dayAge = dayAge;
    this.lineBg = lineBg;
    this.relativeBatch = relativeBatch;
    this.relativeHouse = relativeHouse;
    this.relativeType = relativeType;
    this.tvBatch = tvBatch;
    this.tvHouse = tvHouse;
    this.tvType = tvType;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayerWeightAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerWeightAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this step. Attaching is done below by addView
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_layer_weight_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayerWeightAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so when a break leaves the block, id names
    // exactly the view that was missing. For example, if relativeHouse is absent, the message
    // reports the relativeHouse resource name and tvBatch onward is never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditText dayAge = (EditText) rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      // This is a cast, not a lookup: lineBg is the same object as the root.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = (RelativeLayout) rootView.findViewById(id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.relativeHouse;
      RelativeLayout relativeHouse = (RelativeLayout) rootView.findViewById(id);
      if (relativeHouse == null) {
        break missingId;
      }

      id = R.id.relativeType;
      RelativeLayout relativeType = (RelativeLayout) rootView.findViewById(id);
      if (relativeType == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = (TextView) rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      TextView tvHouse = (TextView) rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The resource id here is tv_yes while the field is tvYes; the lookup uses the id from the
      // layout, not the field name.
      id = R.id.tv_yes;
      TextView tvYes = (TextView) rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      return new FragmentLayerWeightAddBinding((LinearLayout) rootView, cardView, dayAge, lineBg,
          relativeBatch, relativeHouse, relativeType, tvBatch, tvHouse, tvType, tvYes);
    }
    // getResourceName gives the full package:type/entry name of the id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
