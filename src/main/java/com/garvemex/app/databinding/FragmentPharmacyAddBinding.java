/*
 * Binds the pharmacy add layout's 35 views to typed fields, among them seven CardViews, sixteen
 * TextViews, an EditText for remarks, a NestedScrollView and a SwipeRecyclerView. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves every id in the same
 * alphabetical order as the fields, and stops at the first one findViewById cannot find by
 * throwing NullPointerException with that id's resource name. When all resolve, the private
 * constructor stores them in final fields, and getRoot returns the root bind was given. Nothing is
 * cached between calls, so each bind runs all 35 lookups again.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

@SuppressWarnings("ALL")
public final class FragmentPharmacyAddBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the view it receives to this type before calling
   * the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * all and allRelativeLayout are separate lookups with their own ids; one being present does not
   * satisfy the other, and bind needs both.
   */
  @NonNull
  public final TextView all;

  @NonNull
  public final RelativeLayout allRelativeLayout;

  @NonNull
  public final TextView avg;

  @NonNull
  public final TextView batchName;

  /**
   * Seven CardView fields follow. Each is matched by its own id, so renaming any of those ids in
   * the layout makes bind throw at that lookup.
   */
  @NonNull
  public final CardView cardReject;

  @NonNull
  public final CardView cardRevocation;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewPass;

  @NonNull
  public final CardView cardViewRevocation;

  @NonNull
  public final CardView cardViewSave;

  @NonNull
  public final CardView cardViewSubmit;

  @NonNull
  public final TextView compName;

  @NonNull
  public final TextView farmName;

  /**
   * The three FrameLayout fields come from ids written with underscores (frameLayout_approve,
   * frameLayout_title, frameLayout_title1), and error messages use those underscore names.
   */
  @NonNull
  public final FrameLayout frameLayoutApprove;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final FrameLayout frameLayoutTitle1;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout linearNoPkOrg;

  @NonNull
  public final TextView medicationDay;

  /**
   * One of two ImageView fields, with pkOrgImgName. A view of another class under either id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView medicationDayImg;

  @NonNull
  public final TextView ncFlag;

  @NonNull
  public final TextView operationTv;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView passRevocation;

  @NonNull
  public final TextView pkOrg;

  @NonNull
  public final ImageView pkOrgImgName;

  @NonNull
  public final TextView reject;

  /**
   * The only EditText here. If the view with id remark is a plain TextView, bind throws
   * ClassCastException, whereas an EditText under a TextView field would still pass because
   * EditText extends TextView.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView revocation;

  @NonNull
  public final TextView save;

  /**
   * Typed as NestedScrollView, so the layout must declare that class or a subclass under id
   * scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submit;

  /**
   * The same id name, swipeRecyclerView, appears in FragmentPaycheckListBinding and
   * FragmentPharmacyBinding. This is safe because each bind searches only beneath its own root
   * view.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView userName;

  /**
   * Takes 35 positional arguments, and many share a type. Swapping two CardView or TextView
   * arguments compiles but binds the wrong view, so the call in bind must keep this exact order.
   */
  private FragmentPharmacyAddBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull RelativeLayout allRelativeLayout, @NonNull TextView avg, @NonNull TextView batchName,
      @NonNull CardView cardReject, @NonNull CardView cardRevocation, @NonNull CardView cardView,
      @NonNull CardView cardViewPass, @NonNull CardView cardViewRevocation,
      @NonNull CardView cardViewSave, @NonNull CardView cardViewSubmit, @NonNull TextView compName,
      @NonNull TextView farmName, @NonNull FrameLayout frameLayoutApprove,
      @NonNull FrameLayout frameLayoutTitle, @NonNull FrameLayout frameLayoutTitle1,
      @NonNull LinearLayout line, @NonNull LinearLayout linearNoPkOrg,
      @NonNull TextView medicationDay, @NonNull ImageView medicationDayImg,
      @NonNull TextView ncFlag, @NonNull TextView operationTv, @NonNull TextView pass,
      @NonNull TextView passRevocation, @NonNull TextView pkOrg, @NonNull ImageView pkOrgImgName,
      @NonNull TextView reject, @NonNull EditText remark, @NonNull TextView revocation,
      @NonNull TextView save, @NonNull NestedScrollView scrollView, @NonNull TextView submit,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView userName) {
    this.rootView = rootView;
    this.all = all;
    this.allRelativeLayout = allRelativeLayout;
    this.avg = avg;
    this.batchName = batchName;
    this.cardReject = cardReject;
    this.cardRevocation = cardRevocation;
    this.cardView = cardView;
    this.cardViewPass = cardViewPass;
    this.cardViewRevocation = cardViewRevocation;
    this.cardViewSave = cardViewSave;
    this.cardViewSubmit = cardViewSubmit;
    this.compName = compName;
    this.farmName = farmName;
    this.frameLayoutApprove = frameLayoutApprove;
    this.frameLayoutTitle = frameLayoutTitle;
    this.frameLayoutTitle1 = frameLayoutTitle1;
    this.line = line;
    this.linearNoPkOrg = linearNoPkOrg;
    this.medicationDay = medicationDay;
    this.medicationDayImg = medicationDayImg;
    this.ncFlag = ncFlag;
    this.operationTv = operationTv;
    this.pass = pass;
    this.passRevocation = passRevocation;
    this.pkOrg = pkOrg;
    this.pkOrgImgName = pkOrgImgName;
    this.reject = reject;
    this.remark = remark;
    this.revocation = revocation;
    this.save = save;
    this.scrollView = scrollView;
    this.submit = submit;
    this.swipeRecyclerView = swipeRecyclerView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmacyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so root layout parameters from a container
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPharmacyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root, not the parent. The manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pharmacy_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmacyAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first of 35 checks. If the root view itself had this id it would be returned, since
      // findViewById includes the view it is called on.
      id = R.id.all;
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allRelativeLayout;
      RelativeLayout allRelativeLayout = rootView.findViewById(id);
      if (allRelativeLayout == null) {
        break missingId;
      }

      id = R.id.avg;
      TextView avg = rootView.findViewById(id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.batchName;
      TextView batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.cardReject;
      CardView cardReject = rootView.findViewById(id);
      if (cardReject == null) {
        break missingId;
      }

      id = R.id.cardRevocation;
      CardView cardRevocation = rootView.findViewById(id);
      if (cardRevocation == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewPass;
      CardView cardViewPass = rootView.findViewById(id);
      if (cardViewPass == null) {
        break missingId;
      }

      id = R.id.cardViewRevocation;
      CardView cardViewRevocation = rootView.findViewById(id);
      if (cardViewRevocation == null) {
        break missingId;
      }

      id = R.id.cardViewSave;
      CardView cardViewSave = rootView.findViewById(id);
      if (cardViewSave == null) {
        break missingId;
      }

      id = R.id.cardViewSubmit;
      CardView cardViewSubmit = rootView.findViewById(id);
      if (cardViewSubmit == null) {
        break missingId;
      }

      id = R.id.compName;
      TextView compName = rootView.findViewById(id);
      if (compName == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      // Underscore id, camel-case field: a missing view is reported as frameLayout_approve,
      // matching the layout file rather than the field.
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

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearNoPkOrg;
      LinearLayout linearNoPkOrg = rootView.findViewById(id);
      if (linearNoPkOrg == null) {
        break missingId;
      }

      id = R.id.medicationDay;
      TextView medicationDay = rootView.findViewById(id);
      if (medicationDay == null) {
        break missingId;
      }

      id = R.id.medicationDayImg;
      ImageView medicationDayImg = rootView.findViewById(id);
      if (medicationDayImg == null) {
        break missingId;
      }

      id = R.id.ncFlag;
      TextView ncFlag = rootView.findViewById(id);
      if (ncFlag == null) {
        break missingId;
      }

      id = R.id.operationTv;
      TextView operationTv = rootView.findViewById(id);
      if (operationTv == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.passRevocation;
      TextView passRevocation = rootView.findViewById(id);
      if (passRevocation == null) {
        break missingId;
      }

      id = R.id.pkOrg;
      TextView pkOrg = rootView.findViewById(id);
      if (pkOrg == null) {
        break missingId;
      }

      id = R.id.pkOrgImgName;
      ImageView pkOrgImgName = rootView.findViewById(id);
      if (pkOrgImgName == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      // The assignment performs an implicit cast to EditText, so the layout must use EditText or a
      // subclass for this id.
      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.revocation;
      TextView revocation = rootView.findViewById(id);
      if (revocation == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The last check. Passing it means every one of the 35 lookups found a view.
      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast can still fail with ClassCastException if the root is not a LinearLayout, even
      // when every child view was found.
      return new FragmentPharmacyAddBinding((LinearLayout) rootView, all, allRelativeLayout, avg,
          batchName, cardReject, cardRevocation, cardView, cardViewPass, cardViewRevocation,
          cardViewSave, cardViewSubmit, compName, farmName, frameLayoutApprove, frameLayoutTitle,
          frameLayoutTitle1, line, linearNoPkOrg, medicationDay, medicationDayImg, ncFlag,
          operationTv, pass, passRevocation, pkOrg, pkOrgImgName, reject, remark, revocation, save,
          scrollView, submit, swipeRecyclerView, userName);
    }
    // Names only the first missing view, for example com.garvemex.app:id/all when even the first
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so no caller has to declare or catch it, and a layout
    // missing a view fails at the first bind rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
