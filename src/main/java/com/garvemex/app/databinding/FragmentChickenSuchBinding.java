/*
 * Holds typed references to the views of the fragment_chicken_such layout under a LinearLayout
 * root: TextViews for farm name, breed, report and date values, two date CardViews, an ImageView,
 * grouping layouts and a SwipeRecyclerView. Both inflate overloads inflate the layout, attach it
 * to a parent only on request and pass the result to bind. bind looks up the 13 required ids in a
 * fixed order and builds the binding only if all are present. Otherwise it throws, naming the
 * first missing id, so any instance has every field set.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Implements ViewBinding, so getRoot must return the same root view that bind received.
 */
public final class FragmentChickenSuchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 品种：
   */
  @NonNull
  public final TextView breed;

  /**
   * A CardView in the layout; bind throws if cardViewEndDate is absent and fails the cast if it is
   * not a CardView.
   */
  @NonNull
  public final CardView cardViewEndDate;

  /**
   * Required in the same way as cardViewEndDate; both date cards must be present for bind to
   * succeed.
   */
  @NonNull
  public final CardView cardViewStartDate;

  /**
   * A TextView separate from cardViewEndDate; each is looked up by its own id.
   */
  @NonNull
  public final TextView endDate;

  /**
   * 鸡场显示Tile
   */
  @NonNull
  public final TextView farmName;

  /**
   * 剪叉的 图标
   */
  @NonNull
  public final ImageView imgCut;

  /**
   * 养殖：
   */
  @NonNull
  public final TextView leisure;

  /**
   * 品种：文本框
   */
  @NonNull
  public final LinearLayout lineBreed;

  /**
   * 养殖：文本框
   */
  @NonNull
  public final LinearLayout lineLeisure;

  /**
   * 日期相关联
   */
  @NonNull
  public final RelativeLayout relativeData;

  /**
   * Like the other fields, non-null on every instance because bind throws before construction if
   * reportDate is missing.
   */
  @NonNull
  public final TextView reportDate;

  /**
   * Looked up separately from cardViewStartDate, so the layout must define both ids.
   */
  @NonNull
  public final TextView startDate;

  /**
   * Bound to R.id.swipeRecyclerView with no suffix, unlike the _head and _list lists in the other
   * report layouts.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private FragmentChickenSuchBinding(@NonNull LinearLayout rootView, @NonNull TextView breed,
      @NonNull CardView cardViewEndDate, @NonNull CardView cardViewStartDate,
      @NonNull TextView endDate, @NonNull TextView farmName, @NonNull ImageView imgCut,
      @NonNull TextView leisure, @NonNull LinearLayout lineBreed,
      @NonNull LinearLayout lineLeisure, @NonNull RelativeLayout relativeData,
      @NonNull TextView reportDate, @NonNull TextView startDate,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.breed = breed;
    this.cardViewEndDate = cardViewEndDate;
    this.cardViewStartDate = cardViewStartDate;
    this.endDate = endDate;
    this.farmName = farmName;
    this.imgCut = imgCut;
    this.leisure = leisure;
    this.lineBreed = lineBreed;
    this.lineLeisure = lineLeisure;
    this.relativeData = relativeData;
    this.reportDate = reportDate;
    this.startDate = startDate;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChickenSuchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps only the layout params the layout file itself
    // gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChickenSuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens in the next step so parent-based layout
    // params apply either way, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_chicken_such, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChickenSuchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the error path below with id set to that view's id. Later
    // lookups are skipped, so only the first missing view is named.
    missingId: {
      id = R.id.breed;
      TextView breed = rootView.findViewById(id);
      if (breed == null) {
        break missingId;
      }

      id = R.id.cardViewEndDate;
      CardView cardViewEndDate = rootView.findViewById(id);
      if (cardViewEndDate == null) {
        break missingId;
      }

      id = R.id.cardViewStartDate;
      CardView cardViewStartDate = rootView.findViewById(id);
      if (cardViewStartDate == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      // Must be an ImageView, since the generic findViewById result is cast to the variable's type
      // at this assignment.
      id = R.id.imgCut;
      ImageView imgCut = rootView.findViewById(id);
      if (imgCut == null) {
        break missingId;
      }

      id = R.id.leisure;
      TextView leisure = rootView.findViewById(id);
      if (leisure == null) {
        break missingId;
      }

      id = R.id.lineBreed;
      LinearLayout lineBreed = rootView.findViewById(id);
      if (lineBreed == null) {
        break missingId;
      }

      id = R.id.lineLeisure;
      LinearLayout lineLeisure = rootView.findViewById(id);
      if (lineLeisure == null) {
        break missingId;
      }

      // The resource id relative_data is mapped to the camel-case field relativeData.
      id = R.id.relative_data;
      RelativeLayout relativeData = rootView.findViewById(id);
      if (relativeData == null) {
        break missingId;
      }

      id = R.id.reportDate;
      TextView reportDate = rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentChickenSuchBinding((LinearLayout) rootView, breed, cardViewEndDate,
          cardViewStartDate, endDate, farmName, imgCut, leisure, lineBreed, lineLeisure,
          relativeData, reportDate, startDate, swipeRecyclerView);
    }
    // getResourceName expands the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
