/*
 * Inflates or wraps view_iot_no_leisure and exposes eight child views plus its
 * ViewIotNoLeisureLayout root as final fields. bind resolves the children by id in a fixed order:
 * content, image, name, name1, name2, off, progressBar, tv_curVentilate. The first null result
 * stops the search and leads to a NullPointerException naming that id. Only when all eight are
 * found is the root cast and the holder built. Field names mirror the resource ids, with
 * tv_curVentilate becoming tvCurVentilate.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.ViewIotNoLeisureLayout;

public final class ViewIotNoLeisureBinding implements ViewBinding {
  @NonNull
  private final ViewIotNoLeisureLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final CardView off;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCurVentilate;

  @NonNull
  public final ViewIotNoLeisureLayout viewIotNoLeisureLayout;

  /**
   * This is reached only from bind with non-null views, and rootView and viewIotNoLeisureLayout
   * get the same object.
   */
  private ViewIotNoLeisureBinding(@NonNull ViewIotNoLeisureLayout rootView,
      @NonNull TextView content, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull CardView off,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCurVentilate,
      @NonNull ViewIotNoLeisureLayout viewIotNoLeisureLayout) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.name = name;
    this.name1 = name1;
    this.name2 = name2;
    this.off = off;
    this.progressBar = progressBar;
    this.tvCurVentilate = tvCurVentilate;
    this.viewIotNoLeisureLayout = viewIotNoLeisureLayout;
  }

  @Override
  @NonNull
  public ViewIotNoLeisureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotNoLeisureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotNoLeisureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root. A given parent only sets layout
    // params until addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.view_iot_no_leisure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotNoLeisureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      // findViewById searches the root and its descendants, so a view with this id anywhere in the
      // tree satisfies the lookup. With duplicate ids, the first match the search reaches is used.
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.off;
      // off is typed as CardView, so a view with this id of an incompatible type fails with
      // ClassCastException at the assignment rather than taking the null branch.
      CardView off = rootView.findViewById(id);
      if (off == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_curVentilate;
      TextView tvCurVentilate = rootView.findViewById(id);
      if (tvCurVentilate == null) {
        break missingId;
      }

      // By this point all eight lookups have succeeded, but a root of another type still throws
      // ClassCastException.
      ViewIotNoLeisureLayout viewIotNoLeisureLayout = (ViewIotNoLeisureLayout) rootView;

      return new ViewIotNoLeisureBinding((ViewIotNoLeisureLayout) rootView, content, image, name,
          name1, name2, off, progressBar, tvCurVentilate, viewIotNoLeisureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
