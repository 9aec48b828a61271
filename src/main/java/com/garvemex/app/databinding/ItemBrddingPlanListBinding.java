/*
 * Gives typed access to the views of the item_brdding_plan_list layout, either by inflating that
 * layout or by binding a view tree that already exists. Both inflate overloads pass the new root
 * to bind. bind looks up five TextViews by id and takes the root itself as lineBg, and only then
 * calls the private constructor, so an instance exists only when every field is set.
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

public final class ItemBrddingPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Id;

  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView planType;

  /**
   * Private, so bind is the only way in, and each argument has already passed its null check
   * there.
   */
  private ItemBrddingPlanListBinding(@NonNull LinearLayout rootView, @NonNull TextView Id,
      @NonNull TextView approvalStatus, @NonNull LinearLayout lineBg, @NonNull TextView name,
      @NonNull TextView nickName, @NonNull TextView planType) {
    this.rootView = rootView;
    this.Id = Id;
    this.approvalStatus = approvalStatus;
    this.lineBg = lineBg;
    this.name = name;
    this.nickName = nickName;
    this.planType = planType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrddingPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrddingPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the root. Attaching happens just below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_brdding_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrddingPlanListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.Id;
      TextView Id = (TextView) rootView.findViewById(id);
      if (Id == null) {
        break missingId;
      }

      id = R.id.approvalStatus;
      TextView approvalStatus = (TextView) rootView.findViewById(id);
      if (approvalStatus == null) {
        break missingId;
      }

      // No lookup here: lineBg is the root itself, so it and getRoot() return one object. A root
      // that is not a LinearLayout throws ClassCastException at this cast, before name is checked.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = (TextView) rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.planType;
      TextView planType = (TextView) rootView.findViewById(id);
      if (planType == null) {
        break missingId;
      }

      return new ItemBrddingPlanListBinding((LinearLayout) rootView, Id, approvalStatus, lineBg,
          name, nickName, planType);
    }
    // Lookups stop at the first miss, so if both nickName and planType are absent, the message
    // names nickName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
