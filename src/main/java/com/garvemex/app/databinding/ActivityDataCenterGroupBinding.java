/*
 * Wraps the inflated activity_data_center_group layout so callers can reach its ten child views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * finds each view by ID under the given root and throws on the first one that is absent; otherwise
 * it passes all of them, with the root, to the private constructor. The root must be a
 * LinearLayout because bind casts it just before construction. Each call returns a new wrapper,
 * and each inflate call also inflates a new view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

/**
 * A view binding class for the layout file
 */
public final class ActivityDataCenterGroupBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot; bind fills it by casting
   * the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout linearNo3;

  @NonNull
  public final TextView lowerTv;

  @NonNull
  public final RelativeLayout relativeTime;

  @NonNull
  public final RelativeLayout relativeType;

  /**
   * SmartTableTool is a project view type looked up like the framework views, so the layout must
   * declare R.id.table with this class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView upperTv;

  /**
   * Called only from bind, which has already checked that every argument is non-null.
   */
  private ActivityDataCenterGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView2, @NonNull TextView dateTv, @NonNull LinearLayout linearNo3,
      @NonNull TextView lowerTv, @NonNull RelativeLayout relativeTime,
      @NonNull RelativeLayout relativeType, @NonNull SmartTableTool table,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView upperTv) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.dateTv = dateTv;
    this.linearNo3 = linearNo3;
    this.lowerTv = lowerTv;
    this.relativeTime = relativeTime;
    this.relativeType = relativeType;
    this.table = table;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.upperTv = upperTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityDataCenterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is always
    // left false here and done by addView below when requested; with attachToParent true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_data_center_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenterGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each failed lookup breaks out past the return with id still set to the view
    // that failed, which is why id is assigned before each findViewById call.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.linearNo3;
      LinearLayout linearNo3 = rootView.findViewById(id);
      if (linearNo3 == null) {
        break missingId;
      }

      id = R.id.lowerTv;
      TextView lowerTv = rootView.findViewById(id);
      if (lowerTv == null) {
        break missingId;
      }

      id = R.id.relativeTime;
      RelativeLayout relativeTime = rootView.findViewById(id);
      if (relativeTime == null) {
        break missingId;
      }

      id = R.id.relativeType;
      RelativeLayout relativeType = rootView.findViewById(id);
      if (relativeType == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.upperTv;
      TextView upperTv = rootView.findViewById(id);
      if (upperTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityDataCenterGroupBinding((LinearLayout) rootView, cardView2, dateTv,
          linearNo3, lowerTv, relativeTime, relativeType, table, tvTime, tvType, upperTv);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvTime yields a message
    // ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
