/*
 * Binds the fragment_batch layout's root LinearLayout to twelve required child views: seven
 * TextViews, three FrameLayouts, a CardView and a NestedScrollView. Callers either inflate the
 * layout, which then runs bind, or call bind on a view they already hold. bind resolves the ids in
 * the order the fields are declared and creates the instance only if all twelve are present;
 * otherwise it throws, naming the first absent id. The fields are final and set once, so a binding
 * stays tied to the view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView farmName;

  /**
   * The three FrameLayouts map the ids frameLayout_approvalContent, frameLayout_approve and
   * frameLayout_title1 to camel-case fields.
   */
  @NonNull
  public final FrameLayout frameLayoutApprovalContent;

  @NonNull
  public final FrameLayout frameLayoutApprove;

  @NonNull
  public final FrameLayout frameLayoutTitle1;

  @NonNull
  public final TextView policyName;

  @NonNull
  public final TextView remark;

  /**
   * scrollView is an AndroidX NestedScrollView, not the platform ScrollView, and is bound from the
   * id scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView varietyName;

  /**
   * Private and reached only from bind, so a partly filled binding cannot be built.
   */
  private FragmentBatchBinding(@NonNull LinearLayout rootView, @NonNull TextView batchName,
       @NonNull CardView cardView, @NonNull TextView farmName,
      @NonNull FrameLayout frameLayoutApprovalContent, @NonNull FrameLayout frameLayoutApprove,
      @NonNull FrameLayout frameLayoutTitle1, @NonNull TextView policyName,
      @NonNull TextView remark, @NonNull NestedScrollView scrollView, @NonNull TextView startDate,
      @NonNull TextView userName, @NonNull TextView varietyName) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.cardView = cardView;
    this.farmName = farmName;
    this.frameLayoutApprovalContent = frameLayoutApprovalContent;
    this.frameLayoutApprove = frameLayoutApprove;
    this.frameLayoutTitle1 = frameLayoutTitle1;
    this.policyName = policyName;
    this.remark = remark;
    this.scrollView = scrollView;
    this.startDate = startDate;
    this.userName = userName;
    this.varietyName = varietyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent is used only for layout params here; the root is added to it afterwards
    // if attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchBinding bind(@NonNull View rootView) {
    int id;
    // Twelve sequential lookups run here; the first null result leaves the block with id set to
    // that view's id and skips the remaining lookups.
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

      id = R.id.frameLayout_title1;
      FrameLayout frameLayoutTitle1 = rootView.findViewById(id);
      if (frameLayoutTitle1 == null) {
        break missingId;
      }

      id = R.id.policyName;
      TextView policyName = rootView.findViewById(id);
      if (policyName == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.varietyName;
      TextView varietyName = rootView.findViewById(id);
      if (varietyName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a wrong root type
      // surfaces as a ClassCastException rather than a missing-view error.
      return new FragmentBatchBinding((LinearLayout) rootView, batchName, cardView, farmName,
          frameLayoutApprovalContent, frameLayoutApprove, frameLayoutTitle1, policyName, remark,
          scrollView, startDate, userName, varietyName);
    }
    // For example, a layout lacking remark yields a message ending in id/remark, even if later
    // views such as scrollView are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
