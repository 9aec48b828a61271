/*
 * Binds an item_record row: a content TextView, a type TextView, and line1, which is the row's
 * root LinearLayout itself. inflate builds the layout and passes it to bind, and bind can also
 * wrap a view built elsewhere. bind searches only for content and type; if either is missing it
 * throws with that view's resource name.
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

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView type;

  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout line1, @NonNull TextView type) {
    this.rootView = rootView;
    this.content = content;
    this.line1 = line1;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // line1 is the root view cast, not a lookup, so no ID check guards it; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout line1 = (LinearLayout) rootView;

      // id is reassigned only now, so a failure here reports the type ID and not content's.
      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root appears twice in the call, as rootView and as line1, so both fields refer to one
      // object.
      return new ItemRecordBinding((LinearLayout) rootView, content, line1, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
