/*
 * Binds the fragment_timer_k layout, rooted in a RelativeLayout, to a holder of final view
 * references. The references include two EditText inputs, two I18nUnitTextView views and an
 * androidx RecyclerView. Both inflate overloads finish in bind, which looks up ten ids in a fixed
 * order. It throws a NullPointerException naming the first id it cannot find, and otherwise
 * returns a fully populated holder.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class FragmentTimerKBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, and getRoot returns it as that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final EditText offPeriod;

  @NonNull
  public final I18nUnitTextView offPeriodTv;

  @NonNull
  public final EditText onPeriod;

  @NonNull
  public final I18nUnitTextView onPeriodtv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleType;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order matches the call in bind; offPeriod and onPeriod share the EditText type, so
   * swapping them there would compile but bind the wrong views.
   */
  private FragmentTimerKBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull EditText offPeriod,
      @NonNull I18nUnitTextView offPeriodTv, @NonNull EditText onPeriod,
      @NonNull I18nUnitTextView onPeriodtv, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.offPeriod = offPeriod;
    this.offPeriodTv = offPeriodTv;
    this.onPeriod = onPeriod;
    this.onPeriodtv = onPeriodtv;
    this.recyclerView = recyclerView;
    this.titleType = titleType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerKBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root instead of parent; the root is added to
    // parent afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_timer_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerKBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.offPeriod;
      EditText offPeriod = rootView.findViewById(id);
      if (offPeriod == null) {
        break missingId;
      }

      id = R.id.offPeriodTv;
      I18nUnitTextView offPeriodTv = rootView.findViewById(id);
      if (offPeriodTv == null) {
        break missingId;
      }

      id = R.id.onPeriod;
      EditText onPeriod = rootView.findViewById(id);
      if (onPeriod == null) {
        break missingId;
      }

      // This id is onPeriodtv with a lower-case t, unlike offPeriodTv; each must match its XML id
      // exactly.
      id = R.id.onPeriodtv;
      I18nUnitTextView onPeriodtv = rootView.findViewById(id);
      if (onPeriodtv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleType;
      TextView titleType = rootView.findViewById(id);
      if (titleType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the layout root; a LinearLayout root would throw
      // ClassCastException.
      return new FragmentTimerKBinding((RelativeLayout) rootView, line1, line2, line3, offPeriod,
          offPeriodTv, onPeriod, onPeriodtv, recyclerView, titleType, tvType);
    }
    // id still holds the failing lookup; if recyclerView were missing, the message would end with
    // id/recyclerView, and titleType and tv_type would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
