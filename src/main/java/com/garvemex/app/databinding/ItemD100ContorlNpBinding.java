/*
 * Connects the item_d100_contorl_np layout to its root LinearLayout and five view fields. The
 * inflate overloads create the tree and delegate to bind. bind looks up flag, tarNp, temp and
 * title by id and takes linearBg directly from the root. It either returns the instance or throws
 * naming the first missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemD100ContorlNpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final EditTextBase tarNp;

  @NonNull
  public final EditTextBase temp;

  @NonNull
  public final TextView title;

  private ItemD100ContorlNpBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
      @NonNull LinearLayout linearBg, @NonNull EditTextBase tarNp, @NonNull EditTextBase temp,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.flag = flag;
    this.linearBg = linearBg;
    this.tarNp = tarNp;
    this.temp = temp;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemD100ContorlNpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemD100ContorlNpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root, which bind casts to LinearLayout, and the
    // parent, if given, only supplies LayoutParams. Attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_d100_contorl_np, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemD100ContorlNpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null result from any of the four lookups exits this block with id naming that view, so
    // only the first missing one is reported.
    missingId: {
      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      // linearBg is the root view itself, not a child, so it needs no lookup or null check. The
      // linearBg field and getRoot() return the same object, and a non-LinearLayout root fails
      // here with a ClassCastException.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.tarNp;
      EditTextBase tarNp = rootView.findViewById(id);
      if (tarNp == null) {
        break missingId;
      }

      id = R.id.temp;
      EditTextBase temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemD100ContorlNpBinding((LinearLayout) rootView, flag, linearBg, tarNp, temp,
          title);
    }
    // For example, with temp absent, flag and tarNp resolve, the temp lookup returns null, and the
    // message carries the resource name for temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
