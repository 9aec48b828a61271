/*
 * Holds typed references to the views of the fragment_analyse_batch_ranking layout, so callers
 * reach them without repeated lookups. An instance comes from inflate, which inflates the layout
 * and hands the root to bind, or from bind called on an already inflated root. bind looks up each
 * required view by id in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first absent id. The root must be a
 * LinearLayout, and it also serves as lineBg.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentAnalyseBatchRankingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind stores this same object in lineBg too.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the private constructor, which only bind calls
   * after each lookup returned non-null, so the NonNull markers hold for any instance.
   */
  @NonNull
  public final TextView batchId;

  @NonNull
  public final TextView batchId1;

  @NonNull
  public final TextView batchId2;

  @NonNull
  public final TextView batchId3;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView farmName1;

  @NonNull
  public final TextView farmName2;

  @NonNull
  public final TextView farmName3;

  /**
   * Holds the TextView found under R.id.id; in bind it travels as the local id_ because the int id
   * is still needed to report a missing view.
   */
  @NonNull
  public final TextView id;

  /**
   * Same reference as rootView: bind casts the root instead of searching for it, so no
   * findViewById call or null check guards this field.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relativeRests;

  @NonNull
  public final RelativeLayout relativeTime;

  @NonNull
  public final RelativeLayout relativeType;

  /**
   * Lookup for this field casts to SwipeRecyclerView from the yanzhenjie recyclerview library, so
   * a view of another type under this id throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvRests;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private FragmentAnalyseBatchRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchId, @NonNull TextView batchId1, @NonNull TextView batchId2,
      @NonNull TextView batchId3, @NonNull TextView content, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull TextView content3, @NonNull TextView farmName,
      @NonNull TextView farmName1, @NonNull TextView farmName2, @NonNull TextView farmName3,
      @NonNull TextView id, @NonNull LinearLayout lineBg, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relativeRests, @NonNull RelativeLayout relativeTime,
      @NonNull RelativeLayout relativeType, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView tvRests, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.batchId1 = batchId1;
    this.batchId2 = batchId2;
    this.batchId3 = batchId3;
    this.content = content;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.farmName = farmName;
    this.farmName1 = farmName1;
    this.farmName2 = farmName2;
    this.farmName3 = farmName3;
    this.id = id;
    this.lineBg = lineBg;
    this.linear = linear;
    this.relative = relative;
    this.relative1 = relative1;
    this.relativeRests = relativeRests;
    this.relativeTime = relativeTime;
    this.relativeType = relativeType;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvRests = tvRests;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyseBatchRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached, so the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyseBatchRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is left
    // to addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_analyse_batch_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyseBatchRankingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      // id is set before each search so that after a break it names the view not found; the order
      // decides which id is reported, e.g. with both batchId2 and content absent, batchId2 is
      // named.
      id = R.id.batchId;
      // findViewById searches rootView and its descendants; a view under this id that is not a
      // TextView makes the cast throw ClassCastException.
      TextView batchId = (TextView) rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.batchId1;
      TextView batchId1 = (TextView) rootView.findViewById(id);
      if (batchId1 == null) {
        break missingId;
      }

      id = R.id.batchId2;
      TextView batchId2 = (TextView) rootView.findViewById(id);
      if (batchId2 == null) {
        break missingId;
      }

      id = R.id.batchId3;
      TextView batchId3 = (TextView) rootView.findViewById(id);
      if (batchId3 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = (TextView) rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = (TextView) rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = (TextView) rootView.findViewById(id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = (TextView) rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.farmName1;
      TextView farmName1 = (TextView) rootView.findViewById(id);
      if (farmName1 == null) {
        break missingId;
      }

      id = R.id.farmName2;
      TextView farmName2 = (TextView) rootView.findViewById(id);
      if (farmName2 == null) {
        break missingId;
      }

      id = R.id.farmName3;
      TextView farmName3 = (TextView) rootView.findViewById(id);
      if (farmName3 == null) {
        break missingId;
      }

      id = R.id.id;
      TextView id_ = (TextView) rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      // No search here: the root itself becomes lineBg, and a root that is not a LinearLayout
      // fails with ClassCastException.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = (RelativeLayout) rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relativeRests;
      RelativeLayout relativeRests = (RelativeLayout) rootView.findViewById(id);
      if (relativeRests == null) {
        break missingId;
      }

      id = R.id.relativeTime;
      RelativeLayout relativeTime = (RelativeLayout) rootView.findViewById(id);
      if (relativeTime == null) {
        break missingId;
      }

      id = R.id.relativeType;
      RelativeLayout relativeType = (RelativeLayout) rootView.findViewById(id);
      if (relativeType == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvRests;
      TextView tvRests = (TextView) rootView.findViewById(id);
      if (tvRests == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for rootView, so rootView
      // and lineBg hold one object.
      return new FragmentAnalyseBatchRankingBinding((LinearLayout) rootView, batchId, batchId1,
          batchId2, batchId3, content, content1, content2, content3, farmName, farmName1, farmName2,
          farmName3, id_, lineBg, linear, relative, relative1, relativeRests, relativeTime,
          relativeType, swipeRecyclerView, tvRests, tvTime, tvType);
    }
    // getResourceName turns the int into a package:type/entry name, so the message points at the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
