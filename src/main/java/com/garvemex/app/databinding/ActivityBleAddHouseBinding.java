/*
 * Binds the views of the activity_ble_add_house layout to typed public fields so callers skip
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up twenty-nine required children by id in a fixed order, stops at the first absent one,
 * and otherwise passes them all with the root to the private constructor. Every field is final and
 * set once, so a binding stays tied to the single tree it was built from, and getRoot returns that
 * tree's LinearLayout root.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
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
 * Implements ViewBinding so code that takes any binding can call getRoot. The constructor is
 * private, so instances come only from bind, either directly or through the inflate overloads.
 */
public final class ActivityBleAddHouseBinding implements ViewBinding {
  /**
   * The view bind received, after its cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBatchTv;

  @NonNull
  public final TextView addBleAreaConfig;

  @NonNull
  public final TextView addBleGroup;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView affirmGo;

  @NonNull
  public final TextView attention;

  @NonNull
  public final LinearLayout attentionLinearLayout;

  @NonNull
  public final LinearLayout batchLinearLayout;

  @NonNull
  public final TextView batchUidBle;

  @NonNull
  public final RelativeLayout batchUidBleRelativeLayout;

  @NonNull
  public final LinearLayout carLinearLayout;

  /**
   * A CardView found under R.id.carLinearLayout12; the layout must declare it with that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CardView carLinearLayout12;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final RelativeLayout houseNameRelativeLayout;

  @NonNull
  public final ImageView imgBleAreaConfig;

  @NonNull
  public final ImageView imgBleGroup;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final TextView poultryType;

  @NonNull
  public final RelativeLayout poultryTypeRelativeLayout;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView updateBleAreaConfig;

  @NonNull
  public final TextView updateBleGroup;

  @NonNull
  public final TextView varietyId;

  @NonNull
  public final ImageView varietyIdImg;

  @NonNull
  public final LinearLayout varietyIdLinearLayout;

  @NonNull
  public final RelativeLayout varietyIdRelativeLayout;

  @NonNull
  public final TextView weekAge;

  @NonNull
  public final LinearLayout weekAgeLinearLayout;

  /**
   * Only stores references and checks nothing, since bind calls it after every lookup has returned
   * a view. The arguments are positional and thirteen share the TextView type, so two swapped
   * TextView arguments still compile and bind fields to the wrong views.
   */
  private ActivityBleAddHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView addBatchTv,
      @NonNull TextView addBleAreaConfig, @NonNull TextView addBleGroup, @NonNull TextView affirm,
      @NonNull TextView affirmGo, @NonNull TextView attention,
      @NonNull LinearLayout attentionLinearLayout, @NonNull LinearLayout batchLinearLayout,
      @NonNull TextView batchUidBle, @NonNull RelativeLayout batchUidBleRelativeLayout,
      @NonNull LinearLayout carLinearLayout, @NonNull CardView carLinearLayout12,
      @NonNull GridLayout gridLayout, @NonNull TextView houseName,
      @NonNull RelativeLayout houseNameRelativeLayout, @NonNull ImageView imgBleAreaConfig,
      @NonNull ImageView imgBleGroup, @NonNull LinearLayout line2, @NonNull TextView poultryType,
      @NonNull RelativeLayout poultryTypeRelativeLayout, @NonNull TableLayout tableLayout,
      @NonNull TextView updateBleAreaConfig, @NonNull TextView updateBleGroup,
      @NonNull TextView varietyId, @NonNull ImageView varietyIdImg,
      @NonNull LinearLayout varietyIdLinearLayout,
      @NonNull RelativeLayout varietyIdRelativeLayout, @NonNull TextView weekAge,
      @NonNull LinearLayout weekAgeLinearLayout) {
    this.rootView = rootView;
    this.addBatchTv = addBatchTv;
    this.addBleAreaConfig = addBleAreaConfig;
    this.addBleGroup = addBleGroup;
    this.affirm = affirm;
    this.affirmGo = affirmGo;
    this.attention = attention;
    this.attentionLinearLayout = attentionLinearLayout;
    this.batchLinearLayout = batchLinearLayout;
    this.batchUidBle = batchUidBle;
    this.batchUidBleRelativeLayout = batchUidBleRelativeLayout;
    this.carLinearLayout = carLinearLayout;
    this.carLinearLayout12 = carLinearLayout12;
    this.gridLayout = gridLayout;
    this.houseName = houseName;
    this.houseNameRelativeLayout = houseNameRelativeLayout;
    this.imgBleAreaConfig = imgBleAreaConfig;
    this.imgBleGroup = imgBleGroup;
    this.line2 = line2;
    this.poultryType = poultryType;
    this.poultryTypeRelativeLayout = poultryTypeRelativeLayout;
    this.tableLayout = tableLayout;
    this.updateBleAreaConfig = updateBleAreaConfig;
    this.updateBleGroup = updateBleGroup;
    this.varietyId = varietyId;
    this.varietyIdImg = varietyIdImg;
    this.varietyIdLinearLayout = varietyIdLinearLayout;
    this.varietyIdRelativeLayout = varietyIdRelativeLayout;
    this.weekAge = weekAge;
    this.weekAgeLinearLayout = weekAgeLinearLayout;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller has to place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityBleAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent: with a null parent the attach step calls addView
   * on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityBleAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind must receive. The parent, when given, still supplies
    // LayoutParams of its type.
    View root = inflater.inflate(R.layout.activity_ble_add_house, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing child, the view
    // stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only this root and its descendants, not the parent it may have just joined.
    return bind(root);
  }

  /**
   * Needs rootView to be a LinearLayout whose subtree holds all twenty-nine ids with views of the
   * declared classes; otherwise it throws rather than return a partial binding.
   */
  @NonNull
  public static ActivityBleAddHouseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if addBatchTv and addBleAreaConfig are found but addBleGroup is not, the block
      // exits with id equal to R.id.addBleGroup. The other twenty-six lookups never run, so only
      // that first missing id is reported.
      id = R.id.addBatchTv;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with this id, so a duplicated id binds whichever copy comes first. The inferred cast to
      // TextView throws ClassCastException if that view is of another class.
      TextView addBatchTv = rootView.findViewById(id);
      if (addBatchTv == null) {
        break missingId;
      }

      id = R.id.addBleAreaConfig;
      TextView addBleAreaConfig = rootView.findViewById(id);
      if (addBleAreaConfig == null) {
        break missingId;
      }

      id = R.id.addBleGroup;
      TextView addBleGroup = rootView.findViewById(id);
      if (addBleGroup == null) {
        break missingId;
      }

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

      id = R.id.batchLinearLayout;
      LinearLayout batchLinearLayout = rootView.findViewById(id);
      if (batchLinearLayout == null) {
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

      // The id is grid_layout while the field is gridLayout; renaming the id in the layout removes
      // this R constant and stops the build here rather than failing at run time.
      id = R.id.grid_layout;
      GridLayout gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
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

      id = R.id.imgBleAreaConfig;
      ImageView imgBleAreaConfig = rootView.findViewById(id);
      if (imgBleAreaConfig == null) {
        break missingId;
      }

      id = R.id.imgBleGroup;
      ImageView imgBleGroup = rootView.findViewById(id);
      if (imgBleGroup == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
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

      id = R.id.updateBleAreaConfig;
      TextView updateBleAreaConfig = rootView.findViewById(id);
      if (updateBleAreaConfig == null) {
        break missingId;
      }

      id = R.id.updateBleGroup;
      TextView updateBleGroup = rootView.findViewById(id);
      if (updateBleGroup == null) {
        break missingId;
      }

      id = R.id.varietyId;
      TextView varietyId = rootView.findViewById(id);
      if (varietyId == null) {
        break missingId;
      }

      id = R.id.varietyIdImg;
      ImageView varietyIdImg = rootView.findViewById(id);
      if (varietyIdImg == null) {
        break missingId;
      }

      id = R.id.varietyIdLinearLayout;
      LinearLayout varietyIdLinearLayout = rootView.findViewById(id);
      if (varietyIdLinearLayout == null) {
        break missingId;
      }

      id = R.id.varietyIdRelativeLayout;
      RelativeLayout varietyIdRelativeLayout = rootView.findViewById(id);
      if (varietyIdRelativeLayout == null) {
        break missingId;
      }

      id = R.id.weekAge;
      TextView weekAge = rootView.findViewById(id);
      if (weekAge == null) {
        break missingId;
      }

      id = R.id.weekAgeLinearLayout;
      LinearLayout weekAgeLinearLayout = rootView.findViewById(id);
      if (weekAgeLinearLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The LinearLayout cast is the last check, so a
      // root of another type fails with ClassCastException, and only after all children were
      // found.
      return new ActivityBleAddHouseBinding((LinearLayout) rootView, addBatchTv, addBleAreaConfig,
          addBleGroup, affirm, affirmGo, attention, attentionLinearLayout, batchLinearLayout,
          batchUidBle, batchUidBleRelativeLayout, carLinearLayout, carLinearLayout12, gridLayout,
          houseName, houseNameRelativeLayout, imgBleAreaConfig, imgBleGroup, line2, poultryType,
          poultryTypeRelativeLayout, tableLayout, updateBleAreaConfig, updateBleGroup, varietyId,
          varietyIdImg, varietyIdLinearLayout, varietyIdRelativeLayout, weekAge, weekAgeLinearLayout);
    }
    // getResourceName returns the package:type/entry form, e.g. com.garvemex.app:id/weekAge, for the
    // message. An id absent from these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Code that must survive a layout lacking one of these ids has to
    // catch this NullPointerException, and the message is its only record of which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
