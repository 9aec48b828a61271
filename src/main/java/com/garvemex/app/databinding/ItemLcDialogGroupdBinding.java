/*
 * Holds references into the item_lc_dialog_groupd layout: a RelativeLayout root containing
 * groupName, rightImg and a SwipeRecyclerView. bind checks the three ids in that order and returns
 * the holder only when all resolve; the first unresolved one is named in the thrown
 * NullPointerException. The inflate overloads only produce a root view and pass it on to bind.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemLcDialogGroupdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView rightImg;

  /**
   * The view under this id in the layout must be a SwipeRecyclerView or a subclass. Otherwise the
   * implicit cast on the findViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ItemLcDialogGroupdBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupName,
      @NonNull ImageView rightImg, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.rightImg = rightImg;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcDialogGroupdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcDialogGroupdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lc_dialog_groupd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcDialogGroupdBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      // If groupName and rightImg are both present but this lookup returns null, id still equals
      // R.id.swipeRecyclerView, so the message names swipeRecyclerView.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new ItemLcDialogGroupdBinding((RelativeLayout) rootView, groupName, rightImg,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
