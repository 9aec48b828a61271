/*
 * Holds direct references to the views of the fragment_setting layout under a LinearLayout root: a
 * swipe list, a frame container, a name label, two image views, the isDev row with its image and
 * text, and a WebViewBase. inflate builds the layout and passes its root to bind. bind resolves
 * the nine child views by id in field order and throws, naming the first absent one. The private
 * constructor stores the results, so every public field is non-null once an instance exists.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind assumes the view it receives is a LinearLayout and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView isDevImg;

  @NonNull
  public final LinearLayout isDevLinear;

  @NonNull
  public final TextView isDevTv;

  @NonNull
  public final LinearLayout lineAll;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView type;

  /**
   * Typed as WebViewBase, so the view under R.id.webView must be that class or a subclass. bind's
   * generic findViewById casts on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final WebViewBase webView;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView isDevImg, @NonNull LinearLayout isDevLinear, @NonNull TextView isDevTv,
      @NonNull LinearLayout lineAll, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView tvName, @NonNull ImageView type, @NonNull WebViewBase webView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.isDevImg = isDevImg;
    this.isDevLinear = isDevLinear;
    this.isDevTv = isDevTv;
    this.lineAll = lineAll;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvName = tvName;
    this.type = type;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView below attaches on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.isDevImg;
      ImageView isDevImg = rootView.findViewById(id);
      if (isDevImg == null) {
        break missingId;
      }

      id = R.id.isDevLinear;
      LinearLayout isDevLinear = rootView.findViewById(id);
      if (isDevLinear == null) {
        break missingId;
      }

      id = R.id.isDevTv;
      TextView isDevTv = rootView.findViewById(id);
      if (isDevTv == null) {
        break missingId;
      }

      id = R.id.lineAll;
      LinearLayout lineAll = rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      // The same id name is looked up by other bindings too, but findViewById searches only this
      // root and its descendants, so the results do not clash.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.webView;
      WebViewBase webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new FragmentSettingBinding((LinearLayout) rootView, frameLayout, isDevImg, isDevLinear,
          isDevTv, lineAll, swipeRecyclerView, tvName, type, webView);
    }
    // getResourceName gives a package:type/entry name, for example one ending in id/webView if
    // that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
