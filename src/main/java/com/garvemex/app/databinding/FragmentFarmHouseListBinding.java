/*
 * Binds the fragment_farm_house_list layout to typed fields. inflate builds the view tree from
 * that layout, optionally adds it to a parent, and passes its root to bind. bind looks up nine
 * child views by id. It then either returns a binding holding them with the LinearLayout root, or
 * throws an exception naming the first view it could not find. Callers reach the tree through
 * getRoot and the public final fields, which never change after construction.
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
import com.garvemex.app.global.tool.SmartTableTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFarmHouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAlarm;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLeft;

  private FragmentFarmHouseListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView img, @NonNull ImageView imgAlarm, @NonNull LinearLayout line,
      @NonNull ImageView rightImg, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SmartTableTool table, @NonNull TextView title, @NonNull TextView titleLeft) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img = img;
    this.imgAlarm = imgAlarm;
    this.line = line;
    this.rightImg = rightImg;
    this.swipeRecyclerView = swipeRecyclerView;
    this.table = table;
    this.title = title;
    this.titleLeft = titleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate with true would return the parent rather than the
    // layout's root, and bind would then search the wrong view; the parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_farm_house_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmHouseListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // absent. For example, if imgAlarm is missing, the search stops after img with id equal to
    // R.id.imgAlarm, and the six later views are never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgAlarm;
      ImageView imgAlarm = rootView.findViewById(id);
      if (imgAlarm == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLeft;
      TextView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type fails
      // here with ClassCastException instead of the missing-view message.
      return new FragmentFarmHouseListBinding((LinearLayout) rootView, cardView, img, imgAlarm,
          line, rightImg, swipeRecyclerView, table, title, titleLeft);
    }
    // getResourceName turns the integer id into its package-qualified resource name, so the
    // message shows a readable id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
