/*
 * Wraps the item_entering_particulaars1 layout, a LinearLayout root holding TextViews content and
 * title, so callers get both without repeated lookups. inflate creates the tree and defers to
 * bind, which checks content first, then title, and throws if either is absent.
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

public final class ItemEnteringParticulaars1Binding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView content;

  @NonNull public final TextView title;

  private ItemEnteringParticulaars1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnteringParticulaars1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached and any layout
    // parameters written on it in the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnteringParticulaars1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entering_particulaars1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnteringParticulaars1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemEnteringParticulaars1Binding((LinearLayout) rootView, content, title);
    }
    // getResourceName turns the saved integer id into a readable name. If content is found but
    // title is not, the message names title, because id was overwritten before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
