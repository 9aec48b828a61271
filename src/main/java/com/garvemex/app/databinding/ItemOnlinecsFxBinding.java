/*
 * Wraps item_onlinecs_fx, a variant of the weighing row that adds devId and tareWeight inputs
 * beside the weighNum input and the peelFlag text with its RelativeLayout. The inflate overloads
 * create the tree and hand it to bind, which looks up five IDs in order and throws naming the
 * first missing one. getRoot returns the top LinearLayout, which bind casts without looking it up.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemOnlinecsFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase devId;

  @NonNull
  public final TextView peelFlag;

  @NonNull
  public final RelativeLayout peelFlagLinearLayout;

  @NonNull
  public final EditTextBase tareWeight;

  @NonNull
  public final EditTextBase weighNum;

  private ItemOnlinecsFxBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase devId,
      @NonNull TextView peelFlag, @NonNull RelativeLayout peelFlagLinearLayout,
      @NonNull EditTextBase tareWeight, @NonNull EditTextBase weighNum) {
    this.rootView = rootView;
    this.devId = devId;
    this.peelFlag = peelFlag;
    this.peelFlagLinearLayout = peelFlagLinearLayout;
    this.tareWeight = tareWeight;
    this.weighNum = weighNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlinecsFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlinecsFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added by addView below,
    // which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.item_onlinecs_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlinecsFxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id still
    // names the view that failed; falling out of the block is impossible because its last
    // statement returns.
    missingId: {
      id = R.id.devId;
      EditTextBase devId = rootView.findViewById(id);
      if (devId == null) {
        break missingId;
      }

      id = R.id.peelFlag;
      TextView peelFlag = rootView.findViewById(id);
      if (peelFlag == null) {
        break missingId;
      }

      id = R.id.peelFlagLinearLayout;
      RelativeLayout peelFlagLinearLayout = rootView.findViewById(id);
      if (peelFlagLinearLayout == null) {
        break missingId;
      }

      id = R.id.tareWeight;
      EditTextBase tareWeight = rootView.findViewById(id);
      if (tareWeight == null) {
        break missingId;
      }

      id = R.id.weighNum;
      EditTextBase weighNum = rootView.findViewById(id);
      if (weighNum == null) {
        break missingId;
      }

      // Built only when all five lookups succeed; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ItemOnlinecsFxBinding((LinearLayout) rootView, devId, peelFlag,
          peelFlagLinearLayout, tareWeight, weighNum);
    }
    // id holds the first missing ID in lookup order; if devId is present but peelFlag is absent,
    // the message names peelFlag even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
