/*
 * Binds the dialog_batch_off layout: a RelativeLayout root with five TextViews (affirm, cancel,
 * content, time, title) and one nested RelativeLayout, relative1. Inflate creates the view tree
 * and hands it to bind. Bind looks up all six children by ID in order and creates the binding only
 * if each one exists, so the public fields are never null. The first absent ID stops binding and
 * is named in a NullPointerException.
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

public final class DialogBatchOffBinding implements ViewBinding {
  /**
   * getRoot returns this as RelativeLayout, so callers can use RelativeLayout methods without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only once every lookup has found its view.
   */
  private DialogBatchOffBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
      @NonNull TextView cancel, @NonNull TextView content, @NonNull RelativeLayout relative1,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cancel = cancel;
    this.content = content;
    this.relative1 = relative1;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent is used only to build the root's layout params, and
    // addView handles attaching. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_batch_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attaching, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogBatchOffBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the reporting code after this block; the block ends normally
    // only through its return.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(R.id.affirm);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(R.id.relative1);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root of dialog_batch_off must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new DialogBatchOffBinding((RelativeLayout) rootView, affirm, cancel, content,
          relative1, time, title);
    }
    // For example, if time is missing, id is R.id.time, the title lookup is skipped, and the
    // message ends with the resource name from getResourceName, ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
