/*
 * Binds the fragment_water_channel_setting layout to eleven typed, non-null view fields. The
 * inflate overloads create the tree and pass it to bind. bind resolves the ids in a fixed order
 * and either builds the instance or throws with the name of the first id it could not find.
 * getRoot hands back the LinearLayout root the fields were found under.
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

public final class FragmentWaterChannelSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind expects the app's own EditTextBase class at four ids (breakDelayTime, endTemp, startTemp,
   * tCalibration). A plain text field of another class there would make the typed assignment throw
   * ClassCastException.
   */
  @NonNull
  public final EditTextBase breakDelayTime;

  @NonNull
  public final EditTextBase endTemp;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView heatFlag;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout linearShow;

  @NonNull
  public final EditTextBase startTemp;

  @NonNull
  public final EditTextBase tCalibration;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after checking each value against null.
   */
  private FragmentWaterChannelSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase breakDelayTime, @NonNull EditTextBase endTemp, @NonNull ImageView flag,
      @NonNull ImageView heatFlag, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout lineBg, @NonNull LinearLayout linearShow,
      @NonNull EditTextBase startTemp, @NonNull EditTextBase tCalibration,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.breakDelayTime = breakDelayTime;
    this.endTemp = endTemp;
    this.flag = flag;
    this.heatFlag = heatFlag;
    this.line1 = line1;
    this.line2 = line2;
    this.lineBg = lineBg;
    this.linearShow = linearShow;
    this.startTemp = startTemp;
    this.tCalibration = tCalibration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root receives no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so that the decision is made by the check below, and the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_water_channel_setting, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterChannelSettingBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, breaking out leaves it equal to the first missing id.
    // If breakDelayTime is found but endTemp is not, the exception names endTemp.
    missingId: {
      id = R.id.breakDelayTime;
      EditTextBase breakDelayTime = rootView.findViewById(id);
      if (breakDelayTime == null) {
        break missingId;
      }

      id = R.id.endTemp;
      EditTextBase endTemp = rootView.findViewById(id);
      if (endTemp == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.heatFlag;
      ImageView heatFlag = rootView.findViewById(id);
      if (heatFlag == null) {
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

      id = R.id.startTemp;
      EditTextBase startTemp = rootView.findViewById(id);
      if (startTemp == null) {
        break missingId;
      }

      id = R.id.tCalibration;
      EditTextBase tCalibration = rootView.findViewById(id);
      if (tCalibration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new FragmentWaterChannelSettingBinding((LinearLayout) rootView, breakDelayTime,
          endTemp, flag, heatFlag, line1, line2, lineBg, linearShow, startTemp, tCalibration,
          tvName);
    }
    // The numeric id is converted to its package:id/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
