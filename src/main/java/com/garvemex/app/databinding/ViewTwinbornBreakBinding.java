/*
 * Holds typed references to the views of the view_twinborn_break layout, whose root is a
 * ViewTwinborn. Both inflate overloads build the view tree and pass it to bind, which also accepts
 * a tree inflated elsewhere. bind looks up each child with findViewById in a fixed order and hands
 * the results to the private constructor. The first id that finds nothing stops the lookup and
 * throws a NullPointerException naming that id, so every field of a returned binding is set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.ViewTwinborn;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewTwinbornBreakBinding implements ViewBinding {
  @NonNull
  private final ViewTwinborn rootView;

  @NonNull
  public final CardView add;

  @NonNull
  public final RelativeLayout configuration;

  @NonNull
  public final TextView content;

  @NonNull
  public final CardView copy;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewIcon;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView v;

  /**
   * This is the root itself cast to ViewTwinborn, not a child found by id.
   */
  @NonNull
  public final ViewTwinborn viewTwinborn;

  private ViewTwinbornBreakBinding(@NonNull ViewTwinborn rootView, @NonNull CardView add,
      @NonNull RelativeLayout configuration, @NonNull TextView content, @NonNull CardView copy,
      @NonNull ImageView img, @NonNull SwipeRecyclerView swipeRecyclerViewIcon,
      @NonNull TextView tvAdd, @NonNull TextView tvCopy, @NonNull TextView v,
      @NonNull ViewTwinborn viewTwinborn) {
    this.rootView = rootView;
    this.add = add;
    this.configuration = configuration;
    this.content = content;
    this.copy = copy;
    this.img = img;
    this.swipeRecyclerViewIcon = swipeRecyclerViewIcon;
    this.tvAdd = tvAdd;
    this.tvCopy = tvCopy;
    this.v = v;
    this.viewTwinborn = viewTwinborn;
  }

  @Override
  @NonNull
  public ViewTwinborn getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwinbornBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwinbornBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here; the optional addView below does that, so attachToParent set
    // to true needs a non-null parent or addView throws. A non-null parent is still passed so that
    // it supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_twinborn_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwinbornBreakBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // The lookups run in field order, and id always holds the id being checked, so the value left
    // at a break is the one reported. Example: if add, configuration and content are found but
    // copy is not, control leaves with id equal to R.id.copy and the message names copy.
    missingId: {
      id = R.id.add;
      CardView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.configuration;
      RelativeLayout configuration = rootView.findViewById(id);
      if (configuration == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      CardView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewIcon;
      SwipeRecyclerView swipeRecyclerViewIcon = rootView.findViewById(id);
      if (swipeRecyclerViewIcon == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // A root that is not a ViewTwinborn throws ClassCastException here, but only after all nine
      // children have been found.
      ViewTwinborn viewTwinborn = (ViewTwinborn) rootView;

      return new ViewTwinbornBreakBinding((ViewTwinborn) rootView, add, configuration, content,
          copy, img, swipeRecyclerViewIcon, tvAdd, tvCopy, v, viewTwinborn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
