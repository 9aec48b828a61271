/*
 * Binds the item_predict_temp_h4 layout, a LinearLayout root with a nested LinearLayout line1, a
 * TextView and two EditTextBase fields from the app's global.base package. inflate creates the
 * layout and passes it to bind, which resolves all four children by id and throws a
 * NullPointerException naming the first id it does not find.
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

public final class ItemPredictTempH4Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditTextBase predictActualTemp;

  @NonNull
  public final TextView sumTitle;

  @NonNull
  public final EditTextBase underLampTemp;

  private ItemPredictTempH4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout line1,
      @NonNull EditTextBase predictActualTemp, @NonNull TextView sumTitle,
      @NonNull EditTextBase underLampTemp) {
    this.rootView = rootView;
    this.line1 = line1;
    this.predictActualTemp = predictActualTemp;
    this.sumTitle = sumTitle;
    this.underLampTemp = underLampTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredictTempH4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictTempH4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches, if asked, through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_predict_temp_h4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredictTempH4Binding bind(@NonNull View rootView) {
    // The same id variable feeds the error message, so a missing underLampTemp, the last lookup,
    // is reported only after the other three were found.
    int id;
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.predictActualTemp;
      EditTextBase predictActualTemp = rootView.findViewById(id);
      if (predictActualTemp == null) {
        break missingId;
      }

      // The resource id is sum_title while the field is sumTitle; on failure the message uses the
      // resource name, sum_title.
      id = R.id.sum_title;
      TextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      id = R.id.underLampTemp;
      EditTextBase underLampTemp = rootView.findViewById(id);
      if (underLampTemp == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, otherwise ClassCastException is thrown.
      return new ItemPredictTempH4Binding((LinearLayout) rootView, line1, predictActualTemp,
          sumTitle, underLampTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
