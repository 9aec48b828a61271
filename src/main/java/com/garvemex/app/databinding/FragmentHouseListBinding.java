/*
 * Binds the fragment_house_list layout, a LinearLayout root holding an ImageView with id button
 * and a SwipeRecyclerView. inflate builds the tree, and bind resolves both children. bind returns
 * a binding only when both exist and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentHouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentHouseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, typed as the layout's LinearLayout root.
    return rootView;
  }

  @NonNull
  public static FragmentHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment, when requested, is the addView call
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button is looked up before swipeRecyclerView, so when both are absent the error names
      // button.
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentHouseListBinding((LinearLayout) rootView, button, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
