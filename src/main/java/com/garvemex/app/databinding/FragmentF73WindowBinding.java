/*
 * Gives typed access to four views in the tree inflated from R.layout.fragment_f_73_window: two
 * EditTextBase inputs and two ImageViews. inflate produces the tree, attaches it when asked, and
 * passes it to bind. bind finds each ID in order and constructs the binding through the private
 * constructor only when all four exist. The first missing ID is reported in a NullPointerException
 * that carries its resource name.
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
import com.garvemex.app.global.base.EditTextBase;

/**
 * Constructed only by bind, so each of the four public fields refers to a live view inside
 * rootView.
 */
public final class FragmentF73WindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase autoCalCount;

  @NonNull
  public final ImageView calType;

  @NonNull
  public final EditTextBase minRange;

  @NonNull
  public final ImageView pauseVentilateFlag;

  private FragmentF73WindowBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase autoCalCount, @NonNull ImageView calType,
      @NonNull EditTextBase minRange, @NonNull ImageView pauseVentilateFlag) {
    this.rootView = rootView;
    this.autoCalCount = autoCalCount;
    this.calType = calType;
    this.minRange = minRange;
    this.pauseVentilateFlag = pauseVentilateFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF73WindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF73WindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching to parent happens
    // separately.
    View root = inflater.inflate(R.layout.fragment_f_73_window, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF73WindowBinding bind(@NonNull View rootView) {
    // Records the ID being resolved, so the error path can name it.
    int id;
    // Four lookups in fixed order; the first null ends the block. If calType and minRange are both
    // missing, id holds R.id.calType and only that one is reported.
    missingId: {
      id = R.id.autoCalCount;
      EditTextBase autoCalCount = rootView.findViewById(id);
      if (autoCalCount == null) {
        break missingId;
      }

      id = R.id.calType;
      ImageView calType = rootView.findViewById(id);
      if (calType == null) {
        break missingId;
      }

      id = R.id.minRange;
      EditTextBase minRange = rootView.findViewById(id);
      if (minRange == null) {
        break missingId;
      }

      id = R.id.pauseVentilateFlag;
      ImageView pauseVentilateFlag = rootView.findViewById(id);
      if (pauseVentilateFlag == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException at this cast.
      return new FragmentF73WindowBinding((LinearLayout) rootView, autoCalCount, calType, minRange,
          pauseVentilateFlag);
    }
    // Resolves the failing ID to its resource name, such as one ending in id/minRange when that
    // view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
