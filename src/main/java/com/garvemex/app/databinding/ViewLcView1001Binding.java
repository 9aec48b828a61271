/*
 * Binds the view_lc_view1001 layout, with a LinearLayout root, to eleven child views found by ID,
 * among them a View1001 and a LinearLayout named waterLinearLayout. The two inflate overloads
 * build the tree and pass it to bind. bind checks each ID in field order and builds the binding
 * only when all of them are present. Any absent ID ends in a NullPointerException that names it,
 * so callers never see a binding with a null field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.lc.View1001;

@SuppressWarnings("all")
public final class ViewLcView1001Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView co2;

  @NonNull
  public final TextView co22;

  @NonNull
  public final TextView farmSize;

  @NonNull
  public final TextView groupSize;

  @NonNull
  public final TextView njSzie;

  @NonNull
  public final TextView otherSize;

  @NonNull
  public final TextView power;

  /**
   * Unlike most fields here, this one is typed as View1001, so the view under that ID must be a
   * View1001 or a subclass of it.
   */
  @NonNull
  public final View1001 view1001;

  @NonNull
  public final TextView warnInfosSize;

  @NonNull
  public final TextView water;

  @NonNull
  public final LinearLayout waterLinearLayout;

  private ViewLcView1001Binding(@NonNull LinearLayout rootView, @NonNull TextView co2,
      @NonNull TextView co22, @NonNull TextView farmSize, @NonNull TextView groupSize,
      @NonNull TextView njSzie, @NonNull TextView otherSize, @NonNull TextView power,
      @NonNull View1001 view1001, @NonNull TextView warnInfosSize, @NonNull TextView water,
      @NonNull LinearLayout waterLinearLayout) {
    this.rootView = rootView;
    this.co2 = co2;
    this.co22 = co22;
    this.farmSize = farmSize;
    this.groupSize = groupSize;
    this.njSzie = njSzie;
    this.otherSize = otherSize;
    this.power = power;
    this.view1001 = view1001;
    this.warnInfosSize = warnInfosSize;
    this.water = water;
    this.waterLinearLayout = waterLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcView1001Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcView1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own LinearLayout; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_lc_view1001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcView1001Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Checked from co2 through waterLinearLayout. For instance, a layout lacking only power and
      // water reports power, the earlier of the two.
      id = R.id.co2;
      TextView co2 = rootView.findViewById(id);
      if (co2 == null) {
        break missingId;
      }

      id = R.id.co22;
      TextView co22 = rootView.findViewById(id);
      if (co22 == null) {
        break missingId;
      }

      id = R.id.farmSize;
      TextView farmSize = rootView.findViewById(id);
      if (farmSize == null) {
        break missingId;
      }

      id = R.id.groupSize;
      TextView groupSize = rootView.findViewById(id);
      if (groupSize == null) {
        break missingId;
      }

      id = R.id.njSzie;
      TextView njSzie = rootView.findViewById(id);
      if (njSzie == null) {
        break missingId;
      }

      id = R.id.otherSize;
      TextView otherSize = rootView.findViewById(id);
      if (otherSize == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = rootView.findViewById(id);
      if (power == null) {
        break missingId;
      }

      id = R.id.view1001;
      // findViewById is generic, so the cast to View1001 happens on assignment. A view of another
      // class under this ID throws ClassCastException, not the missing-ID error.
      View1001 view1001 = rootView.findViewById(id);
      if (view1001 == null) {
        break missingId;
      }

      id = R.id.warnInfosSize;
      TextView warnInfosSize = rootView.findViewById(id);
      if (warnInfosSize == null) {
        break missingId;
      }

      id = R.id.water;
      TextView water = rootView.findViewById(id);
      if (water == null) {
        break missingId;
      }

      id = R.id.waterLinearLayout;
      LinearLayout waterLinearLayout = rootView.findViewById(id);
      if (waterLinearLayout == null) {
        break missingId;
      }

      // The root cast assumes the inflated top view is a LinearLayout.
      return new ViewLcView1001Binding((LinearLayout) rootView, co2, co22, farmSize, groupSize,
          njSzie, otherSize, power, view1001, warnInfosSize, water, waterLinearLayout);
    }
    // id is the ID whose lookup returned null, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
