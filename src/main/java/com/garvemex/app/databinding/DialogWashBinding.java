/*
 * Binds the dialog_wash layout, exposing its cancel and yes text views and the content edit field
 * as final fields. inflate creates the tree, optionally adds it to a parent, then delegates to
 * bind. bind is the only path to the private constructor, so every instance has all three fields
 * non-null.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogWashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView yes;

  /**
   * Only bind calls this, after checking each view, so the stored references are never null.
   */
  private DialogWashBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull EditText content, @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the root is never attached twice; attachment happens only
    // through addView below.
    View root = inflater.inflate(R.layout.dialog_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWashBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new DialogWashBinding((RelativeLayout) rootView, cancel, content, yes);
    }
    // Reached only by a break, so id names the lookup that failed; with cancel present but content
    // absent, id holds R.id.content and the message ends in "id/content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
