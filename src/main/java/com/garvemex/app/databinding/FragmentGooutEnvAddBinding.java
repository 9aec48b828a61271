/*
 * Binds the nine required child views of the fragment_goout_env_add layout, plus its LinearLayout
 * root, to final fields. The inflate overloads inflate that layout and call bind. Bind checks each
 * id in turn and throws, naming the first one that is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Built only by bind through the private constructor, so none of its fields can be null.
 */
public final class FragmentGooutEnvAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView checkDate;

  @NonNull
  public final TextView hatcheryCode;

  @NonNull
  public final LinearLayout linearHatcheryCode;

  @NonNull
  public final LinearLayout linearNo;

  /**
   * Holds the view whose id is swipeRecyclerView_head; the field name drops the underscore, so
   * searching the layout for this field's name will not find the id.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time3;

  /**
   * Stores the checked views; because it is private, callers cannot construct a binding with
   * missing views.
   */
  private FragmentGooutEnvAddBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull TextView checkDate, @NonNull TextView hatcheryCode,
      @NonNull LinearLayout linearHatcheryCode, @NonNull LinearLayout linearNo,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull TextView time1,
      @NonNull TextView time3) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.checkDate = checkDate;
    this.hatcheryCode = hatcheryCode;
    this.linearHatcheryCode = linearHatcheryCode;
    this.linearNo = linearNo;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.time1 = time1;
    this.time3 = time3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGooutEnvAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGooutEnvAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params
    // here. Attaching, when requested, is a separate addView that requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_goout_env_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child not found under rootView; for example, if linearNo is absent,
   * swipeRecyclerView_head, time1 and time3 are never looked up.
   */
  @NonNull
  public static FragmentGooutEnvAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.checkDate;
      TextView checkDate = rootView.findViewById(id);
      if (checkDate == null) {
        break missingId;
      }

      id = R.id.hatcheryCode;
      TextView hatcheryCode = rootView.findViewById(id);
      if (hatcheryCode == null) {
        break missingId;
      }

      id = R.id.linearHatcheryCode;
      LinearLayout linearHatcheryCode = rootView.findViewById(id);
      if (linearHatcheryCode == null) {
        break missingId;
      }

      id = R.id.linearNo;
      LinearLayout linearNo = rootView.findViewById(id);
      if (linearNo == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentGooutEnvAddBinding((LinearLayout) rootView, cardView1, cardView2,
          checkDate, hatcheryCode, linearHatcheryCode, linearNo, swipeRecyclerViewHead, time1,
          time3);
    }
    // Only reachable by break, so id is the failed lookup; the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
