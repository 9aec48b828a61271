/*
 * Wraps the views of the item_sensoralarmlog layout in final fields. inflate builds the layout and
 * forwards its root to bind, which can also be called directly on an existing root. bind resolves
 * eight children in order: cardViewType, disposeState, keepTime, name, time, type, warnGrade and
 * warnType. The first one missing ends bind with a NullPointerException carrying its resource
 * name. The root is cast to LinearLayout only when the binding is constructed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemSensoralarmlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewType;

  @NonNull
  public final ImageView disposeState;

  @NonNull
  public final TextView keepTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView warnGrade;

  @NonNull
  public final TextView warnType;

  /**
   * Private, so the only way in is bind, which passes only views that have all been found.
   */
  private ItemSensoralarmlogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewType, @NonNull ImageView disposeState, @NonNull TextView keepTime,
      @NonNull TextView name, @NonNull TextView time, @NonNull TextView type,
      @NonNull TextView warnGrade, @NonNull TextView warnType) {
    this.rootView = rootView;
    this.cardViewType = cardViewType;
    this.disposeState = disposeState;
    this.keepTime = keepTime;
    this.name = name;
    this.time = time;
    this.type = type;
    this.warnGrade = warnGrade;
    this.warnType = warnType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensoralarmlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and its root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensoralarmlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the generated layout parameters even though attachment
    // happens below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sensoralarmlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensoralarmlogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.cardViewType;
      CardView cardViewType = rootView.findViewById(R.id.cardViewType);
      if (cardViewType == null) {
        break missingId;
      }

      id = R.id.disposeState;
      ImageView disposeState = rootView.findViewById(R.id.disposeState);
      if (disposeState == null) {
        break missingId;
      }

      id = R.id.keepTime;
      TextView keepTime = rootView.findViewById(R.id.keepTime);
      if (keepTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      id = R.id.warnGrade;
      TextView warnGrade = rootView.findViewById(R.id.warnGrade);
      if (warnGrade == null) {
        break missingId;
      }

      id = R.id.warnType;
      TextView warnType = rootView.findViewById(R.id.warnType);
      if (warnType == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing child is reported before a
      // root of the wrong type, which throws ClassCastException.
      return new ItemSensoralarmlogBinding((LinearLayout) rootView, cardViewType, disposeState,
          keepTime, name, time, type, warnGrade, warnType);
    }
    // getResourceName resolves the id of the failed lookup; for example, if only warnType is
    // absent, id was last set to R.id.warnType and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
