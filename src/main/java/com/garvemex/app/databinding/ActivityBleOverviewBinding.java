/*
 * Binds the views of the activity_ble_overview layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds twenty-seven views by id under that root and stops at the first missing one
 * with a NullPointerException that names it. Otherwise it passes all of them, with the root cast
 * to LinearLayout, to the private constructor. Instances come only from bind, so every field holds
 * a non-null view from the tree that getRoot returns.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * The references are fixed at construction: every field is final, and the public ones expose the
 * bound views directly, so callers can use them but cannot replace them.
 */
public final class ActivityBleOverviewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, typed LinearLayout because bind casts it to that type; getRoot
   * returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is named after its view id in camel case, for example cardView_content
   * becomes cardViewContent, and is set once from bind's lookup of that id.
   */
  @NonNull
  public final TextView avgBodyWeight;

  @NonNull
  public final TextView bleGroupTv;

  @NonNull
  public final ImageView bleImg2;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView cruAvgBodyWeight;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView editHouse;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linerRight;

  @NonNull
  public final TextView maxCount;

  @NonNull
  public final TextView minCount;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final LinearLayout relativeRests;

  @NonNull
  public final TextView simulate;

  @NonNull
  public final TextView staging;

  @NonNull
  public final TextView submit;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView uniformity;

  @NonNull
  public final RelativeLayout viewTotHeader;

  /**
   * Private so that bind, which has checked every argument for null, is the only way to build an
   * instance; the parameter order must match the call in bind.
   */
  private ActivityBleOverviewBinding(@NonNull LinearLayout rootView, @NonNull TextView avgBodyWeight,
      @NonNull TextView bleGroupTv, @NonNull ImageView bleImg2, @NonNull CardView cardView10,
      @NonNull CardView cardViewContent, @NonNull TextView content, @NonNull TextView cruAvgBodyWeight,
      @NonNull TextView deleteAll, @NonNull EditText edContent, @NonNull TextView edit,
      @NonNull TextView editHouse, @NonNull LinearLayout linear1, @NonNull LinearLayout linerRight,
      @NonNull TextView maxCount, @NonNull TextView minCount, @NonNull TextView modeName,
      @NonNull TextView pointCount, @NonNull LinearLayout relativeLayout,
      @NonNull LinearLayout relativeRests, @NonNull TextView simulate, @NonNull TextView staging,
      @NonNull TextView submit, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull TextView test,
      @NonNull TextView uniformity, @NonNull RelativeLayout viewTotHeader) {
    this.rootView = rootView;
    this.avgBodyWeight = avgBodyWeight;
    this.bleGroupTv = bleGroupTv;
    this.bleImg2 = bleImg2;
    this.cardView10 = cardView10;
    this.cardViewContent = cardViewContent;
    this.content = content;
    this.cruAvgBodyWeight = cruAvgBodyWeight;
    this.deleteAll = deleteAll;
    this.edContent = edContent;
    this.edit = edit;
    this.editHouse = editHouse;
    this.linear1 = linear1;
    this.linerRight = linerRight;
    this.maxCount = maxCount;
    this.minCount = minCount;
    this.modeName = modeName;
    this.pointCount = pointCount;
    this.relativeLayout = relativeLayout;
    this.relativeRests = relativeRests;
    this.simulate = simulate;
    this.staging = staging;
    this.submit = submit;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.test = test;
    this.uniformity = uniformity;
    this.viewTotHeader = viewTotHeader;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the LinearLayout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by delegating with a null parent and attachToParent false, so the root
   * gets no layout params from a parent.
   */
  @NonNull
  public static ActivityBleOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params and the
    // returned view is the layout's own root rather than parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_ble_overview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all required ids, not only one from inflate; rootView must
   * itself be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityBleOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error path with
    // id still set to the failed lookup; the label and the later String share a name without
    // clashing because labels have their own namespace.
    missingId: {
      id = R.id.avgBodyWeight;
      // findViewById is generic, so this assignment casts its result; a view of a different class
      // under this id throws ClassCastException instead of reaching the null check.
      TextView avgBodyWeight = rootView.findViewById(id);
      if (avgBodyWeight == null) {
        break missingId;
      }

      id = R.id.bleGroupTv;
      TextView bleGroupTv = rootView.findViewById(id);
      if (bleGroupTv == null) {
        break missingId;
      }

      id = R.id.bleImg2;
      ImageView bleImg2 = rootView.findViewById(id);
      if (bleImg2 == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      // The id is cardView_content while the field is cardViewContent; renaming the id in the
      // layout breaks this reference at compile time.
      id = R.id.cardView_content;
      CardView cardViewContent = rootView.findViewById(id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cruAvgBodyWeight;
      TextView cruAvgBodyWeight = rootView.findViewById(id);
      if (cruAvgBodyWeight == null) {
        break missingId;
      }

      id = R.id.deleteAll;
      TextView deleteAll = rootView.findViewById(id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.edContent;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editHouse;
      TextView editHouse = rootView.findViewById(id);
      if (editHouse == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linerRight;
      LinearLayout linerRight = rootView.findViewById(id);
      if (linerRight == null) {
        break missingId;
      }

      id = R.id.maxCount;
      TextView maxCount = rootView.findViewById(id);
      if (maxCount == null) {
        break missingId;
      }

      id = R.id.minCount;
      TextView minCount = rootView.findViewById(id);
      if (minCount == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.pointCount;
      TextView pointCount = rootView.findViewById(id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeRests;
      LinearLayout relativeRests = rootView.findViewById(id);
      if (relativeRests == null) {
        break missingId;
      }

      id = R.id.simulate;
      TextView simulate = rootView.findViewById(id);
      if (simulate == null) {
        break missingId;
      }

      id = R.id.staging;
      TextView staging = rootView.findViewById(id);
      if (staging == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewHead;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.uniformity;
      TextView uniformity = rootView.findViewById(id);
      if (uniformity == null) {
        break missingId;
      }

      id = R.id.viewTotHeader;
      RelativeLayout viewTotHeader = rootView.findViewById(id);
      if (viewTotHeader == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null views; the arguments follow
      // the constructor's parameter order.
      return new ActivityBleOverviewBinding((LinearLayout) rootView, avgBodyWeight, bleGroupTv,
          bleImg2, cardView10, cardViewContent, content, cruAvgBodyWeight, deleteAll, edContent,
          edit, editHouse, linear1, linerRight, maxCount, minCount, modeName, pointCount,
          relativeLayout, relativeRests, simulate, staging, submit, swipeRecyclerView, swipeRecyclerViewHead,
          test, uniformity, viewTotHeader);
    }
    // Worked case: if R.id.bleImg2 were absent, the avgBodyWeight and bleGroupTv lookups pass and
    // the break fires with id equal to R.id.bleImg2. getResourceName then yields a name of the
    // form package:id/bleImg2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, so no instance ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
