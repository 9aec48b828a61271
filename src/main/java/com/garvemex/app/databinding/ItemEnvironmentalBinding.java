/*
 * Holds the edContent and tvTitle views of the item_environmental layout beneath its LinearLayout
 * root. bind resolves ed_content first and tv_title second. inflate always routes through bind, so
 * a holder exists only when both were found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemEnvironmentalBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * Typed as EditTextBase, so the view stored under ed_content must be of that class or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull public final EditTextBase edContent;

  @NonNull public final TextView tvTitle;

  private ItemEnvironmentalBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase edContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout parameters from that
    // parent without adding it. The addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_environmental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditTextBase edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEnvironmentalBinding((LinearLayout) rootView, edContent, tvTitle);
    }
    // The message shows the resource name, such as ed_content, not the field name edContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
