/*
 * Binds the dialog_aj_alive layout's affirm label, title and a SwipeRecyclerView from the
 * yanzhenjie library to final fields. inflate builds the tree and defers to bind. bind checks the
 * three ids in order and throws on the first missing one, so a returned binding always has all
 * three views.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogAjAliveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView title;

  private DialogAjAliveBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.swipeRecyclerView = swipeRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAjAliveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAjAliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; a given parent only contributes
    // layout params, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.dialog_aj_alive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAjAliveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // If the layout's root were not a RelativeLayout, this cast would throw ClassCastException
      // even after all three lookups succeeded.
      return new DialogAjAliveBinding((RelativeLayout) rootView, affirm, swipeRecyclerView, title);
    }
    // With affirm present and swipeRecyclerView absent, id is R.id.swipeRecyclerView here, and
    // title was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
