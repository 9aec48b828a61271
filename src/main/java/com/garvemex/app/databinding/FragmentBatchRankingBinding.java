/*
 * Connects the fragment_batch_ranking layout, the largest of these holders, with thirty children
 * plus the root exposed again as lineBg. Four numbered families of TextViews (batchId, content and
 * farmName, each with suffixes 1 to 3, and a base view) sit beside four ImageViews, several
 * RelativeLayout rows, a SwipeRecyclerView and four more TextViews. inflate builds the tree and
 * calls bind. bind looks up each ID in declaration order and throws on the first absent one. Only
 * a fully resolved layout produces a binding.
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

public final class FragmentBatchRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * batchId through batchId3 are four separate views with their own resource IDs. A missing
   * suffixed copy fails bind just as the base one would.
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
  public final CardView cardView;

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
   * The field named id holds the TextView whose resource ID is R.id.id. It is unrelated to the int
   * id used inside bind.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView jt1;

  @NonNull
  public final ImageView jt2;

  @NonNull
  public final ImageView jt3;

  @NonNull
  public final ImageView jt4;

  /**
   * lineBg points at the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final RelativeLayout relativeRests;

  @NonNull
  public final RelativeLayout relativeTime;

  @NonNull
  public final RelativeLayout relativeType;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvRests;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * This constructor has thirty-one parameters, most of them TextView. Reordering arguments at the
   * call in bind compiles without error but binds the wrong views.
   */
  private FragmentBatchRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull TextView batchId1, @NonNull TextView batchId2, @NonNull TextView batchId3,
      @NonNull CardView cardView, @NonNull TextView content, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull TextView content3, @NonNull TextView farmName,
      @NonNull TextView farmName1, @NonNull TextView farmName2, @NonNull TextView farmName3,
      @NonNull TextView id, @NonNull ImageView jt1, @NonNull ImageView jt2, @NonNull ImageView jt3,
      @NonNull ImageView jt4, @NonNull LinearLayout lineBg, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeFarm,
      @NonNull RelativeLayout relativeRests, @NonNull RelativeLayout relativeTime,
      @NonNull RelativeLayout relativeType, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView tvFarmName, @NonNull TextView tvRests, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.batchId1 = batchId1;
    this.batchId2 = batchId2;
    this.batchId3 = batchId3;
    this.cardView = cardView;
    this.content = content;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.farmName = farmName;
    this.farmName1 = farmName1;
    this.farmName2 = farmName2;
    this.farmName3 = farmName3;
    // this. is required because the parameter id shadows the field of the same name.
    this.id = id;
    this.jt1 = jt1;
    this.jt2 = jt2;
    this.jt3 = jt3;
    this.jt4 = jt4;
    this.lineBg = lineBg;
    this.linear = linear;
    this.relative = relative;
    this.relativeFarm = relativeFarm;
    this.relativeRests = relativeRests;
    this.relativeTime = relativeTime;
    this.relativeType = relativeType;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvFarmName = tvFarmName;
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
  public static FragmentBatchRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless overload; the caller attaches the returned root and supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams to the inflater. With attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_batch_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchRankingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs thirty lookups. Any null breaks out with id still holding the ID just
    // tried, so later lookups are skipped.
    missingId: {
      id = R.id.batchId;
      // findViewById searches the whole subtree under the root. With repeated IDs, only one
      // matching view is bound.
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

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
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

      // The resource ID is literally named id. This line sets the local int to that resource's
      // value, and a missing view is reported as "com.garvemex.app:id/id".
      id = R.id.id;
      // The local is called idView because the name id is already taken by the int in this method.
      // It is passed into the id field.
      TextView idView = (TextView) rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.jt1;
      ImageView jt1 = (ImageView) rootView.findViewById(id);
      if (jt1 == null) {
        break missingId;
      }

      id = R.id.jt2;
      ImageView jt2 = (ImageView) rootView.findViewById(id);
      if (jt2 == null) {
        break missingId;
      }

      id = R.id.jt3;
      ImageView jt3 = (ImageView) rootView.findViewById(id);
      if (jt3 == null) {
        break missingId;
      }

      id = R.id.jt4;
      ImageView jt4 = (ImageView) rootView.findViewById(id);
      if (jt4 == null) {
        break missingId;
      }

      // The root layout itself serves as lineBg.
      LinearLayout lineBg = (LinearLayout) rootView;

      // Lookups resume here after lineBg, which needs no search because it is the root itself.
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

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = (RelativeLayout) rootView.findViewById(id);
      if (relativeFarm == null) {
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

      // The view with this ID must be a SwipeRecyclerView or a subclass, or the cast throws a
      // ClassCastException instead of reporting a missing ID.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = (TextView) rootView.findViewById(id);
      if (tvFarmName == null) {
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

      // The arguments follow the constructor's parameter order exactly. Because so many share the
      // TextView type, the compiler cannot catch a transposed pair.
      return new FragmentBatchRankingBinding((LinearLayout) rootView, batchId, batchId1, batchId2,
          batchId3, cardView, content, content1, content2, content3, farmName, farmName1, farmName2,
          farmName3, idView, jt1, jt2, jt3, jt4, lineBg, linear, relative, relativeFarm, relativeRests,
          relativeTime, relativeType, swipeRecyclerView, tvFarmName, tvRests, tvTime, tvType);
    }
    // id holds the ID of the first missing view, for example "com.garvemex.app:id/tvRests" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
