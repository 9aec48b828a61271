/*
 * Binds an item_relay_tow row to an ImageView named flag, a TextView named id, and two
 * EditTextBase inputs, ranges and tempDiff. The root LinearLayout is exposed both through
 * getRoot() and as lineBg. inflate creates the layout and passes it to bind, or bind can wrap an
 * existing tree. Each required view is resolved once; the first missing one raises an exception
 * carrying its resource name.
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

public final class ItemRelayTowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  /**
   * This public field shares the name id with the int used inside bind, so bind keeps the found
   * view in a local named id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final EditTextBase ranges;

  @NonNull
  public final EditTextBase tempDiff;

  private ItemRelayTowBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
      @NonNull TextView id, @NonNull LinearLayout lineBg, @NonNull EditTextBase ranges,
      @NonNull EditTextBase tempDiff) {
    this.rootView = rootView;
    this.flag = flag;
    this.id = id;
    this.lineBg = lineBg;
    this.ranges = ranges;
    this.tempDiff = tempDiff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelayTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelayTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; attachment, if requested, happens in the next step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_relay_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelayTowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.id;
      // The view is held in id_, because id is already the int that records which ID is being
      // checked.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      // lineBg is the root view itself, cast without a lookup. This cast runs before ranges and
      // tempDiff are checked, so a non-LinearLayout root fails here first.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.ranges;
      EditTextBase ranges = rootView.findViewById(id);
      if (ranges == null) {
        break missingId;
      }

      // tempDiff is the last lookup; if only it is missing, the error names the tempDiff ID.
      id = R.id.tempDiff;
      EditTextBase tempDiff = rootView.findViewById(id);
      if (tempDiff == null) {
        break missingId;
      }

      // id_ fills the public id field, and the root is passed for both rootView and lineBg.
      return new ItemRelayTowBinding((LinearLayout) rootView, flag, id_, lineBg, ranges, tempDiff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
