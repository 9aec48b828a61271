/*
 * Wraps the fragment_fodder_add2 layout, whose root is a LinearLayout, as an object holding direct
 * references to its 16 id-bearing views, so callers read fields instead of repeating lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up every view by
 * id in a fixed order and throws a NullPointerException naming the first one absent. A binding is
 * produced only when all lookups succeed, so every public field is non-null for the binding's
 * lifetime, and getRoot gives the view to use as the screen's content.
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

public final class FragmentFodderAdd2Binding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView jt4;

  @NonNull
  public final EditText mainCount;

  @NonNull
  public final RelativeLayout reTime;

  @NonNull
  public final RelativeLayout relativeBatch;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final RelativeLayout relativeFarm2;

  @NonNull
  public final RelativeLayout relativeFeed;

  @NonNull
  public final RelativeLayout relativeFeedMill;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvFarmName2;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvFeedMill;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to obtain an instance and its null checks cannot be bypassed.
   */
  private FragmentFodderAdd2Binding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull CardView cardView, @NonNull ImageView jt4, @NonNull EditText mainCount,
      @NonNull RelativeLayout reTime, @NonNull RelativeLayout relativeBatch,
      @NonNull RelativeLayout relativeFarm, @NonNull RelativeLayout relativeFarm2,
      @NonNull RelativeLayout relativeFeed, @NonNull RelativeLayout relativeFeedMill,
      @NonNull TextView tvBatchName, @NonNull TextView tvFarmName, @NonNull TextView tvFarmName2,
      @NonNull TextView tvFeed, @NonNull TextView tvFeedMill, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cardView = cardView;
    this.jt4 = jt4;
    this.mainCount = mainCount;
    this.reTime = reTime;
    this.relativeBatch = relativeBatch;
    this.relativeFarm = relativeFarm;
    this.relativeFarm2 = relativeFarm2;
    this.relativeFeed = relativeFeed;
    this.relativeFeedMill = relativeFeedMill;
    this.tvBatchName = tvBatchName;
    this.tvFarmName = tvFarmName;
    this.tvFarmName2 = tvFarmName2;
    this.tvFeed = tvFeed;
    this.tvFeedMill = tvFeedMill;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static FragmentFodderAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFodderAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from the
    // container while still returning the layout's own root, which bind needs, rather than the
    // parent; attaching is done on the next line only when asked.
    View root = inflater.inflate(R.layout.fragment_fodder_add2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFodderAdd2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a check breaks out the variable holds exactly the id
      // that failed; a new lookup added here needs the same assignment first. Lookups run in this
      // order, so if tvFeed and tvTime were both missing, only tvFeed would be reported.
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.jt4;
      ImageView jt4 = rootView.findViewById(id);
      if (jt4 == null) {
        break missingId;
      }

      id = R.id.mainCount;
      EditText mainCount = rootView.findViewById(id);
      if (mainCount == null) {
        break missingId;
      }

      id = R.id.reTime;
      RelativeLayout reTime = rootView.findViewById(id);
      if (reTime == null) {
        break missingId;
      }

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = rootView.findViewById(id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.relativeFarm2;
      RelativeLayout relativeFarm2 = rootView.findViewById(id);
      if (relativeFarm2 == null) {
        break missingId;
      }

      id = R.id.relativeFeed;
      RelativeLayout relativeFeed = rootView.findViewById(id);
      if (relativeFeed == null) {
        break missingId;
      }

      id = R.id.relativeFeedMill;
      RelativeLayout relativeFeedMill = rootView.findViewById(id);
      if (relativeFeedMill == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tvFarmName2;
      TextView tvFarmName2 = rootView.findViewById(id);
      if (tvFarmName2 == null) {
        break missingId;
      }

      id = R.id.tvFeed;
      TextView tvFeed = rootView.findViewById(id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tvFeedMill;
      TextView tvFeedMill = rootView.findViewById(id);
      if (tvFeedMill == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; it is reached only
      // after all 16 views were found, so a wrong root type shows up as a ClassCastException
      // rather than the missing-view message.
      return new FragmentFodderAdd2Binding((LinearLayout) rootView, affirm, cardView, jt4,
          mainCount, reTime, relativeBatch, relativeFarm, relativeFarm2, relativeFeed,
          relativeFeedMill, tvBatchName, tvFarmName, tvFarmName2, tvFeed, tvFeedMill, tvTime);
    }
    // Turns the numeric id into its full resource name, such as "com.garvemex.app:id/tvTime", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
