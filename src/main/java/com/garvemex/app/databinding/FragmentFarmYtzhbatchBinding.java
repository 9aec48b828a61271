/*
 * Holds typed references to the views of the fragment_farm_ytzhbatch layout: a LinearLayout root
 * with three CardViews, two ImageViews, three RelativeLayouts and three TextViews. Callers get an
 * instance either through inflate, which builds the view tree from the layout resource, or through
 * bind, which takes a root that is already inflated; inflate always ends by calling bind. bind
 * looks up each child id in a fixed order and either returns a binding with every field set or
 * throws, naming the first id it could not find, so a returned instance never holds a null field.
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

public final class FragmentFarmYtzhbatchBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as the LinearLayout type
   * that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewArea;

  @NonNull
  public final CardView cardViewBatch;

  @NonNull
  public final ImageView jt4;

  @NonNull
  public final ImageView jt5;

  @NonNull
  public final RelativeLayout relativeArea;

  @NonNull
  public final RelativeLayout relativeBatch;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvFarmName;

  /**
   * Private, so bind is the only place that creates instances, and every argument has already
   * passed its null check there.
   */
  private FragmentFarmYtzhbatchBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewArea, @NonNull CardView cardViewBatch, @NonNull ImageView jt4,
      @NonNull ImageView jt5, @NonNull RelativeLayout relativeArea,
      @NonNull RelativeLayout relativeBatch, @NonNull RelativeLayout relativeFarm,
      @NonNull TextView tvArea, @NonNull TextView tvBatchName, @NonNull TextView tvFarmName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewArea = cardViewArea;
    this.cardViewBatch = cardViewBatch;
    this.jt4 = jt4;
    this.jt5 = jt5;
    this.relativeArea = relativeArea;
    this.relativeBatch = relativeBatch;
    this.relativeFarm = relativeFarm;
    this.tvArea = tvArea;
    this.tvBatchName = tvBatchName;
    this.tvFarmName = tvFarmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmYtzhbatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmYtzhbatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach, so the parent only
    // supplies layout params for the root. Attaching is done by the explicit addView below so that
    // bind always receives the layout's own root, not the parent that LayoutInflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.fragment_farm_ytzhbatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmYtzhbatchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewArea;
      CardView cardViewArea = (CardView) rootView.findViewById(id);
      if (cardViewArea == null) {
        break missingId;
      }

      id = R.id.cardViewBatch;
      CardView cardViewBatch = (CardView) rootView.findViewById(id);
      if (cardViewBatch == null) {
        break missingId;
      }

      id = R.id.jt4;
      ImageView jt4 = (ImageView) rootView.findViewById(id);
      if (jt4 == null) {
        break missingId;
      }

      id = R.id.jt5;
      ImageView jt5 = (ImageView) rootView.findViewById(id);
      if (jt5 == null) {
        break missingId;
      }

      id = R.id.relativeArea;
      RelativeLayout relativeArea = (RelativeLayout) rootView.findViewById(id);
      if (relativeArea == null) {
        break missingId;
      }

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = (RelativeLayout) rootView.findViewById(id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = (RelativeLayout) rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = (TextView) rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = (TextView) rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type. Each findViewById cast above fails the same way if a matching id belongs to a view
      // of a different class.
      return new FragmentFarmYtzhbatchBinding((LinearLayout) rootView, cardView, cardViewArea,
          cardViewBatch, jt4, jt5, relativeArea, relativeBatch, relativeFarm, tvArea, tvBatchName,
          tvFarmName);
    }
    // Example: if only cardViewArea is absent, the cardView lookup succeeds and the second lookup
    // breaks out with id equal to R.id.cardViewArea. getResourceName then turns it into a full
    // name of the form package:id/cardViewArea, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
