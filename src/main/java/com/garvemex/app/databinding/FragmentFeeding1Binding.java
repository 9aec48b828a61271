/*
 * Holds the views of the fragment_feeding1 layout: a LinearLayout root with two ImageViews, a
 * LinearLayoutCompat, a SwipeRecyclerView and a TextView. inflate turns the layout resource into
 * views and hands the root to bind. bind finds each of the five children by id in order, returning
 * a fully populated binding or throwing on the first id it cannot resolve.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFeeding1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Looked up under the id line_head in bind.
   */
  @NonNull
  public final LinearLayoutCompat lineHead;

  @NonNull
  public final ImageView qxImg;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after all five lookups have succeeded.
   */
  private FragmentFeeding1Binding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayoutCompat lineHead, @NonNull ImageView qxImg,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.lineHead = lineHead;
    this.qxImg = qxImg;
    this.swipeRecyclerView = swipeRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeeding1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeeding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so it returns the layout root.
    // Attachment, when requested, is done by addView so bind still binds the correct view.
    View root = inflater.inflate(R.layout.fragment_feeding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeeding1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and that value is what the exception below reports
    // after a break.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line_head;
      LinearLayoutCompat lineHead = (LinearLayoutCompat) rootView.findViewById(id);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.qxImg;
      ImageView qxImg = (ImageView) rootView.findViewById(id);
      if (qxImg == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, and the casts above
      // do the same for a mismatched child type.
      return new FragmentFeeding1Binding((LinearLayout) rootView, img, lineHead, qxImg,
          swipeRecyclerView, title);
    }
    // Example: if qxImg is missing, img and line_head are found, the third lookup breaks out, and
    // the message names qxImg's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
