/*
 * Gives the dialog_feeding_field_confirm layout typed references to its seven TextViews, so
 * callers skip their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required id and builds the holder only when all seven exist. bind
 * can also be called alone on a view inflated elsewhere, and getRoot returns the RelativeLayout
 * root.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogFeedingFieldConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final TextView selectedFieldsValue;

  @NonNull
  public final TextView sourceFieldValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeNameValue;

  /**
   * Private, so in the shown code instances come only from bind, after every view has been found
   * non-null.
   */
  private DialogFeedingFieldConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
      @NonNull TextView cancel, @NonNull TextView countValue, @NonNull TextView selectedFieldsValue,
      @NonNull TextView sourceFieldValue, @NonNull TextView title, @NonNull TextView typeNameValue) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cancel = cancel;
    this.countValue = countValue;
    this.selectedFieldsValue = selectedFieldsValue;
    this.sourceFieldValue = sourceFieldValue;
    this.title = title;
    this.typeNameValue = typeNameValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedingFieldConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build LayoutParams from,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedingFieldConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its LayoutParams apply to the root. attach is false so inflate
    // returns the layout root rather than parent, which keeps the lookups in bind scoped to this
    // layout.
    View root = inflater.inflate(R.layout.dialog_feeding_field_confirm, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedingFieldConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block with its id for the error below.
    int id;
    missingId: {
      // Checks run in this fixed order, so if affirm and title are both missing, the error names
      // affirm.
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.countValue;
      TextView countValue = rootView.findViewById(id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.selectedFieldsValue;
      TextView selectedFieldsValue = rootView.findViewById(id);
      if (selectedFieldsValue == null) {
        break missingId;
      }

      id = R.id.sourceFieldValue;
      TextView sourceFieldValue = rootView.findViewById(id);
      if (sourceFieldValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeNameValue;
      TextView typeNameValue = rootView.findViewById(id);
      if (typeNameValue == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new DialogFeedingFieldConfirmBinding((RelativeLayout) rootView, affirm, cancel,
          countValue, selectedFieldsValue, sourceFieldValue, title, typeNameValue);
    }
    // Reached only through a break, when id holds the failed lookup; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
