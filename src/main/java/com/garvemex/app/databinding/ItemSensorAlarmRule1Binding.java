/*
 * Binds the item_sensor_alarm_rule1 layout. Its root LinearLayout holds an ImageView flag, three
 * EditTextBase fields (highPercent, highPercent1, lowPercent), the containers linear1 and linear2,
 * and a TextView typeName. inflate builds the tree and defers to bind. bind finds all seven
 * children by ID in declaration order and throws for the first one it cannot find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemSensorAlarmRule1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final EditTextBase highPercent;

  @NonNull
  public final EditTextBase highPercent1;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final RelativeLayout linear2;

  @NonNull
  public final EditTextBase lowPercent;

  @NonNull
  public final TextView typeName;

  private ItemSensorAlarmRule1Binding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
      @NonNull EditTextBase highPercent, @NonNull EditTextBase highPercent1,
      @NonNull LinearLayout linear1, @NonNull RelativeLayout linear2,
      @NonNull EditTextBase lowPercent, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.flag = flag;
    this.highPercent = highPercent;
    this.highPercent1 = highPercent1;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.lowPercent = lowPercent;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorAlarmRule1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorAlarmRule1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The view is attached explicitly
    // when attachToParent is true, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_sensor_alarm_rule1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorAlarmRule1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run flag, highPercent, highPercent1, linear1, linear2, lowPercent, typeName. If
    // highPercent1 and lowPercent are both missing, id holds R.id.highPercent1 at the break, and
    // only that ID appears in the message.
    missingId: {
      id = R.id.flag;
      ImageView flag = (ImageView) rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.highPercent;
      // The three percent fields are cast to EditTextBase. The layout must declare that class or a
      // subclass under these IDs, or bind throws ClassCastException instead of reporting a missing
      // view.
      EditTextBase highPercent = (EditTextBase) rootView.findViewById(id);
      if (highPercent == null) {
        break missingId;
      }

      id = R.id.highPercent1;
      EditTextBase highPercent1 = (EditTextBase) rootView.findViewById(id);
      if (highPercent1 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = (LinearLayout) rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      // linear2 is cast to RelativeLayout, while linear1 is cast to LinearLayout. Changing either
      // container's type in the layout requires the matching cast and field type to change here.
      id = R.id.linear2;
      RelativeLayout linear2 = (RelativeLayout) rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.lowPercent;
      EditTextBase lowPercent = (EditTextBase) rootView.findViewById(id);
      if (lowPercent == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = (TextView) rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ItemSensorAlarmRule1Binding((LinearLayout) rootView, flag, highPercent,
          highPercent1, linear1, linear2, lowPercent, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
