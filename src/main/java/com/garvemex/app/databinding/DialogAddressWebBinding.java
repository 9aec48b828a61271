/*
 * Exposes the seven views of the dialog_address_web layout as final fields. Among them are a close
 * ImageView, closeSave and save labels, a content EditText, a LinearLayout and a name label. The
 * two inflate overloads produce the tree and hand its root to bind. bind resolves each id in turn
 * and gives up at the first absent view, so a constructed binding never holds a null field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogAddressWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView closeSave;

  @NonNull
  public final EditText content;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvName;

  private DialogAddressWebBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView close, @NonNull TextView closeSave, @NonNull EditText content,
      @NonNull LinearLayout linear, @NonNull TextView save, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.closeSave = closeSave;
    this.content = content;
    this.linear = linear;
    this.save = save;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form always leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root, not parent. When attachToParent
    // is true the root is added on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_address_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      // Here close is an ImageView, unlike the TextView close in the other dialog bindings. If the
      // layout gives this id another widget type, this assignment throws ClassCastException.
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeSave;
      TextView closeSave = rootView.findViewById(id);
      if (closeSave == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // tvName is checked last, so the error names it only when the other six views are all
      // present.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout's top element
      // is a RelativeLayout.
      return new DialogAddressWebBinding((RelativeLayout) rootView, cardView, close, closeSave,
          content, linear, save, tvName);
    }
    // The message carries the full resource name, such as "com.garvemex.app:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
