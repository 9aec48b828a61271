/*
 * Wraps the item_notice layout as a ViewBinding holding its LinearLayout root and one TextView
 * found by ID. inflate builds the tree and passes it to bind, which throws if that TextView is
 * missing.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the resource ID tv_notice_content; the field name is that ID in camel case.
   */
  @NonNull
  public final TextView tvNoticeContent;

  private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoticeContent) {
    this.rootView = rootView;
    this.tvNoticeContent = tvNoticeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. It is added with addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With one lookup, a break always leaves id at R.id.tv_notice_content.
      id = R.id.tv_notice_content;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      return new ItemNoticeBinding((LinearLayout) rootView, tvNoticeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
