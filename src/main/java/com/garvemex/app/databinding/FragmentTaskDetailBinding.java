/*
 * Builds a typed holder over the fragment_task_detail layout. inflate turns the layout resource
 * into views, bind looks up each required child by id under the root, and the constructor stores
 * the found views in public final fields that callers use directly. Both inflate overloads end in
 * bind, so the same lookup and failure rule apply whether the views came from inflation or from an
 * existing tree. Lookup is all or nothing: the first id that findViewById cannot resolve stops
 * binding with a NullPointerException naming that resource, and no partly filled holder is
 * returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentTaskDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which returns it typed as LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView createBy;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView linkFarmName;

  @NonNull
  public final CardView revocation;

  @NonNull
  public final CardView save;

  @NonNull
  public final CardView submit;

  @NonNull
  public final TextView taskEndTime;

  @NonNull
  public final TextView taskStartTime;

  @NonNull
  public final TextView taskTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private FragmentTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull TextView createBy, @NonNull LinearLayout linear, @NonNull TextView linkFarmName,
      @NonNull CardView revocation, @NonNull CardView save, @NonNull CardView submit,
      @NonNull TextView taskEndTime, @NonNull TextView taskStartTime, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.button = button;
    this.createBy = createBy;
    this.linear = linear;
    this.linkFarmName = linkFarmName;
    this.revocation = revocation;
    this.save = save;
    this.submit = submit;
    this.taskEndTime = taskEndTime;
    this.taskStartTime = taskStartTime;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root for bind, and the
    // parent only supplies layout params; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.createBy;
      TextView createBy = rootView.findViewById(id);
      if (createBy == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linkFarmName;
      TextView linkFarmName = rootView.findViewById(id);
      if (linkFarmName == null) {
        break missingId;
      }

      id = R.id.revocation;
      CardView revocation = rootView.findViewById(id);
      if (revocation == null) {
        break missingId;
      }

      id = R.id.save;
      CardView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.submit;
      CardView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.taskEndTime;
      TextView taskEndTime = rootView.findViewById(id);
      if (taskEndTime == null) {
        break missingId;
      }

      id = R.id.taskStartTime;
      TextView taskStartTime = rootView.findViewById(id);
      if (taskStartTime == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentTaskDetailBinding((LinearLayout) rootView, button, createBy, linear,
          linkFarmName, revocation, save, submit, taskEndTime, taskStartTime, taskTitle);
    }
    // Reached only after a break, with id still holding the last id tried; if save and taskTitle
    // were both absent, the message names save, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
