/*
 * Binds the item_ium layout, a LinearLayout root holding two EditTextBase inputs (dayAge and
 * iumIntensity), a nested LinearLayout, three TextViews and an I18nUnitTextView. bind looks up
 * each view by id, casts it to the type its field declares, and then wraps them with the root. The
 * inflate overloads create the layout and call bind. Any absent child aborts with an error naming
 * its id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class ItemIumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditTextBase, so the layout must declare that class, or a subclass, for this id.
   */
  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final EditTextBase iumIntensity;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView offTime;

  @NonNull
  public final TextView onTime;

  /**
   * Its view must be an I18nUnitTextView, since bind casts to that type.
   */
  @NonNull
  public final I18nUnitTextView sumTitle;

  @NonNull
  public final TextView tvHxWd;

  private ItemIumBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase dayAge,
      @NonNull EditTextBase iumIntensity, @NonNull LinearLayout line1, @NonNull TextView offTime,
      @NonNull TextView onTime, @NonNull I18nUnitTextView sumTitle, @NonNull TextView tvHxWd) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.iumIntensity = iumIntensity;
    this.line1 = line1;
    this.offTime = offTime;
    this.onTime = onTime;
    this.sumTitle = sumTitle;
    this.tvHxWd = tvHxWd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dayAge;
      // A view with this id but of another type makes the cast throw ClassCastException rather
      // than reaching the missing-id error.
      EditTextBase dayAge = (EditTextBase) rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.iumIntensity;
      EditTextBase iumIntensity = (EditTextBase) rootView.findViewById(id);
      if (iumIntensity == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.offTime;
      TextView offTime = (TextView) rootView.findViewById(id);
      if (offTime == null) {
        break missingId;
      }

      id = R.id.onTime;
      TextView onTime = (TextView) rootView.findViewById(id);
      if (onTime == null) {
        break missingId;
      }

      // The ids sum_title and tv_hx_wd use underscores while the fields sumTitle and tvHxWd use
      // camel case, so search the layout by the id form.
      id = R.id.sum_title;
      I18nUnitTextView sumTitle = (I18nUnitTextView) rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      id = R.id.tv_hx_wd;
      TextView tvHxWd = (TextView) rootView.findViewById(id);
      if (tvHxWd == null) {
        break missingId;
      }

      return new ItemIumBinding((LinearLayout) rootView, dayAge, iumIntensity, line1, offTime,
          onTime, sumTitle, tvHxWd);
    }
    // Reached only by a break, with id set to the first absent child among the seven lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
