/*
 * Exposes the dialog_aj_batch_over layout's five TextViews (accumEggNum, affirm, ayerEggNum,
 * inBatchEggNum and title) as final fields. inflate creates the tree and calls bind, which checks
 * the ids in that order and aborts at the first miss. Only a complete set reaches the private
 * constructor.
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

public final class DialogAjBatchOverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accumEggNum;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView ayerEggNum;

  @NonNull
  public final TextView inBatchEggNum;

  @NonNull
  public final TextView title;

  private DialogAjBatchOverBinding(@NonNull RelativeLayout rootView, @NonNull TextView accumEggNum,
      @NonNull TextView affirm, @NonNull TextView ayerEggNum, @NonNull TextView inBatchEggNum,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.accumEggNum = accumEggNum;
    this.affirm = affirm;
    this.ayerEggNum = ayerEggNum;
    this.inBatchEggNum = inBatchEggNum;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAjBatchOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAjBatchOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false, inflate returns the inflated root itself, so bind gets that
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_aj_batch_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAjBatchOverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // All five lookups expect a TextView; a view with one of these ids but a non-TextView type
      // makes the assignment throw ClassCastException.
      id = R.id.accumEggNum;
      TextView accumEggNum = rootView.findViewById(id);
      if (accumEggNum == null) {
        break missingId;
      }

      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.ayerEggNum;
      TextView ayerEggNum = rootView.findViewById(id);
      if (ayerEggNum == null) {
        break missingId;
      }

      id = R.id.inBatchEggNum;
      TextView inBatchEggNum = rootView.findViewById(id);
      if (inBatchEggNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Built only after every lookup returned non-null, which is what lets every field be marked
      // NonNull.
      return new DialogAjBatchOverBinding((RelativeLayout) rootView, accumEggNum, affirm,
          ayerEggNum, inBatchEggNum, title);
    }
    // Turns the numeric id left by the break into its resource name. A miss on ayerEggNum, for
    // example, reports ayerEggNum even if title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
