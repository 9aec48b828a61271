/*
 * Holds typed references to the child views of the fragment_breeding_plan layout, so callers reach
 * them as fields instead of repeating findViewById lookups. A caller gets an instance from
 * inflate, which builds the view tree and passes its root to bind, or calls bind directly on a
 * tree that already exists. bind looks up twelve child IDs in a fixed order, and the first one
 * that is absent stops it with a NullPointerException naming that resource. The private
 * constructor sets every field once, so a returned binding has all twelve views non-null.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBreedingPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * the plain View the interface declares.
   */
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
  public final FrameLayout frameLayoutTitle1;

  @NonNull
  public final TextView ncFlag;

  @NonNull
  public final TextView pkOrg;

  @NonNull
  public final TextView remark;

  /**
   * Typed as the library's SwipeRecyclerView, so bind throws ClassCastException if the view under
   * this ID is of another class.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only path that builds an instance, and it passes in only views it has
   * already checked for null.
   */
  private FragmentBreedingPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView batchName,
      @NonNull CardView cardView, @NonNull TextView farmName,
      @NonNull FrameLayout frameLayoutApprovalContent, @NonNull FrameLayout frameLayoutApprove,
      @NonNull FrameLayout frameLayoutTitle, @NonNull FrameLayout frameLayoutTitle1,
      @NonNull TextView ncFlag, @NonNull TextView pkOrg, @NonNull TextView remark,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView userName) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.cardView = cardView;
    this.farmName = farmName;
    this.frameLayoutApprovalContent = frameLayoutApprovalContent;
    this.frameLayoutApprove = frameLayoutApprove;
    this.frameLayoutTitle = frameLayoutTitle;
    this.frameLayoutTitle1 = frameLayoutTitle1;
    this.ncFlag = ncFlag;
    this.pkOrg = pkOrg;
    this.remark = remark;
    this.swipeRecyclerView = swipeRecyclerView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreedingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreedingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout params from
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_breeding_plan, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the root is added only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation itself, so it works on any view tree that already holds these IDs.
   */
  @NonNull
  public static FragmentBreedingPlanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // id always holds the last ID tried, which lets the code after the block name the failure; if
    // batchName is found but cardView is not, id is still R.id.cardView when the break lands.
    missingId: {
      id = R.id.batchName;
      // findViewById searches rootView and its descendants, and assigning the result to TextView
      // casts it, so a view of another class under this ID throws ClassCastException instead of
      // being reported as missing.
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

      id = R.id.frameLayout_title;
      FrameLayout frameLayoutTitle = rootView.findViewById(id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout_title1;
      FrameLayout frameLayoutTitle1 = rootView.findViewById(id);
      if (frameLayoutTitle1 == null) {
        break missingId;
      }

      id = R.id.ncFlag;
      TextView ncFlag = rootView.findViewById(id);
      if (ncFlag == null) {
        break missingId;
      }

      id = R.id.pkOrg;
      TextView pkOrg = rootView.findViewById(id);
      if (pkOrg == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException even when every child was found.
      return new FragmentBreedingPlanBinding((LinearLayout) rootView, batchName, cardView, farmName,
          frameLayoutApprovalContent, frameLayoutApprove, frameLayoutTitle, frameLayoutTitle1,
          ncFlag, pkOrg, remark, swipeRecyclerView, userName);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
