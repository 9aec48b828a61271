/*
 * Ties the fragment_picking_fodder_add layout to typed fields for thirty-five child views, among
 * them eight CardViews, four FrameLayouts, an EditText, a NestedScrollView and a
 * SwipeRecyclerView. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order and either builds the binding through the private constructor or throws naming the
 * first missing id. Callers take views from the public final fields and the root from getRoot, and
 * nothing is looked up again after bind returns.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentPickingFodderAddBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; it is cast to LinearLayout there, so the layout's root
   * must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final CardView cardNormal;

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
  public final TextView confirmDate;

  @NonNull
  public final ImageView confirmDateImg;

  @NonNull
  public final LinearLayout confirmDateLinearLayout;

  @NonNull
  public final TextView exceptionFlag;

  @NonNull
  public final TextView farmName;

  /**
   * Field names drop the underscore of their ids: this one is found under
   * R.id.frameLayout_approve, and the other three FrameLayouts follow the same rule.
   */
  @NonNull
  public final FrameLayout frameLayoutApprove;

  @NonNull
  public final FrameLayout frameLayoutCar;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final FrameLayout frameLayoutTitle1;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final LinearLayout linearCompName;

  @NonNull
  public final LinearLayout linearExceptionFlag;

  @NonNull
  public final LinearLayout linearNoPkOrg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView passRevocation;

  @NonNull
  public final TextView pkOrg;

  @NonNull
  public final TextView reject;

  /**
   * Declared as EditText, unlike the other text fields, so the view with id remark must be an
   * EditText or a subclass, and its text can be edited in place.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView revocation;

  @NonNull
  public final TextView save;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no field is ever
   * null. Many parameters share the type TextView or CardView, so arguments passed in the wrong
   * position still compile and silently tie a field to another view.
   */
  private FragmentPickingFodderAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchName, @NonNull CardView cardNormal, @NonNull CardView cardReject,
      @NonNull CardView cardRevocation, @NonNull CardView cardView, @NonNull CardView cardViewPass,
      @NonNull CardView cardViewRevocation, @NonNull CardView cardViewSave,
      @NonNull CardView cardViewSubmit, @NonNull TextView compName, @NonNull TextView confirmDate,
      @NonNull ImageView confirmDateImg, @NonNull LinearLayout confirmDateLinearLayout,
      @NonNull TextView exceptionFlag, @NonNull TextView farmName,
      @NonNull FrameLayout frameLayoutApprove, @NonNull FrameLayout frameLayoutCar,
      @NonNull FrameLayout frameLayoutTitle, @NonNull FrameLayout frameLayoutTitle1,
      @NonNull ImageView imgName, @NonNull LinearLayout linearCompName,
      @NonNull LinearLayout linearExceptionFlag, @NonNull LinearLayout linearNoPkOrg,
      @NonNull TextView nameTv, @NonNull TextView pass, @NonNull TextView passRevocation,
      @NonNull TextView pkOrg, @NonNull TextView reject, @NonNull EditText remark,
      @NonNull TextView revocation, @NonNull TextView save, @NonNull NestedScrollView scrollView,
      @NonNull TextView submit, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.cardNormal = cardNormal;
    this.cardReject = cardReject;
    this.cardRevocation = cardRevocation;
    this.cardView = cardView;
    this.cardViewPass = cardViewPass;
    this.cardViewRevocation = cardViewRevocation;
    this.cardViewSave = cardViewSave;
    this.cardViewSubmit = cardViewSubmit;
    this.compName = compName;
    this.confirmDate = confirmDate;
    this.confirmDateImg = confirmDateImg;
    this.confirmDateLinearLayout = confirmDateLinearLayout;
    this.exceptionFlag = exceptionFlag;
    this.farmName = farmName;
    this.frameLayoutApprove = frameLayoutApprove;
    this.frameLayoutCar = frameLayoutCar;
    this.frameLayoutTitle = frameLayoutTitle;
    this.frameLayoutTitle1 = frameLayoutTitle1;
    this.imgName = imgName;
    this.linearCompName = linearCompName;
    this.linearExceptionFlag = linearExceptionFlag;
    this.linearNoPkOrg = linearNoPkOrg;
    this.nameTv = nameTv;
    this.pass = pass;
    this.passRevocation = passRevocation;
    this.pkOrg = pkOrg;
    this.reject = reject;
    this.remark = remark;
    this.revocation = revocation;
    this.save = save;
    this.scrollView = scrollView;
    this.submit = submit;
    this.swipeRecyclerView = swipeRecyclerView;
    this.userName = userName;
  }

  /**
   * Returns the LinearLayout that bind received; when inflate was used, it is the root of the
   * freshly inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes are not turned into layout parameters,
   * since LayoutInflater only builds them when it has a parent.
   */
  @NonNull
  public static FragmentPickingFodderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickingFodderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given so that the call returns the inflated root
    // rather than the parent; the root is then added by hand if asked.
    View root = inflater.inflate(R.layout.fragment_picking_fodder_add, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickingFodderAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; lookups run
    // in alphabetical order of field name, so when several views are missing only the first in
    // that order is reported, for example batchName before cardNormal.
    missingId: {
      id = R.id.batchName;
      // findViewById searches rootView itself and all its descendants and returns the first match;
      // the result is cast to the declared type, so a view with this id of another class fails
      // with a ClassCastException rather than a missing-view error.
      TextView batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.cardNormal;
      CardView cardNormal = rootView.findViewById(id);
      if (cardNormal == null) {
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

      id = R.id.confirmDate;
      TextView confirmDate = rootView.findViewById(id);
      if (confirmDate == null) {
        break missingId;
      }

      id = R.id.confirmDateImg;
      ImageView confirmDateImg = rootView.findViewById(id);
      if (confirmDateImg == null) {
        break missingId;
      }

      id = R.id.confirmDateLinearLayout;
      LinearLayout confirmDateLinearLayout = rootView.findViewById(id);
      if (confirmDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.exceptionFlag;
      TextView exceptionFlag = rootView.findViewById(id);
      if (exceptionFlag == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      // The id keeps its underscore while the local and the field are camel case; renaming the id
      // in the layout means changing this constant too, or the class no longer compiles.
      id = R.id.frameLayout_approve;
      FrameLayout frameLayoutApprove = rootView.findViewById(id);
      if (frameLayoutApprove == null) {
        break missingId;
      }

      id = R.id.frameLayout_car;
      FrameLayout frameLayoutCar = rootView.findViewById(id);
      if (frameLayoutCar == null) {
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

      id = R.id.imgName;
      ImageView imgName = rootView.findViewById(id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.linearCompName;
      LinearLayout linearCompName = rootView.findViewById(id);
      if (linearCompName == null) {
        break missingId;
      }

      id = R.id.linearExceptionFlag;
      LinearLayout linearExceptionFlag = rootView.findViewById(id);
      if (linearExceptionFlag == null) {
        break missingId;
      }

      id = R.id.linearNoPkOrg;
      LinearLayout linearNoPkOrg = rootView.findViewById(id);
      if (linearNoPkOrg == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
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

      id = R.id.reject;
      TextView reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.remark;
      // Must resolve to an EditText; a plain TextView under the id remark fails the cast at
      // assignment, before the null check runs.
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
      // Library views are found the same way as platform ones, and nesting inside the scroll view
      // does not matter, since the search covers the whole subtree of rootView.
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

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is the same alphabetical order
      // as the lookups; keep fields, parameters and arguments in step when adding a view.
      return new FragmentPickingFodderAddBinding((LinearLayout) rootView, batchName, cardNormal,
          cardReject, cardRevocation, cardView, cardViewPass, cardViewRevocation, cardViewSave,
          cardViewSubmit, compName, confirmDate, confirmDateImg, confirmDateLinearLayout,
          exceptionFlag, farmName, frameLayoutApprove, frameLayoutCar, frameLayoutTitle,
          frameLayoutTitle1, imgName, linearCompName, linearExceptionFlag, linearNoPkOrg, nameTv,
          pass, passRevocation, pkOrg, reject, remark, revocation, save, scrollView, submit,
          swipeRecyclerView, userName);
    }
    // Runs only after a break, with id holding the failed lookup; getResourceName turns it into a
    // name like package:id/pkOrg, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
