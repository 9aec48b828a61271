/*
 * Binds the sample_slidingview layout. Its LinearLayout root is also exposed as slidingview,
 * alongside nine children found by ID: a CardView, an ImageView, a LinearLayout, a RelativeLayout
 * and five TextViews. Both inflate methods end in bind. bind looks up the IDs in field order,
 * stops at the first one missing and throws with its resource name. Because slidingview and
 * getRoot share one object, anything set through one shows on the other.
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

public final class SampleSlidingviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final TextView pushContent;

  @NonNull
  public final TextView pushTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout slidingview;

  @NonNull
  public final TextView unread;

  @NonNull
  public final TextView xian;

  /**
   * Private, so a holder exists only after bind has found all nine children. bind passes the same
   * object as both rootView and slidingview.
   */
  private SampleSlidingviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView createTime, @NonNull ImageView img, @NonNull LinearLayout layContainer,
      @NonNull TextView pushContent, @NonNull TextView pushTitle,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout slidingview,
      @NonNull TextView unread, @NonNull TextView xian) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.createTime = createTime;
    this.img = img;
    this.layContainer = layContainer;
    this.pushContent = pushContent;
    this.pushTitle = pushTitle;
    this.relativeLayout = relativeLayout;
    this.slidingview = slidingview;
    this.unread = unread;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleSlidingviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleSlidingviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters; attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sample_slidingview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleSlidingviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. If, say, pushTitle is absent, id is R.id.pushTitle
    // when the break leaves the block, and the message names it.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // layContainer is looked up under the ID lay_container, so the layout ID and the field name
      // differ.
      id = R.id.lay_container;
      LinearLayout layContainer = rootView.findViewById(id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.pushContent;
      TextView pushContent = rootView.findViewById(id);
      if (pushContent == null) {
        break missingId;
      }

      id = R.id.pushTitle;
      TextView pushTitle = rootView.findViewById(id);
      if (pushTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // slidingview is the root layout itself
      LinearLayout slidingview = (LinearLayout) rootView;

      // slidingview needed no lookup, so id moves straight from relativeLayout to unread. A root
      // that is not a LinearLayout fails at the cast above with ClassCastException, not with the
      // missing-ID message.
      id = R.id.unread;
      TextView unread = rootView.findViewById(id);
      if (unread == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as slidingview.
      return new SampleSlidingviewBinding((LinearLayout) rootView, cardView, createTime, img,
          layContainer, pushContent, pushTitle, relativeLayout, slidingview, unread, xian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
