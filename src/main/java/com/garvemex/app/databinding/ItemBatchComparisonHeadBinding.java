/*
 * Holds references to a CardView and two TextViews, title and xian, inside the
 * item_batch_comparison_head layout, which is rooted at a LinearLayout. Callers either inflate a
 * new tree, optionally adding it to a parent, or bind an existing one. Both paths end in bind,
 * which checks cardView, title and xian in that order and stops at the first one that is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemBatchComparisonHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xian;

  private ItemBatchComparisonHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView title, @NonNull TextView xian) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.title = title;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchComparisonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchComparisonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_batch_comparison_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchComparisonHeadBinding bind(@NonNull View rootView) {
    // If title is absent, id still equals R.id.title when the block is left, so getResourceName
    // reports that ID and not xian's.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // Every child that reaches this point is non-null, which matches the @NonNull fields;
      // findViewById also tests the root itself, so a root carrying one of these IDs would be
      // returned as that child.
      return new ItemBatchComparisonHeadBinding((LinearLayout) rootView, cardView, title, xian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
