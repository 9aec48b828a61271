/*
 * Connects the item_d1000_f7 layout to typed references for its root LinearLayout and four child
 * views. Both inflate overloads create the tree and pass it to bind. bind finds adjustTemp, line1,
 * outTarTemp and sum_title in that order. Any absent view stops the sequence and produces a
 * NullPointerException carrying that view's resource name.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemD1000F7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase adjustTemp;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditTextBase outTarTemp;

  @NonNull
  public final TextView sumTitle;

  private ItemD1000F7Binding(@NonNull LinearLayout rootView, @NonNull EditTextBase adjustTemp,
      @NonNull LinearLayout line1, @NonNull EditTextBase outTarTemp,
      @NonNull TextView sumTitle) {
    this.rootView = rootView;
    this.adjustTemp = adjustTemp;
    this.line1 = line1;
    this.outTarTemp = outTarTemp;
    this.sumTitle = sumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemD1000F7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemD1000F7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root for bind, while a supplied
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_d1000_f7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemD1000F7Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break lands after this block, where id still names the lookup that failed. If line1 is
    // missing, adjustTemp passes and the error names line1.
    missingId: {
      id = R.id.adjustTemp;
      EditTextBase adjustTemp = rootView.findViewById(id);
      if (adjustTemp == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.outTarTemp;
      EditTextBase outTarTemp = rootView.findViewById(id);
      if (outTarTemp == null) {
        break missingId;
      }

      // Any TextView subclass with id sum_title is accepted; a non-TextView at that id fails this
      // assignment with a ClassCastException.
      id = R.id.sum_title;
      TextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ItemD1000F7Binding((LinearLayout) rootView, adjustTemp, line1, outTarTemp,
          sumTitle);
    }
    // The id is turned into a package:id/name string, so the message identifies the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
