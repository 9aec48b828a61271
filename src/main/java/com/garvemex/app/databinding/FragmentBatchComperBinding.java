/*
 * Binds the fragment_batch_comper layout's root LinearLayout to fourteen required views in public
 * final fields. These are two CardViews, the app's EchartView and SmartTableTool, a header
 * SwipeRecyclerView, an EditText, two ImageViews, a nested LinearLayout and five TextViews. Both
 * inflate overloads produce the root and hand it to bind. bind checks the ids one by one and
 * either builds the binding or throws, naming the first missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.garvemex.app.mvc.view.EchartView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBatchComperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewBelow;

  @NonNull
  public final CardView cardViewTop;

  @NonNull
  public final TextView confirm;

  /**
   * dayAge is bound as an EditText, whereas maxDayAge is bound as a TextView.
   */
  @NonNull
  public final EditText dayAge;

  /**
   * echartView and table are app-defined view classes; the views at these ids must be assignable
   * to EchartView and SmartTableTool, or bind fails with a ClassCastException.
   */
  @NonNull
  public final EchartView echartView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView maxDayAge;

  @NonNull
  public final TextView reset;

  /**
   * Bound from the id swipeRecyclerView_head; the underscore is dropped in the field name.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Stores the fourteen views exactly as bind passes them, in the same parameter order; swapping
   * arguments of the same type, such as the two CardViews, would still compile but would swap the
   * fields.
   */
  private FragmentBatchComperBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewBelow, @NonNull CardView cardViewTop, @NonNull TextView confirm,
      @NonNull EditText dayAge, @NonNull EchartView echartView, @NonNull ImageView imgNext,
      @NonNull ImageView imgTop, @NonNull LinearLayout linear, @NonNull TextView maxDayAge,
      @NonNull TextView reset, @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull SmartTableTool table, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardViewBelow = cardViewBelow;
    this.cardViewTop = cardViewTop;
    this.confirm = confirm;
    this.dayAge = dayAge;
    this.echartView = echartView;
    this.imgNext = imgNext;
    this.imgTop = imgTop;
    this.linear = linear;
    this.maxDayAge = maxDayAge;
    this.reset = reset;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.table = table;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchComperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchComperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_batch_comper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchComperBinding bind(@NonNull View rootView) {
    int id;
    // The block runs fourteen lookups in field order; a break leaves id pointing at the first one
    // that returned null.
    missingId: {
      id = R.id.cardViewBelow;
      CardView cardViewBelow = rootView.findViewById(id);
      if (cardViewBelow == null) {
        break missingId;
      }

      id = R.id.cardViewTop;
      CardView cardViewTop = rootView.findViewById(id);
      if (cardViewTop == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditText dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.echartView;
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      // img_next and img_top are the same ids used in fragment_aquaculture_data; each lookup
      // searches only this rootView's tree, so each binding finds its own views.
      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.maxDayAge;
      TextView maxDayAge = rootView.findViewById(id);
      if (maxDayAge == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must itself be a LinearLayout for this
      // cast.
      return new FragmentBatchComperBinding((LinearLayout) rootView, cardViewBelow, cardViewTop,
          confirm, dayAge, echartView, imgNext, imgTop, linear, maxDayAge, reset,
          swipeRecyclerViewHead, table, time, title);
    }
    // For instance, if table is absent, id holds R.id.table and the message ends in id/table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
