/*
 * Binds the item_water_line_fx layout: an EditTextBase, a TextView and an ImageView found by ID,
 * and a line field that is the root LinearLayout itself. inflate creates the tree and hands it to
 * bind. bind verifies the three searched views and throws naming the first one absent, so a
 * returned binding has all fields set.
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

public final class ItemWaterLineFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase awCount;

  /**
   * The public field is named id, but bind calls its local id_ because the int id already tracks
   * the lookup there.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView status;

  private ItemWaterLineFxBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase awCount,
      @NonNull TextView id, @NonNull LinearLayout line, @NonNull ImageView status) {
    this.rootView = rootView;
    this.awCount = awCount;
    this.id = id;
    this.line = line;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterLineFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterLineFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params without attaching. The addView below
    // attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_water_line_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterLineFxBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported by name.
    int id;
    // Searches go awCount, id, status. On a null result the block is left with id holding that ID
    // for the error message.
    missingId: {
      id = R.id.awCount;
      EditTextBase awCount = rootView.findViewById(id);
      if (awCount == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ so the int id holding the current lookup ID is not shadowed.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      // line is the root cast directly, so it always equals rootView and is never searched or
      // reported missing.
      LinearLayout line = (LinearLayout) rootView;

      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new ItemWaterLineFxBinding((LinearLayout) rootView, awCount, id_, line, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
