/*
 * Binds the perating layout's ten views to typed fields: five EditTextBase inputs, a TextView and
 * ImageView pair, a CardView, a RelativeLayout and an I18nUnitTextView title. inflate builds the
 * tree and passes its root to bind, which resolves each id in field order. bind throws
 * NullPointerException with the resource name of the first id it cannot find. The constructor is
 * private, so bind is the sole source of instances, and getRoot returns the same root view bind
 * received.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

@SuppressWarnings("ALL")
public final class FragmentPeratingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so the cast to EditTextBase happens when its result is assigned in
   * bind. If the layout puts a different view class under this id, bind throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final EditTextBase agitatorStartTime;

  @NonNull
  public final EditTextBase agitatorStopTime;

  @NonNull
  public final TextView breakRelayOut;

  @NonNull
  public final ImageView breakRelayType;

  @NonNull
  public final EditTextBase bypassDelayed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase closeDelayed;

  @NonNull
  public final EditTextBase feederDelayed;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final I18nUnitTextView tvTitle;

  /**
   * Stores the references bind already checked. Arguments are positional and five share the
   * EditTextBase type, so swapping two of them still compiles but binds the wrong inputs.
   */
  private FragmentPeratingBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase agitatorStartTime, @NonNull EditTextBase agitatorStopTime,
      @NonNull TextView breakRelayOut, @NonNull ImageView breakRelayType,
      @NonNull EditTextBase bypassDelayed, @NonNull CardView cardView,
      @NonNull EditTextBase closeDelayed, @NonNull EditTextBase feederDelayed,
      @NonNull RelativeLayout line1, @NonNull I18nUnitTextView tvTitle) {
    this.rootView = rootView;
    this.agitatorStartTime = agitatorStartTime;
    this.agitatorStopTime = agitatorStopTime;
    this.breakRelayOut = breakRelayOut;
    this.breakRelayType = breakRelayType;
    this.bypassDelayed = bypassDelayed;
    this.cardView = cardView;
    this.closeDelayed = closeDelayed;
    this.feederDelayed = feederDelayed;
    this.line1 = line1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeratingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller places
    // getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root, which bind
    // needs; attaching, when asked, happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_perating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeratingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById checks the view it is called on before its descendants, so a root carrying
      // this id would itself be returned.
      id = R.id.agitatorStartTime;
      EditTextBase agitatorStartTime = rootView.findViewById(id);
      if (agitatorStartTime == null) {
        break missingId;
      }

      id = R.id.agitatorStopTime;
      EditTextBase agitatorStopTime = rootView.findViewById(id);
      if (agitatorStopTime == null) {
        break missingId;
      }

      id = R.id.breakRelayOut;
      TextView breakRelayOut = rootView.findViewById(id);
      if (breakRelayOut == null) {
        break missingId;
      }

      id = R.id.breakRelayType;
      ImageView breakRelayType = rootView.findViewById(id);
      if (breakRelayType == null) {
        break missingId;
      }

      id = R.id.bypassDelayed;
      EditTextBase bypassDelayed = rootView.findViewById(id);
      if (bypassDelayed == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeDelayed;
      EditTextBase closeDelayed = rootView.findViewById(id);
      if (closeDelayed == null) {
        break missingId;
      }

      id = R.id.feederDelayed;
      EditTextBase feederDelayed = rootView.findViewById(id);
      if (feederDelayed == null) {
        break missingId;
      }

      id = R.id.line1;
      RelativeLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // The id is tv_title while the field is tvTitle, so a missing title is reported as tv_title,
      // the name used in the layout, not the field name.
      id = R.id.tv_title;
      I18nUnitTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups found a view. The root cast means a layout whose root is
      // not a LinearLayout fails here with ClassCastException.
      return new FragmentPeratingBinding((LinearLayout) rootView, agitatorStartTime,
          agitatorStopTime, breakRelayOut, breakRelayType, bypassDelayed, cardView, closeDelayed,
          feederDelayed, line1, tvTitle);
    }
    // getResourceName gives the full package:type/name form, for example
    // com.garvemex.app:id/agitatorStartTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
