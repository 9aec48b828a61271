/*
 * Binds the dialog_batch_add_root_house layout, which has a RelativeLayout root and fifteen
 * children: three EditTexts (dayAge, initBodyWeight, rootHouse), six TextViews, three
 * RelativeLayout rows, an ImageView and a LinearLayout. Inflate builds the view tree and passes it
 * to bind. Bind looks up every child by ID in a fixed order and calls the private constructor only
 * when none is null, so every field of a live binding refers to a real view. The first missing ID
 * ends binding with a NullPointerException that names it, and any later lookups are skipped.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogBatchAddRootHouseBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as a RelativeLayout, which matches the cast made in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText dayAge;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final RelativeLayout houseRelative;

  @NonNull
  public final ImageView imgIsDev;

  @NonNull
  public final EditText initBodyWeight;

  @NonNull
  public final LinearLayout lineRight;

  @NonNull
  public final EditText rootHouse;

  @NonNull
  public final TextView rootTIme;

  @NonNull
  public final RelativeLayout rootTimeRelative;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView varietyId;

  @NonNull
  public final RelativeLayout varietyIdRelative;

  @NonNull
  public final TextView yes;

  /**
   * Private; bind is the sole caller and has already checked all fifteen views for null, so no
   * checks are repeated here.
   */
  private DialogBatchAddRootHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull EditText dayAge, @NonNull TextView houseName,
      @NonNull RelativeLayout houseRelative, @NonNull ImageView imgIsDev,
      @NonNull EditText initBodyWeight, @NonNull LinearLayout lineRight, @NonNull EditText rootHouse,
      @NonNull TextView rootTIme, @NonNull RelativeLayout rootTimeRelative, @NonNull TextView title,
      @NonNull TextView titleRight, @NonNull TextView varietyId,
      @NonNull RelativeLayout varietyIdRelative, @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dayAge = dayAge;
    this.houseName = houseName;
    this.houseRelative = houseRelative;
    this.imgIsDev = imgIsDev;
    this.initBodyWeight = initBodyWeight;
    this.lineRight = lineRight;
    this.rootHouse = rootHouse;
    this.rootTIme = rootTIme;
    this.rootTimeRelative = rootTimeRelative;
    this.title = title;
    this.titleRight = titleRight;
    this.varietyId = varietyId;
    this.varietyIdRelative = varietyIdRelative;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchAddRootHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchAddRootHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, whatever attachToParent says; parent only influences the
    // root's layout params. When attachToParent is true, addView below is called on parent, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_batch_add_root_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the optional addView, so a failed lookup leaves the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBatchAddRootHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the reporting code; the only normal exit
    // is the final return.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditText dayAge = rootView.findViewById(R.id.dayAge);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(R.id.houseName);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.houseRelative;
      RelativeLayout houseRelative = rootView.findViewById(R.id.houseRelative);
      if (houseRelative == null) {
        break missingId;
      }

      id = R.id.imgIsDev;
      ImageView imgIsDev = rootView.findViewById(R.id.imgIsDev);
      if (imgIsDev == null) {
        break missingId;
      }

      id = R.id.initBodyWeight;
      EditText initBodyWeight = rootView.findViewById(R.id.initBodyWeight);
      if (initBodyWeight == null) {
        break missingId;
      }

      id = R.id.lineRight;
      LinearLayout lineRight = rootView.findViewById(R.id.lineRight);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.rootHouse;
      EditText rootHouse = rootView.findViewById(R.id.rootHouse);
      if (rootHouse == null) {
        break missingId;
      }

      // The ID is spelled rootTIme with a capital I, matching the field, so a layout ID spelled
      // rootTime would not be found and bind would throw here.
      id = R.id.rootTIme;
      TextView rootTIme = rootView.findViewById(R.id.rootTIme);
      if (rootTIme == null) {
        break missingId;
      }

      id = R.id.rootTimeRelative;
      RelativeLayout rootTimeRelative = rootView.findViewById(R.id.rootTimeRelative);
      if (rootTimeRelative == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRight;
      TextView titleRight = rootView.findViewById(R.id.titleRight);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.varietyId;
      TextView varietyId = rootView.findViewById(R.id.varietyId);
      if (varietyId == null) {
        break missingId;
      }

      id = R.id.varietyIdRelative;
      RelativeLayout varietyIdRelative = rootView.findViewById(R.id.varietyIdRelative);
      if (varietyIdRelative == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(R.id.yes);
      if (yes == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a RelativeLayout; otherwise
      // ClassCastException is thrown after all lookups succeeded.
      return new DialogBatchAddRootHouseBinding((RelativeLayout) rootView, cancel, dayAge,
          houseName, houseRelative, imgIsDev, initBodyWeight, lineRight, rootHouse, rootTIme,
          rootTimeRelative, title, titleRight, varietyId, varietyIdRelative, yes);
    }
    // id holds the last ID assigned, which is the lookup that failed. For example, if imgIsDev is
    // absent, id is R.id.imgIsDev, the ten lookups after it never run, and the message ends with
    // the package:type/entry name from getResourceName, ending in id/imgIsDev.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
