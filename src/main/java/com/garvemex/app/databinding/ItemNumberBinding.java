/*
 * Wraps the item_number layout so callers reach its views as typed fields instead of repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind, which finds each
 * required child by ID, stops at the first one absent and throws naming it, or else builds the
 * holder. The root view doubles as linearBg, so getRoot and linearBg return the same LinearLayout.
 * Once bind returns, every field is non-null and fixed for the life of the binding.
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

/**
 * All fields are final and set only by the private constructor, which only bind calls, so a
 * binding never exists with a missing view.
 */
public final class ItemNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase fanAddr;

  @NonNull
  public final EditTextBase groupId;

  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final EditTextBase serialPortNum;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusLinearLayout;

  private ItemNumberBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase fanAddr,
      @NonNull EditTextBase groupId, @NonNull TextView id, @NonNull LinearLayout line1,
      @NonNull LinearLayout linearBg, @NonNull EditTextBase serialPortNum,
      @NonNull TextView status, @NonNull LinearLayout statusLinearLayout) {
    this.rootView = rootView;
    this.fanAddr = fanAddr;
    this.groupId = groupId;
    this.id = id;
    this.line1 = line1;
    this.linearBg = linearBg;
    this.serialPortNum = serialPortNum;
    this.status = status;
    this.statusLinearLayout = statusLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below, so here
    // the parent only supplies layout parameters; a true attachToParent with a null parent reaches
    // parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fanAddr;
      EditTextBase fanAddr = rootView.findViewById(id);
      if (fanAddr == null) {
        break missingId;
      }

      id = R.id.groupId;
      EditTextBase groupId = rootView.findViewById(id);
      if (groupId == null) {
        break missingId;
      }

      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // No lookup is needed because linearBg is the root itself; the cast throws
      // ClassCastException, not the missing-view exception, if the root is not a LinearLayout.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.serialPortNum;
      EditTextBase serialPortNum = rootView.findViewById(id);
      if (serialPortNum == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusLinearLayout;
      LinearLayout statusLinearLayout = rootView.findViewById(id);
      if (statusLinearLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ItemNumberBinding((LinearLayout) rootView, fanAddr, groupId, id_, line1, linearBg,
          serialPortNum, status, statusLinearLayout);
    }
    // Runs only after a break, so id holds the first ID not found; for example, if fanAddr exists
    // but groupId does not, the second check breaks with id equal to R.id.groupId, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
