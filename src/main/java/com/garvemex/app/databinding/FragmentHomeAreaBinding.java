/*
 * Gives typed access to the views of the fragment_home_area layout: two ImageViews, two TextViews
 * and a SwipeRecyclerView under a LinearLayout root that is also exposed as line. Both inflate
 * methods pass the inflated root to bind. bind looks up five views by id, takes the root itself as
 * line, and builds the instance only when all lookups succeed.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentHomeAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Holds the root itself, so line and getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLeft;

  private FragmentHomeAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout line, @NonNull ImageView rightImg,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView title,
      @NonNull TextView titleLeft) {
    this.rootView = rootView;
    this.img = img;
    this.line = line;
    this.rightImg = rightImg;
    this.swipeRecyclerView = swipeRecyclerView;
    this.title = title;
    this.titleLeft = titleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the layout's root rather than the parent
    // reaches bind; addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAreaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error with its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view error. The
      // cast runs after only img was found, so a root of another type throws ClassCastException
      // before rightImg is searched.
      LinearLayout line = (LinearLayout) rootView;

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLeft;
      TextView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      return new FragmentHomeAreaBinding((LinearLayout) rootView, img, line, rightImg,
          swipeRecyclerView, title, titleLeft);
    }
    // Example: if title is missing, img, rightImg and swipeRecyclerView are found, id holds
    // R.id.title, and titleLeft is never searched; the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
