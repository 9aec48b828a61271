/*
 * Binds the item_sampling_add layout. The root LinearLayout holds two EditText inputs,
 * measureCount and noCount, and five TextViews: eggCount, passRate, time1, time2 and time3.
 * inflate builds the view tree and passes the root to bind. bind looks the seven views up by ID in
 * a fixed order and either returns a binding holding all of them or throws for the first one
 * absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemSamplingAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final EditText measureCount;

  @NonNull
  public final EditText noCount;

  @NonNull
  public final TextView passRate;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  private ItemSamplingAddBinding(@NonNull LinearLayout rootView, @NonNull TextView eggCount,
      @NonNull EditText measureCount, @NonNull EditText noCount, @NonNull TextView passRate,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView time3) {
    this.rootView = rootView;
    this.eggCount = eggCount;
    this.measureCount = measureCount;
    this.noCount = noCount;
    this.passRate = passRate;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSamplingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSamplingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The view is added to parent only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_sampling_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSamplingAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order eggCount, measureCount, noCount, passRate, time1, time2, time3. If
    // time2 and time3 are both missing, the break happens with id equal to R.id.time2, so the
    // message names time2 and time3 is never checked.
    missingId: {
      id = R.id.eggCount;
      TextView eggCount = (TextView) rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.measureCount;
      // measureCount and noCount are cast to EditText. If the layout declares a plain TextView
      // under either ID, bind throws ClassCastException instead of the missing-view
      // NullPointerException.
      EditText measureCount = (EditText) rootView.findViewById(id);
      if (measureCount == null) {
        break missingId;
      }

      id = R.id.noCount;
      EditText noCount = (EditText) rootView.findViewById(id);
      if (noCount == null) {
        break missingId;
      }

      id = R.id.passRate;
      TextView passRate = (TextView) rootView.findViewById(id);
      if (passRate == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = (TextView) rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = (TextView) rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = (TextView) rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ItemSamplingAddBinding((LinearLayout) rootView, eggCount, measureCount, noCount,
          passRate, time1, time2, time3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
