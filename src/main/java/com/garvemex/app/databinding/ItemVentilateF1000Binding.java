/*
 * Binds the item_ventilate_f100_0 layout, a LinearLayout root holding one EditTextBase and one
 * I18nUnitTextView. inflate builds the tree and passes it to bind, and bind may also be called on
 * a view inflated elsewhere. Either way both ids must be present under the root, or a
 * NullPointerException names the first missing one.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class ItemVentilateF1000Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase edTitle;

  @NonNull
  public final I18nUnitTextView title;

  private ItemVentilateF1000Binding(@NonNull LinearLayout rootView, @NonNull EditTextBase edTitle,
      @NonNull I18nUnitTextView title) {
    this.rootView = rootView;
    this.edTitle = edTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVentilateF1000Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVentilateF1000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is named item_ventilate_f100_0, which does not match the class name F1000 digit
    // for digit. Editing the layout means changing that file.
    View root = inflater.inflate(R.layout.item_ventilate_f100_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVentilateF1000Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // edTitle is checked before title, so when both are absent the exception names edTitle.
    missingId: {
      id = R.id.edTitle;
      EditTextBase edTitle = rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.title;
      I18nUnitTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and the returned binding keeps
      // that root for getRoot.
      return new ItemVentilateF1000Binding((LinearLayout) rootView, edTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
