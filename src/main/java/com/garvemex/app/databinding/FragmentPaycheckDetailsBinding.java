/*
 * Binds the paycheck details layout's seven views to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each view by id in a fixed order and returns a binding holding all of them, or throws
 * NullPointerException naming the first id it could not find. The constructor is private, so bind
 * is the only way to get an instance, and every field is final and set once there.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

@SuppressWarnings("ALL")
public final class FragmentPaycheckDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView approvalStatus;

  @NonNull
  public final TextView farmNameTv;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout revocationLinearLayout;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView year;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null; the constructor itself does no checks.
   */
  private FragmentPaycheckDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView approvalStatus, @NonNull TextView farmNameTv, @NonNull TextView modeName,
      @NonNull TextView remark, @NonNull LinearLayout revocationLinearLayout,
      @NonNull SmartTableTool table, @NonNull TextView year) {
    this.rootView = rootView;
    this.approvalStatus = approvalStatus;
    this.farmNameTv = farmNameTv;
    this.modeName = modeName;
    this.remark = remark;
    this.revocationLinearLayout = revocationLinearLayout;
    this.table = table;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaycheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout parameters a container would supply to the root are
    // not applied, and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaycheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately, so bind receives the
    // layout's own root rather than the parent, which inflate returns when it attaches. A true
    // flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_paycheck_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaycheckDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.approvalStatus;
      ImageView approvalStatus = rootView.findViewById(id);
      if (approvalStatus == null) {
        break missingId;
      }

      id = R.id.farmNameTv;
      TextView farmNameTv = rootView.findViewById(id);
      if (farmNameTv == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are missing the message names the
      // earliest: with both remark and year absent, the break happens here and the exception
      // reports remark.
      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.revocationLinearLayout;
      LinearLayout revocationLinearLayout = rootView.findViewById(id);
      if (revocationLinearLayout == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentPaycheckDetailsBinding((LinearLayout) rootView, approvalStatus, farmNameTv,
          modeName, remark, revocationLinearLayout, table, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
