/*
 * Gives typed, final access to the six views of the dialog_abnormal layout: a card, close and go
 * labels, a photo RecyclerView, a remark EditText and a title. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id in a fixed order and throws
 * at the first absent view. So an instance exists only when all six were found, and the private
 * constructor stores them once.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogAbnormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView title;

  private DialogAbnormalBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView close, @NonNull TextView goTv, @NonNull RecyclerView recyclerViewPhoto,
      @NonNull EditText remark, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.goTv = goTv;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.remark = remark;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a container's layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // receives the RelativeLayout; attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbnormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.goTv;
      TextView goTv = rootView.findViewById(id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhoto;
      RecyclerView recyclerViewPhoto = rootView.findViewById(id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new DialogAbnormalBinding((RelativeLayout) rootView, cardView, close, goTv,
          recyclerViewPhoto, remark, title);
    }
    // If cardView is found but close is not, the break leaves id at R.id.close, so only close is
    // named, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
