/*
 * Holds typed references to the 32 id-bearing views of the fragment_fodder_add layout under a
 * LinearLayout root. These include several CardView and TextView pairs, an EditText for the
 * remark, a NestedScrollView and a SwipeRecyclerView. Instances come only from bind, called
 * directly or through either inflate overload. bind looks up each view by id in a fixed order and
 * throws on the first one missing, so once a binding exists none of its public fields is null.
 * Callers use getRoot as the content view and the fields to reach each widget without further
 * findViewById calls.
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

public final class FragmentFodderAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchName;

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
  public final TextView confirmCount;

  @NonNull
  public final TextView confirmDate;

  @NonNull
  public final ImageView confirmDateImg;

  @NonNull
  public final LinearLayout confirmDateLinearLayout;

  @NonNull
  public final TextView farmName;

  /**
   * Field names are the resource ids turned to camelCase; this one comes from
   * R.id.frameLayout_approve, so search the layout for the underscored id, not the field name.
   */
  @NonNull
  public final FrameLayout frameLayoutApprove;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final FrameLayout frameLayoutTitle1;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final LinearLayout linearNoPkOrg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView operationTv;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView passRevocation;

  @NonNull
  public final TextView pkOrg;

  @NonNull
  public final TextView reject;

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
  public final TextView unitPrice;

  @NonNull
  public final TextView userName;

  /**
   * Private: only bind calls it, after confirming all 32 lookups, which is what makes the non-null
   * annotations on the fields hold.
   */
  private FragmentFodderAddBinding(@NonNull LinearLayout rootView, @NonNull TextView batchName,
      @NonNull CardView cardReject, @NonNull CardView cardRevocation, @NonNull CardView cardView,
      @NonNull CardView cardViewPass, @NonNull CardView cardViewRevocation,
      @NonNull CardView cardViewSave, @NonNull CardView cardViewSubmit,
      @NonNull TextView confirmCount, @NonNull TextView confirmDate,
      @NonNull ImageView confirmDateImg, @NonNull LinearLayout confirmDateLinearLayout,
      @NonNull TextView farmName, @NonNull FrameLayout frameLayoutApprove,
      @NonNull FrameLayout frameLayoutTitle, @NonNull FrameLayout frameLayoutTitle1,
      @NonNull ImageView imgName, @NonNull LinearLayout linearNoPkOrg, @NonNull TextView nameTv,
      @NonNull TextView operationTv, @NonNull TextView pass, @NonNull TextView passRevocation,
      @NonNull TextView pkOrg, @NonNull TextView reject, @NonNull EditText remark,
      @NonNull TextView revocation, @NonNull TextView save, @NonNull NestedScrollView scrollView,
      @NonNull TextView submit, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView unitPrice, @NonNull TextView userName) {
    // Stores the references only, with no further checks; the arguments arrive already non-null
    // from bind.
    this.rootView = rootView;
    this.batchName = batchName;
    this.cardReject = cardReject;
    this.cardRevocation = cardRevocation;
    this.cardView = cardView;
    this.cardViewPass = cardViewPass;
    this.cardViewRevocation = cardViewRevocation;
    this.cardViewSave = cardViewSave;
    this.cardViewSubmit = cardViewSubmit;
    this.confirmCount = confirmCount;
    this.confirmDate = confirmDate;
    this.confirmDateImg = confirmDateImg;
    this.confirmDateLinearLayout = confirmDateLinearLayout;
    this.farmName = farmName;
    this.frameLayoutApprove = frameLayoutApprove;
    this.frameLayoutTitle = frameLayoutTitle;
    this.frameLayoutTitle1 = frameLayoutTitle1;
    this.imgName = imgName;
    this.linearNoPkOrg = linearNoPkOrg;
    this.nameTv = nameTv;
    this.operationTv = operationTv;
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
    this.unitPrice = unitPrice;
    this.userName = userName;
  }

  /**
   * Returns the root kept from bind; the LinearLayout return type lets callers use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment; the returned root carries no container
   * layout parameters, and the caller is responsible for placing it.
   */
  @NonNull
  public static FragmentFodderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFodderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; the optional parent only supplies layout parameters. Attachment, if requested,
    // happens below with addView.
    View root = inflater.inflate(R.layout.fragment_fodder_add, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFodderAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id first and then searches rootView and its descendants, so the break
      // that follows reports the right id. The order matters for diagnostics only: if both save
      // and submit were absent, the message names save because it is checked earlier.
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

      id = R.id.confirmCount;
      TextView confirmCount = rootView.findViewById(id);
      if (confirmCount == null) {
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

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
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

      id = R.id.imgName;
      ImageView imgName = rootView.findViewById(id);
      if (imgName == null) {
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

      id = R.id.reject;
      TextView reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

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
      // The generic result of findViewById is cast to the declared type on assignment, so if a
      // different widget class used this id, a ClassCastException would be thrown here instead of
      // the null check catching it.
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast then requires the layout's
      // root element to be a LinearLayout, otherwise a ClassCastException is thrown instead of the
      // missing-view message.
      return new FragmentFodderAddBinding((LinearLayout) rootView, batchName, cardReject,
          cardRevocation, cardView, cardViewPass, cardViewRevocation, cardViewSave, cardViewSubmit,
          confirmCount, confirmDate, confirmDateImg, confirmDateLinearLayout, farmName,
          frameLayoutApprove, frameLayoutTitle, frameLayoutTitle1, imgName, linearNoPkOrg, nameTv,
          operationTv, pass, passRevocation, pkOrg, reject, remark, revocation, save, scrollView,
          submit, swipeRecyclerView, unitPrice, userName);
    }
    // Resolves the numeric id to "package:id/name", for example "com.garvemex.app:id/userName". A
    // layout change then shows up as a readable name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a layout that has lost a view fails at binding
    // time, not later on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
