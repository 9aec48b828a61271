/*
 * Binds fragment_iot_off, a LinearLayout root with ten required children: two SwipeRecyclerView
 * lists, TextViews for date, title and type, an image, layout containers, and a WsDayView. inflate
 * creates the view tree and optionally adds it to a parent before passing it to bind, which
 * searches for each child by ID in a fixed order. The first ID not found stops the search and
 * becomes the subject of a NullPointerException, so a returned binding always has all fields set.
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
import com.garvemex.app.mvc.view.WsDayView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * getRoot returns this typed as LinearLayout, matching the cast done in bind.
 */
public final class FragmentIotOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgBg;

  /**
   * lineOff comes from the ID line_off; IDs with underscores map to camel-case field names, as
   * swipeRecyclerView_head does to swipeRecyclerViewHead.
   */
  @NonNull
  public final LinearLayout lineOff;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final RelativeLayout relativeType;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * A second SwipeRecyclerView with its own ID; it and swipeRecyclerView are distinct views and
   * are set up separately.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WsDayView wsDayView;

  private FragmentIotOffBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView imgBg, @NonNull LinearLayout lineOff, @NonNull LinearLayout linearBg,
      @NonNull RelativeLayout relativeType, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull TextView title,
      @NonNull TextView tvType, @NonNull WsDayView wsDayView) {
    this.rootView = rootView;
    this.date = date;
    this.imgBg = imgBg;
    this.lineOff = lineOff;
    this.linearBg = linearBg;
    this.relativeType = relativeType;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.title = title;
    this.tvType = tvType;
    this.wsDayView = wsDayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotOffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container to resolve its layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_iot_off, parent, false);
    // Runs only when attachToParent is true, and then parent must be non-null or this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotOffBinding bind(@NonNull View rootView) {
    // Set before each lookup and read after the labeled block, so after a break it identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // Example: if line_off is absent, date and imgBg have been found, the break fires here with
      // id equal to R.id.line_off, and the remaining seven lookups are skipped.
      id = R.id.line_off;
      LinearLayout lineOff = rootView.findViewById(id);
      if (lineOff == null) {
        break missingId;
      }

      id = R.id.linearBg;
      LinearLayout linearBg = rootView.findViewById(id);
      if (linearBg == null) {
        break missingId;
      }

      id = R.id.relativeType;
      RelativeLayout relativeType = rootView.findViewById(id);
      if (relativeType == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.wsDayView;
      WsDayView wsDayView = rootView.findViewById(id);
      if (wsDayView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new FragmentIotOffBinding((LinearLayout) rootView, date, imgBg, lineOff, linearBg,
          relativeType, swipeRecyclerView, swipeRecyclerViewHead, title, tvType, wsDayView);
    }
    // Converts the integer ID into its resource name so the exception message identifies the view,
    // for instance ending in id/line_off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
