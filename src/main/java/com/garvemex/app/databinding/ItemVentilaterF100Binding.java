/*
 * Binds the item_ventilater_f100 layout, a LinearLayout root whose twelve looked-up children are
 * four EditTextBase fields, five TextViews, one ImageView, one LinearLayout and one
 * SwipeRecyclerView. One more field, linear, is not looked up: it is the root itself. Both inflate
 * overloads end in bind, which checks each child in a fixed order and throws with the name of the
 * first one missing. Otherwise it passes everything to the private constructor, so no field of an
 * instance is null.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemVentilaterF100Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blast;

  @NonNull
  public final EditTextBase edHc;

  @NonNull
  public final EditTextBase edOff;

  @NonNull
  public final EditTextBase edOn;

  @NonNull
  public final EditTextBase edPc;

  @NonNull
  public final TextView fail;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvXian;

  private ItemVentilaterF100Binding(@NonNull LinearLayout rootView, @NonNull TextView blast,
      @NonNull EditTextBase edHc, @NonNull EditTextBase edOff, @NonNull EditTextBase edOn,
      @NonNull EditTextBase edPc, @NonNull TextView fail, @NonNull ImageView flag,
      @NonNull LinearLayout line1, @NonNull LinearLayout linear,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView tvXian) {
    this.rootView = rootView;
    this.blast = blast;
    this.edHc = edHc;
    this.edOff = edOff;
    this.edOn = edOn;
    this.edPc = edPc;
    this.fail = fail;
    this.flag = flag;
    this.line1 = line1;
    this.linear = linear;
    this.swipeRecyclerView = swipeRecyclerView;
    this.time = time;
    this.title = title;
    this.tvXian = tvXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVentilaterF100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVentilaterF100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below. The inflate call
    // itself never attaches.
    View root = inflater.inflate(R.layout.item_ventilater_f100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVentilaterF100Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.blast;
      TextView blast = rootView.findViewById(id);
      if (blast == null) {
        break missingId;
      }

      // Resource ids here use underscores (ed_hc, ed_off, ed_on, ed_pc, tv_xian), while the fields
      // use camelCase.
      id = R.id.ed_hc;
      EditTextBase edHc = rootView.findViewById(id);
      if (edHc == null) {
        break missingId;
      }

      id = R.id.ed_off;
      EditTextBase edOff = rootView.findViewById(id);
      if (edOff == null) {
        break missingId;
      }

      id = R.id.ed_on;
      EditTextBase edOn = rootView.findViewById(id);
      if (edOn == null) {
        break missingId;
      }

      id = R.id.ed_pc;
      EditTextBase edPc = rootView.findViewById(id);
      if (edPc == null) {
        break missingId;
      }

      id = R.id.fail;
      TextView fail = rootView.findViewById(id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so there is no null check and id is not
      // reassigned. id keeps R.id.line1 here, but the next step sets it again before its check, so
      // a later failure is still reported under the right name.
      LinearLayout linear = (LinearLayout) rootView;

      // If this view is missing, the lookup returns null, and the break reports swipeRecyclerView
      // while the views after it are never checked.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_xian;
      TextView tvXian = rootView.findViewById(id);
      if (tvXian == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout once here and once above for linear. Both casts apply to
      // the same object, so one check covers both.
      return new ItemVentilaterF100Binding((LinearLayout) rootView, blast, edHc, edOff, edOn, edPc,
          fail, flag, line1, linear, swipeRecyclerView, time, title, tvXian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
