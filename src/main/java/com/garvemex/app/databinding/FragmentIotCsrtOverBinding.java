/*
 * Wraps one inflated fragment_iot_csrt_over tree and holds typed references to twelve of its views
 * and its LinearLayout root. Callers either call inflate, which inflates the layout and passes the
 * tree to bind, or pass an existing tree straight to bind. bind looks up each view by id in a
 * fixed order and builds the binding only when every lookup succeeds. The first missing view stops
 * the lookups and causes a NullPointerException that names its id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentIotCsrtOverBinding implements ViewBinding {
  /**
   * The top of the tree that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView devTypeName;

  @NonNull
  public final ImageView jt1;

  @NonNull
  public final ImageView place;

  @NonNull
  public final RelativeLayout relativeRests;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRests;

  @NonNull
  public final TextView xian;

  /**
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private FragmentIotCsrtOverBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull ImageView button, @NonNull CardView cardView, @NonNull TextView devTypeName,
      @NonNull ImageView jt1, @NonNull ImageView place, @NonNull RelativeLayout relativeRests,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull SmartTableTool table,
      @NonNull TextView title, @NonNull TextView tvRests, @NonNull TextView xian) {
    this.rootView = rootView;
    this.age = age;
    this.button = button;
    this.cardView = cardView;
    this.devTypeName = devTypeName;
    this.jt1 = jt1;
    this.place = place;
    this.relativeRests = relativeRests;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.table = table;
    this.title = title;
    this.tvRests = tvRests;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotCsrtOverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotCsrtOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and attaching happens through addView below. That means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_iot_csrt_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotCsrtOverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every break skips the return and lands on the throw. Lookups run in a fixed order, so if
    // both age and table are absent, the error names age.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.devTypeName;
      TextView devTypeName = rootView.findViewById(id);
      if (devTypeName == null) {
        break missingId;
      }

      id = R.id.jt1;
      ImageView jt1 = rootView.findViewById(id);
      if (jt1 == null) {
        break missingId;
      }

      id = R.id.place;
      ImageView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.relativeRests;
      RelativeLayout relativeRests = rootView.findViewById(id);
      if (relativeRests == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.tvRests;
      TextView tvRests = rootView.findViewById(id);
      if (tvRests == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed. A root that is not a
      // LinearLayout then throws ClassCastException instead of the missing-view error.
      return new FragmentIotCsrtOverBinding((LinearLayout) rootView, age, button, cardView,
          devTypeName, jt1, place, relativeRests, swipeRefreshLayout, table, title, tvRests, xian);
    }
    // Turns the numeric id into text for the error, e.g. "com.garvemex.app:id/table".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout without a required view must catch
    // NullPointerException, even though no null reference was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
