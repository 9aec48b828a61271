/*
 * Inflates the view_house_feeding layout, or wraps an already inflated copy of it, and holds typed
 * references to its LinearLayout root and twelve child views so callers never repeat lookups. Both
 * inflate overloads end in bind, which searches for every child by ID in a fixed order and either
 * builds the holder or throws naming the first ID it could not find. An instance keeps only these
 * final references, so it belongs to exactly one view tree.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewHouseFeedingBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot; bind's cast is what guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView coreIvBack;

  @NonNull
  public final RelativeLayout coreTitle;

  @NonNull
  public final TextView coreTvTitle;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout linearShow;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSite;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ViewHouseFeedingBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView coreIvBack, @NonNull RelativeLayout coreTitle,
      @NonNull TextView coreTvTitle, @NonNull ImageView imgShow, @NonNull LinearLayout lineBg,
      @NonNull LinearLayout linearShow, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView tvDate, @NonNull TextView tvDayAge, @NonNull TextView tvName,
      @NonNull TextView tvSite) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.coreIvBack = coreIvBack;
    this.coreTitle = coreTitle;
    this.coreTvTitle = coreTvTitle;
    this.imgShow = imgShow;
    this.lineBg = lineBg;
    this.linearShow = linearShow;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvDate = tvDate;
    this.tvDayAge = tvDayAge;
    this.tvName = tvName;
    this.tvSite = tvSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHouseFeedingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHouseFeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is deferred
    // because inflate with true returns the parent instead of the new root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.view_house_feeding, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; the root is added after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHouseFeedingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // absent.
    int id;
    // Any null lookup breaks out of this block to the exception below; the block itself can only
    // exit by returning.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.core_iv_back;
      ImageView coreIvBack = rootView.findViewById(R.id.core_iv_back);
      if (coreIvBack == null) {
        break missingId;
      }

      id = R.id.core_title;
      RelativeLayout coreTitle = rootView.findViewById(R.id.core_title);
      if (coreTitle == null) {
        break missingId;
      }

      id = R.id.core_tv_title;
      TextView coreTvTitle = rootView.findViewById(R.id.core_tv_title);
      if (coreTvTitle == null) {
        break missingId;
      }

      id = R.id.imgShow;
      ImageView imgShow = rootView.findViewById(R.id.imgShow);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.line_bg;
      LinearLayout lineBg = rootView.findViewById(R.id.line_bg);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.linearShow;
      LinearLayout linearShow = rootView.findViewById(R.id.linearShow);
      if (linearShow == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dayAge;
      TextView tvDayAge = rootView.findViewById(R.id.tv_dayAge);
      if (tvDayAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(R.id.tv_site);
      if (tvSite == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ViewHouseFeedingBinding((LinearLayout) rootView, cancel, coreIvBack, coreTitle,
          coreTvTitle, imgShow, lineBg, linearShow, swipeRecyclerView, tvDate, tvDayAge, tvName,
          tvSite);
    }
    // The checks stop at the first null, so if cancel and tv_site were both absent only cancel is
    // named; getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
