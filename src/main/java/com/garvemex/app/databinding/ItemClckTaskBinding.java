/*
 * Gives typed access to the four child views of the item_clck_task layout, whose root must be a
 * RelativeLayout. The inflate methods build the tree and hand its root to bind, which finds img,
 * relativeBg, taskDate and title in that order. It throws a NullPointerException naming the first
 * id it cannot find, so a created instance never holds a null view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemClckTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout relativeBg;

  @NonNull
  public final TextView taskDate;

  @NonNull
  public final TextView title;

  private ItemClckTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout relativeBg, @NonNull TextView taskDate, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.relativeBg = relativeBg;
    this.taskDate = taskDate;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClckTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClckTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the layout root even when a parent is given; the
    // parent only shapes the root's LayoutParams, and addView below does any attaching.
    View root = inflater.inflate(R.layout.item_clck_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClckTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.relativeBg;
      RelativeLayout relativeBg = rootView.findViewById(id);
      if (relativeBg == null) {
        break missingId;
      }

      id = R.id.taskDate;
      TextView taskDate = rootView.findViewById(id);
      if (taskDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout whose top element is another class fails
      // here with ClassCastException.
      return new ItemClckTaskBinding((RelativeLayout) rootView, img, relativeBg, taskDate, title);
    }
    // Only reached after a break; the id left by the last failed lookup is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
