/*
 * Binds R.layout.view_setting_zwsj, whose LinearLayout root is exposed both through getRoot and as
 * relativeLayoutZwsj, together with one TextView. inflate creates the views and bind resolves the
 * TextView once.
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

public final class ViewSettingZwsjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout and holds the same object as rootView, so it is never a separate
   * child.
   */
  @NonNull
  public final LinearLayout relativeLayoutZwsj;

  @NonNull
  public final TextView setTingTv;

  private ViewSettingZwsjBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeLayoutZwsj, @NonNull TextView setTingTv) {
    this.rootView = rootView;
    this.relativeLayoutZwsj = relativeLayoutZwsj;
    this.setTingTv = setTingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingZwsjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingZwsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_setting_zwsj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingZwsjBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before setTingTv is searched.
      LinearLayout relativeLayoutZwsj = (LinearLayout) rootView;

      id = R.id.setTingTv;
      TextView setTingTv = rootView.findViewById(id);
      // Only setTingTv can trigger the missing-view exception, and id then holds R.id.setTingTv.
      if (setTingTv == null) {
        break missingId;
      }

      return new ViewSettingZwsjBinding((LinearLayout) rootView, relativeLayoutZwsj, setTingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
