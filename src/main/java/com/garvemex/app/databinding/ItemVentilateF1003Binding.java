/*
 * Binds the item_ventilate_f100_3 layout, a LinearLayout root holding an EditTextBase, an
 * ImageView and an I18nUnitTextView. inflate builds the tree, optionally adds it to a parent, and
 * then calls bind. bind finds the three children by id and builds the instance, or throws with the
 * resource name of the first id it cannot find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class ItemVentilateF1003Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase edTitle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final I18nUnitTextView title;

  private ItemVentilateF1003Binding(@NonNull LinearLayout rootView, @NonNull EditTextBase edTitle,
      @NonNull ImageView img, @NonNull I18nUnitTextView title) {
    this.rootView = rootView;
    this.edTitle = edTitle;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVentilateF1003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVentilateF1003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_ventilate_f100_3. Passing parent only shapes the layout params, and attachment
    // happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ventilate_f100_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVentilateF1003Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookup order is edTitle, img, title. With img and title both missing, for example, the
    // exception names img.
    missingId: {
      id = R.id.edTitle;
      EditTextBase edTitle = rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      I18nUnitTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemVentilateF1003Binding((LinearLayout) rootView, edTitle, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
