/*
 * Binds the fragment_feeding_alarm_detail layout, whose LinearLayout root contains a FrameLayout,
 * two inner LinearLayouts, a RelativeLayout, a SwipeRecyclerView and two TextViews. inflate builds
 * the views from the resource and defers to bind. bind resolves the seven children in a fixed
 * order, and the first missing id ends it with a NullPointerException carrying that id's resource
 * name. A returned binding therefore has every field set.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFeedingAlarmDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutConfig;

  /**
   * Found under line_all; it is a descendant of the root, separate from the root LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout lineAll;

  /**
   * Found under line_bg.
   */
  @NonNull
  public final LinearLayout lineBg;

  /**
   * Found under relativeLayout_finish.
   */
  @NonNull
  public final RelativeLayout relativeLayoutFinish;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * tvFinish and tvName are found under tv_finish and tv_name.
   */
  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only after bind has checked all seven views.
   */
  private FragmentFeedingAlarmDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutConfig, @NonNull LinearLayout lineAll,
      @NonNull LinearLayout lineBg, @NonNull RelativeLayout relativeLayoutFinish,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvFinish,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.frameLayoutConfig = frameLayoutConfig;
    this.lineAll = lineAll;
    this.lineBg = lineBg;
    this.relativeLayoutFinish = relativeLayoutFinish;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvFinish = tvFinish;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedingAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root. If the caller asked to attach, addView
    // does it afterwards, and bind still gets the root.
    View root = inflater.inflate(R.layout.fragment_feeding_alarm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingAlarmDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the constructor and lands on the exception code, with id
    // holding the failed lookup's id.
    missingId: {
      id = R.id.frameLayoutConfig;
      FrameLayout frameLayoutConfig = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutConfig == null) {
        break missingId;
      }

      id = R.id.line_all;
      LinearLayout lineAll = (LinearLayout) rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.line_bg;
      LinearLayout lineBg = (LinearLayout) rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.relativeLayout_finish;
      RelativeLayout relativeLayoutFinish = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutFinish == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when the root handed to bind is of another
      // type.
      return new FragmentFeedingAlarmDetailBinding((LinearLayout) rootView, frameLayoutConfig,
          lineAll, lineBg, relativeLayoutFinish, swipeRecyclerView, tvFinish, tvName);
    }
    // Example: if frameLayoutConfig and tv_name are both absent, only the first lookup runs before
    // breaking, so the message names frameLayoutConfig. Later missing ids are not reported until
    // that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
