/*
 * Binds the fragment_water_setting layout to sixteen typed, non-null view fields, three of which
 * are the app's EditTextBase inputs. The inflate overloads create the view tree and pass it to
 * bind. bind searches the ids in a fixed sequence and builds the binding only when all are
 * present; otherwise it throws with the name of the first absent id. getRoot exposes the
 * LinearLayout root that every lookup searched from.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentWaterSettingBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jt;

  @NonNull
  public final ImageView jt1;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout linearShow;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  /**
   * roomNo, troughsCount and uploadInterval must be EditTextBase instances in the layout. Another
   * class at those ids would make the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditTextBase roomNo;

  @NonNull
  public final TextView roomType;

  @NonNull
  public final TextView runStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final EditTextBase troughsCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditTextBase uploadInterval;

  /**
   * Private, and invoked from bind alone once each lookup has returned a non-null view.
   */
  private FragmentWaterSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView jt,
      @NonNull ImageView jt1, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout lineBg, @NonNull LinearLayout linearShow,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relative2,
      @NonNull EditTextBase roomNo, @NonNull TextView roomType, @NonNull TextView runStatus,
      @NonNull TextView title, @NonNull TextView title1, @NonNull EditTextBase troughsCount,
      @NonNull TextView tvName, @NonNull EditTextBase uploadInterval) {
    this.rootView = rootView;
    this.jt = jt;
    this.jt1 = jt1;
    this.line1 = line1;
    this.line2 = line2;
    this.lineBg = lineBg;
    this.linearShow = linearShow;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.roomNo = roomNo;
    this.roomType = roomType;
    this.runStatus = runStatus;
    this.title = title;
    this.title1 = title1;
    this.troughsCount = troughsCount;
    this.tvName = tvName;
    this.uploadInterval = uploadInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can create LayoutParams for the root, while attach is left
    // to the explicit step below; the value returned is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_water_setting, parent, false);
    // A true flag with a null parent fails, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterSettingBinding bind(@NonNull View rootView) {
    int id;
    // Setting id just before each search means a break leaves it equal to the first id not found.
    // If jt, jt1 and line1 resolve but line2 does not, the thrown message names line2.
    missingId: {
      id = R.id.jt;
      ImageView jt = rootView.findViewById(id);
      if (jt == null) {
        break missingId;
      }

      id = R.id.jt1;
      ImageView jt1 = rootView.findViewById(id);
      if (jt1 == null) {
        break missingId;
      }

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

      id = R.id.line_bg;
      LinearLayout lineBg = rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.linearShow;
      LinearLayout linearShow = rootView.findViewById(id);
      if (linearShow == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.roomNo;
      EditTextBase roomNo = rootView.findViewById(id);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.roomType;
      TextView roomType = rootView.findViewById(id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.runStatus;
      TextView runStatus = rootView.findViewById(id);
      if (runStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.troughsCount;
      EditTextBase troughsCount = rootView.findViewById(id);
      if (troughsCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.uploadInterval;
      EditTextBase uploadInterval = rootView.findViewById(id);
      if (uploadInterval == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; if rootView is not a LinearLayout, the cast
      // throws ClassCastException.
      return new FragmentWaterSettingBinding((LinearLayout) rootView, jt, jt1, line1, line2, lineBg,
          linearShow, relative1, relative2, roomNo, roomType, runStatus, title, title1, troughsCount,
          tvName, uploadInterval);
    }
    // The integer id is expanded to its package:id/entry name for the message; an unresolvable id
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
