/*
 * Binds the fragment_batch_house_add layout, the largest here: twenty-five views, including cards,
 * frame layouts, an EditText, a NestedScrollView and a SwipeRecyclerView. Callers create it
 * through inflate, or wrap an existing tree with bind. bind resolves each view by ID in a fixed
 * order and stops at the first one not found. One field, lineBg, is not looked up at all: it is
 * the root LinearLayout itself. As a result, lineBg and getRoot return the same object. A
 * successful bind hands the caller final references to every view.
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

/**
 * Every public field is final and non-null, fixed at bind time. Replacing a view in the tree later
 * does not update these references.
 */
public final class FragmentBatchHouseAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final CardView cardReject;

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
  public final TextView farmName;

  @NonNull
  public final FrameLayout frameLayoutApprove;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final FrameLayout frameLayoutTitle1;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView reject;

  @NonNull
  public final RelativeLayout relative;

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
  public final TextView titleName;

  @NonNull
  public final TextView userName;

  /**
   * Private and reached only from bind. The order of arguments must match the call at the end of
   * bind, because many parameters share a type and a swap would still compile.
   */
  private FragmentBatchHouseAddBinding(@NonNull LinearLayout rootView, @NonNull TextView batchName,
      @NonNull CardView cardReject, @NonNull CardView cardView, @NonNull CardView cardViewPass,
      @NonNull CardView cardViewRevocation, @NonNull CardView cardViewSave,
      @NonNull CardView cardViewSubmit, @NonNull TextView farmName,
      @NonNull FrameLayout frameLayoutApprove, @NonNull FrameLayout frameLayoutTitle,
      @NonNull FrameLayout frameLayoutTitle1, @NonNull ImageView imgName,
      @NonNull LinearLayout lineBg, @NonNull TextView nameTv, @NonNull TextView pass,
      @NonNull TextView reject, @NonNull RelativeLayout relative, @NonNull EditText remark,
      @NonNull TextView revocation, @NonNull TextView save, @NonNull NestedScrollView scrollView,
      @NonNull TextView submit, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView titleName, @NonNull TextView userName) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.cardReject = cardReject;
    this.cardView = cardView;
    this.cardViewPass = cardViewPass;
    this.cardViewRevocation = cardViewRevocation;
    this.cardViewSave = cardViewSave;
    this.cardViewSubmit = cardViewSubmit;
    this.farmName = farmName;
    this.frameLayoutApprove = frameLayoutApprove;
    this.frameLayoutTitle = frameLayoutTitle;
    this.frameLayoutTitle1 = frameLayoutTitle1;
    this.imgName = imgName;
    this.lineBg = lineBg;
    this.nameTv = nameTv;
    this.pass = pass;
    this.reject = reject;
    this.relative = relative;
    this.remark = remark;
    this.revocation = revocation;
    this.save = save;
    this.scrollView = scrollView;
    this.submit = submit;
    this.swipeRecyclerView = swipeRecyclerView;
    this.titleName = titleName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchHouseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding with no parent. The caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchHouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater derive layout params from the container
    // without adding the root yet. When attachToParent is true, parent must be non-null, since
    // addView is then invoked on it.
    View root = inflater.inflate(R.layout.fragment_batch_house_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchHouseAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Twenty-four lookups run in field order, and the first null breaks out of the block. The
    // exception therefore names only the earliest missing ID. For example, if nameTv and userName
    // are both absent, nameTv is reported, and userName's lookup never runs.
    missingId: {
      id = R.id.batchName;
      TextView batchName = (TextView) rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.cardReject;
      CardView cardReject = (CardView) rootView.findViewById(id);
      if (cardReject == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewPass;
      CardView cardViewPass = (CardView) rootView.findViewById(id);
      if (cardViewPass == null) {
        break missingId;
      }

      id = R.id.cardViewRevocation;
      CardView cardViewRevocation = (CardView) rootView.findViewById(id);
      if (cardViewRevocation == null) {
        break missingId;
      }

      id = R.id.cardViewSave;
      CardView cardViewSave = (CardView) rootView.findViewById(id);
      if (cardViewSave == null) {
        break missingId;
      }

      id = R.id.cardViewSubmit;
      CardView cardViewSubmit = (CardView) rootView.findViewById(id);
      if (cardViewSubmit == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = (TextView) rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      // The layout ID frameLayout_approve maps to the camel-cased field frameLayoutApprove. The
      // same mapping gives frameLayoutTitle and frameLayoutTitle1 below.
      id = R.id.frameLayout_approve;
      FrameLayout frameLayoutApprove = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutApprove == null) {
        break missingId;
      }

      id = R.id.frameLayout_title;
      FrameLayout frameLayoutTitle = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout_title1;
      FrameLayout frameLayoutTitle1 = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutTitle1 == null) {
        break missingId;
      }

      id = R.id.imgName;
      ImageView imgName = (ImageView) rootView.findViewById(id);
      if (imgName == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast and used directly. If the layout root
      // is not a LinearLayout, this throws ClassCastException before any later view is checked.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = (TextView) rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = (TextView) rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.remark;
      // Bound as an EditText, so the cast fails if the layout places a plain TextView at this ID.
      // This is the only editable field in the binding.
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.revocation;
      TextView revocation = (TextView) rootView.findViewById(id);
      if (revocation == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The scroll container is the androidx NestedScrollView. Any other class at this ID throws
      // ClassCastException instead of breaking out.
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = (TextView) rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. rootView is passed twice in effect: once as the
      // root, and once as lineBg through the earlier cast.
      return new FragmentBatchHouseAddBinding((LinearLayout) rootView, batchName, cardReject,
          cardView, cardViewPass, cardViewRevocation, cardViewSave, cardViewSubmit, farmName,
          frameLayoutApprove, frameLayoutTitle, frameLayoutTitle1, imgName, lineBg, nameTv, pass,
          reject, relative, remark, revocation, save, scrollView, submit, swipeRecyclerView,
          titleName, userName);
    }
    // Only a break reaches this line, with id left at the view that was not found. The resource
    // name in the message identifies that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
