/*
 * Gives typed access to the nine required views of the fragment_spray_d20 layout. inflate builds
 * the tree from the layout resource, optionally adds it to a parent, and passes it to bind. bind
 * looks each view up by ID in a fixed order and either returns a binding holding all of them or
 * throws on the first one it cannot find. The binding keeps no other state, and its fields never
 * change after construction.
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

public final class FragmentSprayD20Binding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same view handed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beginTimeMilking;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView endTimeMilking;

  @NonNull
  public final ImageView jt1;

  @NonNull
  public final ImageView linkage;

  @NonNull
  public final TextView model;

  @NonNull
  public final RelativeLayout relativeLayoutBeginTimeMilking;

  @NonNull
  public final RelativeLayout relativeLayoutEndTimeMilking;

  @NonNull
  public final RelativeLayout relativeLayoutModel;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each public field is
   * non-null for the life of the binding.
   */
  private FragmentSprayD20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView beginTimeMilking, @NonNull CardView cardView,
      @NonNull TextView endTimeMilking, @NonNull ImageView jt1, @NonNull ImageView linkage,
      @NonNull TextView model, @NonNull RelativeLayout relativeLayoutBeginTimeMilking,
      @NonNull RelativeLayout relativeLayoutEndTimeMilking,
      @NonNull RelativeLayout relativeLayoutModel) {
    this.rootView = rootView;
    this.beginTimeMilking = beginTimeMilking;
    this.cardView = cardView;
    this.endTimeMilking = endTimeMilking;
    this.jt1 = jt1;
    this.linkage = linkage;
    this.model = model;
    this.relativeLayoutBeginTimeMilking = relativeLayoutBeginTimeMilking;
    this.relativeLayoutEndTimeMilking = relativeLayoutEndTimeMilking;
    this.relativeLayoutModel = relativeLayoutModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSprayD20Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSprayD20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by addView instead, so
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_spray_d20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSprayD20Binding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      // Lookup order decides only which ID the error names: if both beginTimeMilking and model are
      // missing, the message reports beginTimeMilking.
      id = R.id.beginTimeMilking;
      TextView beginTimeMilking = rootView.findViewById(id);
      if (beginTimeMilking == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.endTimeMilking;
      TextView endTimeMilking = rootView.findViewById(id);
      if (endTimeMilking == null) {
        break missingId;
      }

      id = R.id.jt1;
      // Each lookup assigns its result by type, so a view under this ID that is not an ImageView
      // throws ClassCastException rather than taking the missing-view branch.
      ImageView jt1 = rootView.findViewById(id);
      if (jt1 == null) {
        break missingId;
      }

      id = R.id.linkage;
      ImageView linkage = rootView.findViewById(id);
      if (linkage == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      id = R.id.relativeLayout_beginTimeMilking;
      RelativeLayout relativeLayoutBeginTimeMilking = rootView.findViewById(id);
      if (relativeLayoutBeginTimeMilking == null) {
        break missingId;
      }

      id = R.id.relativeLayout_endTimeMilking;
      RelativeLayout relativeLayoutEndTimeMilking = rootView.findViewById(id);
      if (relativeLayoutEndTimeMilking == null) {
        break missingId;
      }

      id = R.id.relativeLayout_model;
      RelativeLayout relativeLayoutModel = rootView.findViewById(id);
      if (relativeLayoutModel == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout; any other root
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentSprayD20Binding((LinearLayout) rootView, beginTimeMilking, cardView,
          endTimeMilking, jt1, linkage, model, relativeLayoutBeginTimeMilking,
          relativeLayoutEndTimeMilking, relativeLayoutModel);
    }
    // Only reached with an R.id value, so a name exists; the message reads "package:id/entry",
    // such as "com.garvemex.app:id/jt1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
