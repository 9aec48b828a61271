/*
 * Wraps the fragment_layer_report_add layout so callers get its root and six child views as typed,
 * non-null fields instead of calling findViewById themselves. Both inflate overloads lead into
 * bind. bind looks up each required id under the root, casts it and builds the instance through
 * the private constructor. If any view is absent, it throws NullPointerException naming the
 * missing resource. The fields are final, so a binding describes one inflated view tree for its
 * whole life.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase;

public final class FragmentLayerReportAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final RelativeLayout relativeBatch;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final WebViewBase webView;

  private FragmentLayerReportAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgView, @NonNull CardView cardView, @NonNull LinearLayout lineBg,
      @NonNull RelativeLayout relativeBatch, @NonNull TextView tvBatch,
      @NonNull WebViewBase webView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.cardView = cardView;
    this.lineBg = lineBg;
    this.relativeBatch = relativeBatch;
    this.tvBatch = tvBatch;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayerReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from the
    // parent without adding the view. Attachment, if wanted, happens just below, so a true flag
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_layer_report_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayerReportAddBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so breaking out of this block leaves it naming the view
    // that was not found; the code after the block turns that id into a resource name.
    missingId: {
      id = R.id.bg_view;
      LinearLayout bgView = (LinearLayout) rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // lineBg is the root itself rather than a child, so lineBg and getRoot return the same
      // LinearLayout; a root of another type fails this cast with ClassCastException.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = (RelativeLayout) rootView.findViewById(id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = (TextView) rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.webView;
      WebViewBase webView = (WebViewBase) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentLayerReportAddBinding((LinearLayout) rootView, bgView, cardView, lineBg,
          relativeBatch, tvBatch, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
