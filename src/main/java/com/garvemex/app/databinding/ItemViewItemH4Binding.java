/*
 * Binds the item_view_item_h4 layout to five fields. Four are children found by id. The fifth,
 * lineBg, is the root LinearLayout itself, so the same view is also returned by getRoot. inflate
 * builds the tree and optionally attaches it. bind resolves the children in order and throws a
 * NullPointerException naming the first missing id.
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
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class ItemViewItemH4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This public field is named id. Inside bind the same word is the int holding the current
   * resource id, so the found view is held in the local id_ until the constructor call.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView insulatedLampAreaTemp;

  @NonNull
  public final TextView insulatedLampUnderTemp;

  /**
   * Always the same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout lineBg;

  /**
   * Declared as the app's I18nUnitTextView, so the view with id opening must be of that class or
   * the lookup's cast fails.
   */
  @NonNull
  public final I18nUnitTextView opening;

  private ItemViewItemH4Binding(@NonNull LinearLayout rootView, @NonNull TextView id,
      @NonNull TextView insulatedLampAreaTemp, @NonNull TextView insulatedLampUnderTemp,
      @NonNull LinearLayout lineBg, @NonNull I18nUnitTextView opening) {
    this.rootView = rootView;
    this.id = id;
    this.insulatedLampAreaTemp = insulatedLampAreaTemp;
    this.insulatedLampUnderTemp = insulatedLampUnderTemp;
    this.lineBg = lineBg;
    this.opening = opening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewItemH4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewItemH4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind and the lineBg
    // cast depend on.
    View root = inflater.inflate(R.layout.item_view_item_h4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewItemH4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.insulatedLampAreaTemp;
      TextView insulatedLampAreaTemp = rootView.findViewById(id);
      if (insulatedLampAreaTemp == null) {
        break missingId;
      }

      id = R.id.insulatedLampUnderTemp;
      TextView insulatedLampUnderTemp = rootView.findViewById(id);
      if (insulatedLampUnderTemp == null) {
        break missingId;
      }

      // Taken straight from the root, so this step cannot fail for a missing id. It shares the
      // root's LinearLayout cast.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.opening;
      I18nUnitTextView opening = rootView.findViewById(id);
      if (opening == null) {
        break missingId;
      }

      // Passes the same LinearLayout twice: once as the root and once as lineBg.
      return new ItemViewItemH4Binding((LinearLayout) rootView, id_, insulatedLampAreaTemp,
          insulatedLampUnderTemp, lineBg, opening);
    }
    // Only the four lookups by id can lead here, since lineBg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
