/*
 * Binds the view_waterlou layout, whose root is a ViewWaterLou, to typed fields. These are two
 * inner LinearLayouts plus cardView, an ImageView, a TextView, a SwipeRecyclerView, an
 * EditTextBase and the root itself. inflate builds the tree and delegates to bind. bind looks up
 * the children by id in a fixed order, with the root cast placed before the last lookup. A missing
 * child raises a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.fragment.iot.f.ViewWaterLou;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewWaterlouBinding implements ViewBinding {
  @NonNull
  private final ViewWaterLou rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView flase;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  /**
   * The same object as rootView; it is not found by id.
   */
  @NonNull
  public final ViewWaterLou viewWaterLou;

  @NonNull
  public final EditTextBase warnDelayTime;

  private ViewWaterlouBinding(@NonNull ViewWaterLou rootView, @NonNull LinearLayout cardView,
      @NonNull ImageView flag, @NonNull TextView flase, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull SwipeRecyclerView swipeRecyclerViewList,
      @NonNull ViewWaterLou viewWaterLou, @NonNull EditTextBase warnDelayTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flag = flag;
    this.flase = flase;
    this.line2 = line2;
    this.line3 = line3;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
    this.viewWaterLou = viewWaterLou;
    this.warnDelayTime = warnDelayTime;
  }

  @Override
  @NonNull
  public ViewWaterLou getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaterlouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaterlouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails at addView. A non-null parent still
    // provides layout params when not attaching.
    View root = inflater.inflate(R.layout.view_waterlou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaterlouBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // id is set before each lookup, so a break reports the first absent view. Example: if cardView
    // and flag exist but flase does not, id is R.id.flase and nothing after it is checked.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flase;
      TextView flase = rootView.findViewById(id);
      if (flase == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_list;
      SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
      if (swipeRecyclerViewList == null) {
        break missingId;
      }

      // The cast sits between the list lookup and the warnDelayTime lookup. A root that is not a
      // ViewWaterLou therefore throws ClassCastException before warnDelayTime is ever checked.
      ViewWaterLou viewWaterLou = (ViewWaterLou) rootView;

      id = R.id.warnDelayTime;
      EditTextBase warnDelayTime = rootView.findViewById(id);
      if (warnDelayTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the public viewWaterLou
      // field.
      return new ViewWaterlouBinding((ViewWaterLou) rootView, cardView, flag, flase, line2, line3,
          swipeRecyclerViewList, viewWaterLou, warnDelayTime);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
