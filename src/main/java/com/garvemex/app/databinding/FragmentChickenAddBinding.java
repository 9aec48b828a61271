/*
 * Holds typed references to the widgets of the fragment_chicken_add layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated view straight to bind.
 * bind resolves each view id in turn and builds an instance only once every lookup has succeeded.
 * The first absent id aborts with a NullPointerException naming that resource, so a partly filled
 * binding is never returned. All fields are final, so the references stay fixed to the views found
 * at bind time.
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

public final class FragmentChickenAddBinding implements ViewBinding {
  /**
   * The layout's root: bind casts the view it was given to LinearLayout and stores it here, so
   * this is the same object the caller passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView compId;

  @NonNull
  public final ImageView compIdImg;

  @NonNull
  public final FrameLayout frameLayoutApprove;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final FrameLayout frameLayoutTitle1;

  @NonNull
  public final ImageView imgName;

  /**
   * Not found by id: bind assigns the root itself, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView pkOrg;

  @NonNull
  public final RelativeLayout pkOrgRelativeLayout;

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
  public final TextView titleName;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which passes it views already checked to be
   * non-null and taken from one hierarchy.
   */
  private FragmentChickenAddBinding(@NonNull LinearLayout rootView, @NonNull CardView cardReject,
      @NonNull CardView cardView, @NonNull CardView cardViewPass,
      @NonNull CardView cardViewRevocation, @NonNull CardView cardViewSave,
      @NonNull CardView cardViewSubmit, @NonNull TextView compId, @NonNull ImageView compIdImg,
      @NonNull FrameLayout frameLayoutApprove, @NonNull FrameLayout frameLayoutTitle,
      @NonNull FrameLayout frameLayoutTitle1, @NonNull ImageView imgName,
      @NonNull LinearLayout lineBg, @NonNull TextView nameTv, @NonNull TextView pass,
      @NonNull TextView pkOrg, @NonNull RelativeLayout pkOrgRelativeLayout,
      @NonNull TextView reject, @NonNull EditText remark, @NonNull TextView revocation,
      @NonNull TextView save, @NonNull NestedScrollView scrollView, @NonNull TextView submit,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView titleName,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.cardReject = cardReject;
    this.cardView = cardView;
    this.cardViewPass = cardViewPass;
    this.cardViewRevocation = cardViewRevocation;
    this.cardViewSave = cardViewSave;
    this.cardViewSubmit = cardViewSubmit;
    this.compId = compId;
    this.compIdImg = compIdImg;
    this.frameLayoutApprove = frameLayoutApprove;
    this.frameLayoutTitle = frameLayoutTitle;
    this.frameLayoutTitle1 = frameLayoutTitle1;
    this.imgName = imgName;
    this.lineBg = lineBg;
    this.nameTv = nameTv;
    this.pass = pass;
    this.pkOrg = pkOrg;
    this.pkOrgRelativeLayout = pkOrgRelativeLayout;
    this.reject = reject;
    this.remark = remark;
    this.revocation = revocation;
    this.save = save;
    this.scrollView = scrollView;
    this.submit = submit;
    this.swipeRecyclerView = swipeRecyclerView;
    this.titleName = titleName;
    this.userName = userName;
  }

  /**
   * Returns the LinearLayout given to bind; on the inflate paths, this is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the view stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentChickenAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params
   * during inflation; attaching is done separately with addView when attachToParent is true.
   * Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentChickenAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chicken_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a required id is missing, the exception is
    // thrown while root is already a child of parent.
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and then breaks out of the missingId block on null, so
   * after a break, id names the view that was absent. For example, if cardReject and cardView are
   * found but cardViewPass is not, id holds R.id.cardViewPass when the break runs, and the message
   * names that resource. No lookup after the first failure is attempted, so each call reports at
   * most one missing id.
   */
  @NonNull
  public static FragmentChickenAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardReject;
      CardView cardReject = rootView.findViewById(id);
      if (cardReject == null) {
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

      id = R.id.compId;
      TextView compId = rootView.findViewById(id);
      if (compId == null) {
        break missingId;
      }

      id = R.id.compIdImg;
      ImageView compIdImg = rootView.findViewById(id);
      if (compIdImg == null) {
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

      // The root itself is used here rather than a child, so there is no null check; a root that
      // is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout lineBg = (LinearLayout) rootView;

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

      id = R.id.pkOrg;
      TextView pkOrg = rootView.findViewById(id);
      if (pkOrg == null) {
        break missingId;
      }

      id = R.id.pkOrgRelativeLayout;
      RelativeLayout pkOrgRelativeLayout = rootView.findViewById(id);
      if (pkOrgRelativeLayout == null) {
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
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as lineBg.
      return new FragmentChickenAddBinding((LinearLayout) rootView, cardReject, cardView,
          cardViewPass, cardViewRevocation, cardViewSave, cardViewSubmit, compId, compIdImg,
          frameLayoutApprove, frameLayoutTitle, frameLayoutTitle1, imgName, lineBg, nameTv, pass,
          pkOrg, pkOrgRelativeLayout, reject, remark, revocation, save, scrollView, submit,
          swipeRecyclerView, titleName, userName);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
