/*
 * Binds the fragment_setting_head_analogrelay layout, which needs only one lookup: the analogRelay
 * label inside a LinearLayout root. bind either returns a binding holding the root and that label
 * or throws, naming the absent id.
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

public final class FragmentSettingHeadAnalogrelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analogRelay;

  /**
   * This is not a child view. bind stores the root itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout linearHeadNfc;

  private FragmentSettingHeadAnalogrelayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analogRelay, @NonNull LinearLayout linearHeadNfc) {
    this.rootView = rootView;
    this.analogRelay = analogRelay;
    this.linearHeadNfc = linearHeadNfc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingHeadAnalogrelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingHeadAnalogrelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_head_analogrelay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingHeadAnalogrelayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // 查找analogRelay控件
      id = R.id.analogRelay;
      TextView analogRelay = rootView.findViewById(id);
      if (analogRelay == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so this step cannot fail on a missing id. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearHeadNfc = (LinearLayout) rootView;

      return new FragmentSettingHeadAnalogrelayBinding((LinearLayout) rootView, analogRelay,
          linearHeadNfc);
    }
    // 处理缺失控件情况
    String missingId = rootView.getResources().getResourceName(id);
    // analogRelay is the only view that can be missing here, so the message always ends with that
    // view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
