/*
 * Binds the fragment_g_feed layout to final fields. bind looks up a title TextView, a WebViewBase,
 * a left TextView and a right ImageView by id. lineBg is not looked up at all: it is the root
 * LinearLayout itself, so it can never be the view reported as missing. Both inflate overloads
 * load the layout and then call bind.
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
import com.garvemex.app.global.base.WebViewBase;

public final class FragmentGFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardViewTitle;

  @NonNull
  public final WebViewBase echartView;

  @NonNull
  public final TextView left;

  /**
   * This holds the same object as rootView, so a change made through either field affects the one
   * view.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final ImageView right;

  /**
   * The constructor is private, so an instance exists only after bind has found the three
   * looked-up views.
   */
  private FragmentGFeedBinding(@NonNull LinearLayout rootView, @NonNull TextView cardViewTitle,
      @NonNull WebViewBase echartView, @NonNull TextView left, @NonNull LinearLayout lineBg,
      @NonNull ImageView right) {
    this.rootView = rootView;
    this.cardViewTitle = cardViewTitle;
    this.echartView = echartView;
    this.left = left;
    this.lineBg = lineBg;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens only in the addView below. A null parent
    // with attachToParent set to true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_g_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGFeedBinding bind(@NonNull View rootView) {
    // After a failed check, id holds the id of the missing view. Only cardView_title, echartView,
    // left or right can end up there.
    int id;
    missingId: {
      // The underscore id cardView_title corresponds to the camel-case field cardViewTitle.
      id = R.id.cardView_title;
      TextView cardViewTitle = rootView.findViewById(id);
      if (cardViewTitle == null) {
        break missingId;
      }

      id = R.id.echartView;
      WebViewBase echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      // The root layout itself serves as the background line.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once for lineBg. If the root is not a
      // LinearLayout, the earlier cast for lineBg already throws ClassCastException.
      return new FragmentGFeedBinding((LinearLayout) rootView, cardViewTitle, echartView, left,
          lineBg, right);
    }
    // For example, if right is missing, the message names R.id.right, because left has already
    // been found by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
