/*
 * Wraps the fragment_al_detail layout, binding an EchartView, a nested LinearLayout, two TextViews
 * and a SwipeRecyclerView under a LinearLayout root. inflate loads the layout and passes it to
 * bind. bind looks each view up by id in field order and returns an object only when all five are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.garvemex.app.mvc.view.EchartView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentAlDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EchartView, so callers can use that class's methods directly; the matching cast in
   * bind enforces the type at runtime.
   */
  @NonNull
  public final EchartView content;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView titleTv;

  private FragmentAlDetailBinding(@NonNull LinearLayout rootView, @NonNull EchartView content,
      @NonNull LinearLayout liner, @NonNull TextView nameTv,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.content = content;
    this.liner = liner;
    this.nameTv = nameTv;
    this.swipeRecyclerView = swipeRecyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with the parent's layout parameters. It is attached only when
    // requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_al_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just searched, which feeds the error
    // message after the block.
    missingId: {
      id = R.id.content;
      EchartView content = (EchartView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = (LinearLayout) rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // liner and the root are both LinearLayouts, but they are cast independently. A root of any
      // other class fails here with ClassCastException.
      return new FragmentAlDetailBinding((LinearLayout) rootView, content, liner, nameTv,
          swipeRecyclerView, titleTv);
    }
    // The message uses the resource name of the first missing view, so a missing nameTv is
    // reported even if titleTv is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
