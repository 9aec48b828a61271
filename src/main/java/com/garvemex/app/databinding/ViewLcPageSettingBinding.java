/*
 * Binds the view_lc_page_setting layout, whose root is a ViewLcPageSetting, to its single TextView
 * tvPagSetting. inflate always routes through bind, so a binding exists only if that ID is found
 * in the tree.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.lc.ViewLcPageSetting;

@SuppressWarnings("all")
public final class ViewLcPageSettingBinding implements ViewBinding {
  @NonNull
  private final ViewLcPageSetting rootView;

  @NonNull
  public final TextView tvPagSetting;

  private ViewLcPageSettingBinding(@NonNull ViewLcPageSetting rootView,
      @NonNull TextView tvPagSetting) {
    this.rootView = rootView;
    this.tvPagSetting = tvPagSetting;
  }

  @Override
  @NonNull
  public ViewLcPageSetting getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcPageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcPageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attachment happens below, so bind receives the root
    // and not the parent.
    View root = inflater.inflate(R.layout.view_lc_page_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcPageSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.tvPagSetting;
      TextView tvPagSetting = rootView.findViewById(id);
      if (tvPagSetting == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a view tree whose top is not a
      // ViewLcPageSetting.
      return new ViewLcPageSettingBinding((ViewLcPageSetting) rootView, tvPagSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
