/*
 * Binds the item_farm_house_list layout: a LinearLayout root holding the dayAge and deptName text
 * views and a SwipeRecyclerView. inflate creates the tree from the layout and passes its root to
 * bind, which resolves the three children by id in field order and builds the binding only once
 * all are found. A missing child ends in a NullPointerException naming its resource id, never in a
 * binding with a null field.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemFarmHouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ItemFarmHouseListBinding(@NonNull LinearLayout rootView, @NonNull TextView dayAge,
      @NonNull TextView deptName, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.deptName = deptName;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_farm_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmHouseListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a check breaks out of the block it still
      // holds the id that just failed, which the code after the block turns into its resource
      // name.
      id = R.id.dayAge;
      TextView dayAge = (TextView) rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = (TextView) rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout assumes the layout's root is one; a root of another
      // class would fail here with a ClassCastException.
      return new ItemFarmHouseListBinding((LinearLayout) rootView, dayAge, deptName,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
