/*
 * Connects the item_d100_dev layout to its root LinearLayout and five view fields. inflate builds
 * the tree and hands it to bind. bind looks up devId, devType, flag and title in that order and
 * reuses the root as linearBg. bind returns an instance only if every lookup succeeds and
 * otherwise throws naming the first missing id.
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

public final class ItemD100DevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase devId;

  @NonNull
  public final TextView devType;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView title;

  private ItemD100DevBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase devId,
      @NonNull TextView devType, @NonNull ImageView flag, @NonNull LinearLayout linearBg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.devId = devId;
    this.devType = devType;
    this.flag = flag;
    this.linearBg = linearBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemD100DevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemD100DevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root, not the parent. When attaching
    // is requested it happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_d100_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemD100DevBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw while id keeps the
    // failing value. If devType is absent, devId is found first and devType is reported.
    missingId: {
      id = R.id.devId;
      EditTextBase devId = rootView.findViewById(id);
      if (devId == null) {
        break missingId;
      }

      id = R.id.devType;
      TextView devType = rootView.findViewById(id);
      if (devType == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      // The root doubles as linearBg and has no id check. Both this field and getRoot() therefore
      // refer to one view, and the cast throws ClassCastException if the layout's top view is not
      // a LinearLayout.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemD100DevBinding((LinearLayout) rootView, devId, devType, flag, linearBg, title);
    }
    // getResourceName gives the readable package:id/name form of the id that failed, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
