/*
 * Gives typed access to the views of the layer-and-bred-batch layout. The inflate methods build
 * the layout from its resource and hand the root to bind. bind looks up five child views by id,
 * casts the root to ViewLayerAndBredBatch and passes everything to the private constructor, so
 * every instance holds non-null references. A root that lacks any of those children produces a
 * NullPointerException naming the resource instead of a binding.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.layer.ViewLayerAndBredBatch;

public final class ViewLayerAndBredBatachBinding implements ViewBinding {
  @NonNull
  private final ViewLayerAndBredBatch rootView;

  @NonNull
  public final EditText batchName;

  @NonNull
  public final CardView cardViewUnread;

  @NonNull
  public final ImageView seekTv;

  @NonNull
  public final TextView typeNameTv;

  @NonNull
  public final ImageView typeTv;

  @NonNull
  public final ViewLayerAndBredBatch viewLayerAndBredBatch;

  private ViewLayerAndBredBatachBinding(@NonNull ViewLayerAndBredBatch rootView,
      @NonNull EditText batchName, @NonNull CardView cardViewUnread, @NonNull ImageView seekTv,
      @NonNull TextView typeNameTv, @NonNull ImageView typeTv,
      @NonNull ViewLayerAndBredBatch viewLayerAndBredBatch) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.cardViewUnread = cardViewUnread;
    this.seekTv = seekTv;
    this.typeNameTv = typeNameTv;
    this.typeTv = typeTv;
    this.viewLayerAndBredBatch = viewLayerAndBredBatch;
  }

  @Override
  @NonNull
  public ViewLayerAndBredBatch getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayerAndBredBatachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayerAndBredBatachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so the parent only lends its layout params and the call
    // returns the layout's own root. Passing true would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_layer_and_bred_batach, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayerAndBredBatachBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.batchName;
      EditText batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.cardViewUnread;
      CardView cardViewUnread = rootView.findViewById(id);
      if (cardViewUnread == null) {
        break missingId;
      }

      id = R.id.seekTv;
      ImageView seekTv = rootView.findViewById(id);
      if (seekTv == null) {
        break missingId;
      }

      id = R.id.typeNameTv;
      TextView typeNameTv = rootView.findViewById(id);
      if (typeNameTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      ImageView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ViewLayerAndBredBatch, for
      // instance a child view of the layout.
      ViewLayerAndBredBatch viewLayerAndBredBatch = (ViewLayerAndBredBatch) rootView;

      return new ViewLayerAndBredBatachBinding((ViewLayerAndBredBatch) rootView, batchName,
          cardViewUnread, seekTv, typeNameTv, typeTv, viewLayerAndBredBatch);
    }
    // Only the first missing view is reported. If batchName is found but cardViewUnread and seekTv
    // are both absent, id holds cardViewUnread's id here and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
