/*
 * Binds the view_more layout, rooted in a RelativeLayout, to two TextViews, more and titleName.
 * Both inflate overloads hand the inflated root to bind. bind checks more first and then
 * titleName, and throws a NullPointerException naming the first ID that is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

@SuppressWarnings("all")
public final class ViewMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView titleName;

  private ViewMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView more,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.more = more;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root comes back; parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.view_more, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true leads straight to this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      return new ViewMoreBinding((RelativeLayout) rootView, more, titleName);
    }
    // id is the last one assigned, which is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
