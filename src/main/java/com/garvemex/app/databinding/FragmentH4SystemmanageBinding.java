/*
 * Gives typed access to the views of the fragment_h4_systemmanage layout, whose root is a
 * LinearLayout. Callers can inflate the layout through either inflate method, and both end in
 * bind, or they can hand an already inflated root straight to bind. bind looks up ten child views
 * by id in a fixed order. It calls the private constructor only after every lookup has succeeded,
 * so an instance never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentH4SystemmanageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breedType;

  @NonNull
  public final RelativeLayout breedTypeRelativeLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final EditTextBase houseNum;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final RelativeLayout houseTypeRelativeLayout;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final EditTextBase warnDelayTime;

  /**
   * Private so that instances come only from bind, after each view has passed its null check; the
   * arguments are stored as given.
   */
  private FragmentH4SystemmanageBinding(@NonNull LinearLayout rootView, @NonNull TextView breedType,
      @NonNull RelativeLayout breedTypeRelativeLayout, @NonNull CardView cardView,
      @NonNull EditTextBase dayAge, @NonNull EditTextBase houseNum, @NonNull TextView houseType,
      @NonNull RelativeLayout houseTypeRelativeLayout, @NonNull LinearLayout line1,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull EditTextBase warnDelayTime) {
    this.rootView = rootView;
    this.breedType = breedType;
    this.breedTypeRelativeLayout = breedTypeRelativeLayout;
    this.cardView = cardView;
    this.dayAge = dayAge;
    this.houseNum = houseNum;
    this.houseType = houseType;
    this.houseTypeRelativeLayout = houseTypeRelativeLayout;
    this.line1 = line1;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.warnDelayTime = warnDelayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH4SystemmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH4SystemmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate would otherwise return
    // the parent instead of the layout's root; the parent still supplies layout params, and the
    // root is added by hand below so that bind receives the root itself.
    View root = inflater.inflate(R.layout.fragment_h4_systemmanage, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH4SystemmanageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error with its id.
    int id;
    // id is set before each lookup, so after a break it names the first view not found, and later
    // views are never searched. Example: if dayAge is absent, the three lookups before it pass, id
    // is R.id.dayAge, and the error names that entry.
    missingId: {
      id = R.id.breedType;
      TextView breedType = rootView.findViewById(id);
      if (breedType == null) {
        break missingId;
      }

      id = R.id.breedTypeRelativeLayout;
      RelativeLayout breedTypeRelativeLayout = rootView.findViewById(id);
      if (breedTypeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.houseNum;
      EditTextBase houseNum = rootView.findViewById(id);
      if (houseNum == null) {
        break missingId;
      }

      id = R.id.houseType;
      TextView houseType = rootView.findViewById(id);
      if (houseType == null) {
        break missingId;
      }

      id = R.id.houseTypeRelativeLayout;
      RelativeLayout houseTypeRelativeLayout = rootView.findViewById(id);
      if (houseTypeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // The field name drops the underscore that the layout id swipeRecyclerView_head carries.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.warnDelayTime;
      EditTextBase warnDelayTime = rootView.findViewById(id);
      if (warnDelayTime == null) {
        break missingId;
      }

      // The root itself is cast only here, after all lookups; a root of any type other than
      // LinearLayout throws ClassCastException.
      return new FragmentH4SystemmanageBinding((LinearLayout) rootView, breedType,
          breedTypeRelativeLayout, cardView, dayAge, houseNum, houseType, houseTypeRelativeLayout,
          line1, swipeRecyclerViewHead, warnDelayTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
