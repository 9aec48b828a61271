/*
 * Binds the activity_ble_add_house1 layout, whose root is a LinearLayout, to twenty typed fields:
 * text views such as houseName, poultryType, weekAge and batchUidBle, the layouts named alongside
 * them, a GridLayout, a TableLayout and their caption texts. inflate builds the view tree and
 * passes it to bind, which must find all twenty ids before it builds the binding. The first id
 * that findViewById cannot resolve stops the chain and becomes the text of a NullPointerException,
 * so no partly filled binding is ever returned.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Every public field is final and set once in the constructor, so a binding always reflects the
 * tree it was built from; code that rebuilds the views needs a new binding.
 */
public final class ActivityBleAddHouse1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView affirmGo;

  @NonNull
  public final TextView attention;

  @NonNull
  public final LinearLayout attentionLinearLayout;

  @NonNull
  public final TextView batchUidBle;

  @NonNull
  public final RelativeLayout batchUidBleRelativeLayout;

  @NonNull
  public final LinearLayout carLinearLayout;

  /**
   * Typed as a CardView even though its name reads like a LinearLayout field.
   */
  @NonNull
  public final CardView carLinearLayout12;

  /**
   * Looked up as R.id.grid_layout, so the layout id and this field name differ.
   */
  @NonNull
  public final GridLayout gridLayout;

  /**
   * Looked up as R.id.grid_layoutTv.
   */
  @NonNull
  public final TextView gridLayoutTv;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final RelativeLayout houseNameRelativeLayout;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout lineGrid;

  @NonNull
  public final TextView poultryType;

  @NonNull
  public final RelativeLayout poultryTypeRelativeLayout;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tableLayoutTv;

  @NonNull
  public final TextView weekAge;

  @NonNull
  public final LinearLayout weekAgeLinearLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBleAddHouse1Binding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull TextView affirmGo, @NonNull TextView attention,
      @NonNull LinearLayout attentionLinearLayout, @NonNull TextView batchUidBle,
      @NonNull RelativeLayout batchUidBleRelativeLayout, @NonNull LinearLayout carLinearLayout,
      @NonNull CardView carLinearLayout12, @NonNull GridLayout gridLayout,
      @NonNull TextView gridLayoutTv, @NonNull TextView houseName,
      @NonNull RelativeLayout houseNameRelativeLayout, @NonNull LinearLayout line2,
      @NonNull LinearLayout lineGrid, @NonNull TextView poultryType,
      @NonNull RelativeLayout poultryTypeRelativeLayout, @NonNull TableLayout tableLayout,
      @NonNull TextView tableLayoutTv, @NonNull TextView weekAge,
      @NonNull LinearLayout weekAgeLinearLayout) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.affirmGo = affirmGo;
    this.attention = attention;
    this.attentionLinearLayout = attentionLinearLayout;
    this.batchUidBle = batchUidBle;
    this.batchUidBleRelativeLayout = batchUidBleRelativeLayout;
    this.carLinearLayout = carLinearLayout;
    this.carLinearLayout12 = carLinearLayout12;
    this.gridLayout = gridLayout;
    this.gridLayoutTv = gridLayoutTv;
    this.houseName = houseName;
    this.houseNameRelativeLayout = houseNameRelativeLayout;
    this.line2 = line2;
    this.lineGrid = lineGrid;
    this.poultryType = poultryType;
    this.poultryTypeRelativeLayout = poultryTypeRelativeLayout;
    this.tableLayout = tableLayout;
    this.tableLayoutTv = tableLayoutTv;
    this.weekAge = weekAge;
    this.weekAgeLinearLayout = weekAgeLinearLayout;
  }

  /**
   * Returns the LinearLayout passed to bind, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleAddHouse1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleAddHouse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens just below, and true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_ble_add_house1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share bind's missing-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityBleAddHouse1Binding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups run in field order; each sets id first, so a break leaves id on the id that
    // findViewById returned null for.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.affirmGo;
      TextView affirmGo = rootView.findViewById(id);
      if (affirmGo == null) {
        break missingId;
      }

      id = R.id.attention;
      TextView attention = rootView.findViewById(id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.attentionLinearLayout;
      LinearLayout attentionLinearLayout = rootView.findViewById(id);
      if (attentionLinearLayout == null) {
        break missingId;
      }

      id = R.id.batchUidBle;
      TextView batchUidBle = rootView.findViewById(id);
      if (batchUidBle == null) {
        break missingId;
      }

      id = R.id.batchUidBleRelativeLayout;
      RelativeLayout batchUidBleRelativeLayout = rootView.findViewById(id);
      if (batchUidBleRelativeLayout == null) {
        break missingId;
      }

      id = R.id.carLinearLayout;
      LinearLayout carLinearLayout = rootView.findViewById(id);
      if (carLinearLayout == null) {
        break missingId;
      }

      id = R.id.carLinearLayout12;
      CardView carLinearLayout12 = rootView.findViewById(id);
      if (carLinearLayout12 == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel case, so searching for R.id.gridLayout
      // finds nothing.
      id = R.id.grid_layout;
      GridLayout gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.grid_layoutTv;
      TextView gridLayoutTv = rootView.findViewById(id);
      if (gridLayoutTv == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.houseNameRelativeLayout;
      RelativeLayout houseNameRelativeLayout = rootView.findViewById(id);
      if (houseNameRelativeLayout == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lineGrid;
      LinearLayout lineGrid = rootView.findViewById(id);
      if (lineGrid == null) {
        break missingId;
      }

      id = R.id.poultryType;
      TextView poultryType = rootView.findViewById(id);
      if (poultryType == null) {
        break missingId;
      }

      id = R.id.poultryTypeRelativeLayout;
      RelativeLayout poultryTypeRelativeLayout = rootView.findViewById(id);
      if (poultryTypeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tableLayoutTv;
      TextView tableLayoutTv = rootView.findViewById(id);
      if (tableLayoutTv == null) {
        break missingId;
      }

      id = R.id.weekAge;
      TextView weekAge = rootView.findViewById(id);
      if (weekAge == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty views were found.
      id = R.id.weekAgeLinearLayout;
      LinearLayout weekAgeLinearLayout = rootView.findViewById(id);
      if (weekAgeLinearLayout == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two TextViews here would still
      // compile but bind the wrong views; the root must also be a LinearLayout or the cast throws.
      return new ActivityBleAddHouse1Binding((LinearLayout) rootView, affirm, affirmGo, attention,
          attentionLinearLayout, batchUidBle, batchUidBleRelativeLayout, carLinearLayout,
          carLinearLayout12, gridLayout, gridLayoutTv, houseName, houseNameRelativeLayout, line2,
          lineGrid, poultryType, poultryTypeRelativeLayout, tableLayout, tableLayoutTv, weekAge,
          weekAgeLinearLayout);
    }
    // Example: if weekAge is missing, the eighteen lookups before it succeed, id ends as
    // R.id.weekAge, and the message ends with a name of the form package:id/weekAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
