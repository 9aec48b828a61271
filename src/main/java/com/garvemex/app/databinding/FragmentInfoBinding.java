/*
 * Binds the fragment_info layout: a LinearLayout root, three ImageViews and an app-specific
 * SystemTaskView. Either inflate overload inflates the layout and passes the root to bind. bind
 * checks the four views in order and, when all exist, stores them in final fields through the
 * private constructor.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.mine.task.SystemTaskView;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ai;

  @NonNull
  public final ImageView code;

  @NonNull
  public final ImageView nfcImg;

  @NonNull
  public final SystemTaskView notice;

  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ai,
      @NonNull ImageView code, @NonNull ImageView nfcImg, @NonNull SystemTaskView notice) {
    this.rootView = rootView;
    this.ai = ai;
    this.code = code;
    this.nfcImg = nfcImg;
    this.notice = notice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the error: if both code and notice are absent, the break happens at code,
    // and only R.id.code is reported.
    missingId: {
      id = R.id.ai;
      ImageView ai = (ImageView) rootView.findViewById(id);
      if (ai == null) {
        break missingId;
      }

      id = R.id.code;
      ImageView code = (ImageView) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.nfcImg;
      ImageView nfcImg = (ImageView) rootView.findViewById(id);
      if (nfcImg == null) {
        break missingId;
      }

      id = R.id.notice;
      // The cast requires the app's SystemTaskView under R.id.notice; a different view class
      // causes ClassCastException.
      SystemTaskView notice = (SystemTaskView) rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      return new FragmentInfoBinding((LinearLayout) rootView, ai, code, nfcImg, notice);
    }
    // Reached only after a break, with id holding the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
