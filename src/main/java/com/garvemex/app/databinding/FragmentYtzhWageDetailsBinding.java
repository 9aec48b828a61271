/*
 * Holds typed references to the views of the fragment_ytzh_wage_details layout: three TextViews, a
 * CardView, three FrameLayouts and a SmartTableTool table, under a LinearLayout root. The inflate
 * methods inflate the layout, attach it to parent only on request and then call bind. bind checks
 * each child by ID in the listed order and throws a NullPointerException naming the first one it
 * cannot find, so any binding it returns has every field set.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentYtzhWageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final FrameLayout frameLayoutApprovalContent;

  @NonNull
  public final FrameLayout frameLayoutApprove;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView userName;

  /**
   * Private, so only bind creates instances, after all eight child views are found.
   */
  private FragmentYtzhWageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchName, @NonNull CardView cardView, @NonNull TextView farmName,
      @NonNull FrameLayout frameLayoutApprovalContent,
      @NonNull FrameLayout frameLayoutApprove, @NonNull FrameLayout frameLayoutTitle,
      @NonNull SmartTableTool table, @NonNull TextView userName) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.cardView = cardView;
    this.farmName = farmName;
    this.frameLayoutApprovalContent = frameLayoutApprovalContent;
    this.frameLayoutApprove = frameLayoutApprove;
    this.frameLayoutTitle = frameLayoutTitle;
    this.table = table;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYtzhWageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYtzhWageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the branch below is the only place it happens;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ytzh_wage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYtzhWageDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block and report its ID.
    int id;
    // After a break, id names the first missing view in this order; for example, if batchName
    // exists but cardView is absent, R.id.cardView is reported.
    missingId: {
      id = R.id.batchName;
      TextView batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      // IDs such as frameLayout_approvalContent keep their underscore, while the fields drop it
      // and are camel-cased.
      id = R.id.frameLayout_approvalContent;
      FrameLayout frameLayoutApprovalContent = rootView.findViewById(id);
      if (frameLayoutApprovalContent == null) {
        break missingId;
      }

      id = R.id.frameLayout_approve;
      FrameLayout frameLayoutApprove = rootView.findViewById(id);
      if (frameLayoutApprove == null) {
        break missingId;
      }

      id = R.id.frameLayout_title;
      FrameLayout frameLayoutTitle = rootView.findViewById(id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentYtzhWageDetailsBinding((LinearLayout) rootView, batchName, cardView,
          farmName, frameLayoutApprovalContent, frameLayoutApprove, frameLayoutTitle, table,
          userName);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
