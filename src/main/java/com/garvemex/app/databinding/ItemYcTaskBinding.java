/*
 * Keeps typed references to eleven views of the item_yc_task layout, whose root is a LinearLayout.
 * The views are text labels, two images, a CardView and a nested SwipeRecyclerView. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each id in a fixed order
 * and builds the binding only when all eleven are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemYcTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final TextView createBy;

  @NonNull
  public final TextView linkFarmName;

  /**
   * Typed as CardView, so the view with id starButton must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView starButton;

  /**
   * Only the reference is kept here; the binding sets no adapter, layout manager or listeners on
   * this list.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView taskEndTime;

  @NonNull
  public final TextView taskStartTime;

  @NonNull
  public final TextView taskState;

  @NonNull
  public final ImageView taskStateImg;

  @NonNull
  public final TextView taskTitle;

  /**
   * Private, so instances come only from bind, which has checked all eleven views for null.
   */
  private ItemYcTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull TextView buttonTv, @NonNull TextView createBy, @NonNull TextView linkFarmName,
      @NonNull CardView starButton, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView taskEndTime, @NonNull TextView taskStartTime, @NonNull TextView taskState,
      @NonNull ImageView taskStateImg, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.button = button;
    this.buttonTv = buttonTv;
    this.createBy = createBy;
    this.linkFarmName = linkFarmName;
    this.starButton = starButton;
    this.swipeRecyclerView = swipeRecyclerView;
    this.taskEndTime = taskEndTime;
    this.taskStartTime = taskStartTime;
    this.taskState = taskState;
    this.taskStateImg = taskStateImg;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, with every bound view inside it.
    return rootView;
  }

  @NonNull
  public static ItemYcTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYcTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater. A true value with a
    // null parent therefore fails there.
    View root = inflater.inflate(R.layout.item_yc_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYcTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id follows the lookups in declaration order. For example, if createBy and taskTitle are both
    // missing, the break at createBy leaves id equal to R.id.createBy, and that is the name
    // reported.
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonTv;
      TextView buttonTv = rootView.findViewById(R.id.buttonTv);
      if (buttonTv == null) {
        break missingId;
      }

      id = R.id.createBy;
      TextView createBy = rootView.findViewById(R.id.createBy);
      if (createBy == null) {
        break missingId;
      }

      id = R.id.linkFarmName;
      TextView linkFarmName = rootView.findViewById(R.id.linkFarmName);
      if (linkFarmName == null) {
        break missingId;
      }

      id = R.id.starButton;
      CardView starButton = rootView.findViewById(R.id.starButton);
      if (starButton == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      // Found by id inside the item's own tree, so this list lives within each item root.
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.taskEndTime;
      TextView taskEndTime = rootView.findViewById(R.id.taskEndTime);
      if (taskEndTime == null) {
        break missingId;
      }

      id = R.id.taskStartTime;
      TextView taskStartTime = rootView.findViewById(R.id.taskStartTime);
      if (taskStartTime == null) {
        break missingId;
      }

      id = R.id.taskState;
      TextView taskState = rootView.findViewById(R.id.taskState);
      if (taskState == null) {
        break missingId;
      }

      id = R.id.taskStateImg;
      ImageView taskStateImg = rootView.findViewById(R.id.taskStateImg);
      if (taskStateImg == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = rootView.findViewById(R.id.taskTitle);
      if (taskTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemYcTaskBinding((LinearLayout) rootView, button, buttonTv, createBy,
          linkFarmName, starButton, swipeRecyclerView, taskEndTime, taskStartTime, taskState,
          taskStateImg, taskTitle);
    }
    // The reported name has the form package:id/name, for the first view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
