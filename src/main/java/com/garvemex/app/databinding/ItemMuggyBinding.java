/*
 * Wraps the item_muggy layout as a ViewBinding with a RelativeLayout root. bind looks up the
 * children by ID, reuses the root itself for line1, and hands them to the private constructor. The
 * first missing ID ends the lookups and is reported by name in a NullPointerException.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemMuggyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final ImageView detailFlag;

  /**
   * Named id after its layout ID, so inside bind the local is called id_ to avoid clashing with
   * the int id that tracks the current lookup.
   */
  @NonNull
  public final TextView id;

  /**
   * Same object as rootView, since bind casts the root into it instead of searching by ID.
   */
  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final EditTextBase scaleFactor;

  @NonNull
  public final EditTextBase tarHumi;

  private ItemMuggyBinding(@NonNull RelativeLayout rootView, @NonNull EditTextBase dayAge,
      @NonNull ImageView detailFlag, @NonNull TextView id, @NonNull RelativeLayout line1,
      @NonNull EditTextBase scaleFactor, @NonNull EditTextBase tarHumi) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.detailFlag = detailFlag;
    this.id = id;
    this.line1 = line1;
    this.scaleFactor = scaleFactor;
    this.tarHumi = tarHumi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuggyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuggyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_muggy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuggyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dayAge;
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.detailFlag;
      ImageView detailFlag = rootView.findViewById(id);
      if (detailFlag == null) {
        break missingId;
      }

      // Here id holds R.id.id, the resource whose view becomes the id field.
      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. A root that is not a
      // RelativeLayout throws ClassCastException instead of reaching the missing-view message.
      RelativeLayout line1 = (RelativeLayout) rootView;

      id = R.id.scaleFactor;
      EditTextBase scaleFactor = rootView.findViewById(id);
      if (scaleFactor == null) {
        break missingId;
      }

      id = R.id.tarHumi;
      EditTextBase tarHumi = rootView.findViewById(id);
      if (tarHumi == null) {
        break missingId;
      }

      return new ItemMuggyBinding((RelativeLayout) rootView, dayAge, detailFlag, id_, line1,
          scaleFactor, tarHumi);
    }
    // Example: with detailFlag present but the view with ID id absent, the break leaves id at
    // R.id.id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
