/*
 * Binds the item_ecfan_fx layout, a LinearLayout root with twenty-five required children. These
 * are seven numbered TextViews, seven numbered EditTextBase fields and seven numbered ImageViews,
 * plus four TextViews whose names start with serialPort. inflate builds the tree and passes the
 * root to bind, which resolves every child by ID in a fixed order and, on success, feeds all of
 * them positionally into the private constructor. If any ID resolves to nothing, bind stops at
 * that point and throws a NullPointerException carrying that ID's resource name. Instances are
 * immutable holders, and getRoot returns the root for placing in a container.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemEcfanFxBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * Suffixes 1 to 7 recur across functionCode, registerAddr and registerFlag. Each suffix in each
   * group has its own ID, for example R.id.functionCode3, R.id.registerAddr3 and
   * R.id.registerFlag3.
   */
  @NonNull public final TextView functionCode1;

  @NonNull public final TextView functionCode2;

  @NonNull public final TextView functionCode3;

  @NonNull public final TextView functionCode4;

  @NonNull public final TextView functionCode5;

  @NonNull public final TextView functionCode6;

  @NonNull public final TextView functionCode7;

  /**
   * The seven registerAddr fields are typed EditTextBase, so each view with these IDs must be that
   * app class or a subclass for the casts in bind to succeed.
   */
  @NonNull public final EditTextBase registerAddr1;

  @NonNull public final EditTextBase registerAddr2;

  @NonNull public final EditTextBase registerAddr3;

  @NonNull public final EditTextBase registerAddr4;

  @NonNull public final EditTextBase registerAddr5;

  @NonNull public final EditTextBase registerAddr6;

  @NonNull public final EditTextBase registerAddr7;

  /**
   * The registerFlag ImageViews are cast the same way. An ID reused on a non-ImageView throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull public final ImageView registerFlag1;

  @NonNull public final ImageView registerFlag2;

  @NonNull public final ImageView registerFlag3;

  @NonNull public final ImageView registerFlag4;

  @NonNull public final ImageView registerFlag5;

  @NonNull public final ImageView registerFlag6;

  @NonNull public final ImageView registerFlag7;

  /**
   * The four serial-port TextViews are the last looked up in bind, so a failure among them means
   * all twenty-one numbered views were already found.
   */
  @NonNull public final TextView serialPortBaudRate;

  @NonNull public final TextView serialPortCheck;

  @NonNull public final TextView serialPortData;

  @NonNull public final TextView serialPortStop;

  /**
   * The twenty-five view parameters follow the order used in bind. Groups of up to seven share a
   * type, so arguments swapped within a group still compile and would bind, for example,
   * registerAddr2 to the registerAddr5 view.
   */
  private ItemEcfanFxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView functionCode1, @NonNull TextView functionCode2,
      @NonNull TextView functionCode3, @NonNull TextView functionCode4,
      @NonNull TextView functionCode5, @NonNull TextView functionCode6,
      @NonNull TextView functionCode7, @NonNull EditTextBase registerAddr1,
      @NonNull EditTextBase registerAddr2, @NonNull EditTextBase registerAddr3,
      @NonNull EditTextBase registerAddr4, @NonNull EditTextBase registerAddr5,
      @NonNull EditTextBase registerAddr6, @NonNull EditTextBase registerAddr7,
      @NonNull ImageView registerFlag1, @NonNull ImageView registerFlag2,
      @NonNull ImageView registerFlag3, @NonNull ImageView registerFlag4,
      @NonNull ImageView registerFlag5, @NonNull ImageView registerFlag6,
      @NonNull ImageView registerFlag7, @NonNull TextView serialPortBaudRate,
      @NonNull TextView serialPortCheck, @NonNull TextView serialPortData,
      @NonNull TextView serialPortStop) {
    this.rootView = rootView;
    this.functionCode1 = functionCode1;
    this.functionCode2 = functionCode2;
    this.functionCode3 = functionCode3;
    this.functionCode4 = functionCode4;
    this.functionCode5 = functionCode5;
    this.functionCode6 = functionCode6;
    this.functionCode7 = functionCode7;
    this.registerAddr1 = registerAddr1;
    this.registerAddr2 = registerAddr2;
    this.registerAddr3 = registerAddr3;
    this.registerAddr4 = registerAddr4;
    this.registerAddr5 = registerAddr5;
    this.registerAddr6 = registerAddr6;
    this.registerAddr7 = registerAddr7;
    this.registerFlag1 = registerFlag1;
    this.registerFlag2 = registerFlag2;
    this.registerFlag3 = registerFlag3;
    this.registerFlag4 = registerFlag4;
    this.registerFlag5 = registerFlag5;
    this.registerFlag6 = registerFlag6;
    this.registerFlag7 = registerFlag7;
    this.serialPortBaudRate = serialPortBaudRate;
    this.serialPortCheck = serialPortCheck;
    this.serialPortData = serialPortData;
    this.serialPortStop = serialPortStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcfanFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcfanFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item's own root, which bind needs for
    // its LinearLayout cast. The parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_ecfan_fx, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcfanFxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // Search order is functionCode1 to 7, registerAddr1 to 7, registerFlag1 to 7, then baud rate,
    // check, data and stop. Example: with registerFlag3 absent and every view before it present,
    // sixteen lookups succeed, id holds R.id.registerFlag3 at the break, and registerFlag4 onward
    // are never searched.
    missingId: {
      id = R.id.functionCode1;
      TextView functionCode1 = (TextView) rootView.findViewById(id);
      if (functionCode1 == null) {
        break missingId;
      }

      id = R.id.functionCode2;
      TextView functionCode2 = (TextView) rootView.findViewById(id);
      if (functionCode2 == null) {
        break missingId;
      }

      id = R.id.functionCode3;
      TextView functionCode3 = (TextView) rootView.findViewById(id);
      if (functionCode3 == null) {
        break missingId;
      }

      id = R.id.functionCode4;
      TextView functionCode4 = (TextView) rootView.findViewById(id);
      if (functionCode4 == null) {
        break missingId;
      }

      id = R.id.functionCode5;
      TextView functionCode5 = (TextView) rootView.findViewById(id);
      if (functionCode5 == null) {
        break missingId;
      }

      id = R.id.functionCode6;
      TextView functionCode6 = (TextView) rootView.findViewById(id);
      if (functionCode6 == null) {
        break missingId;
      }

      id = R.id.functionCode7;
      TextView functionCode7 = (TextView) rootView.findViewById(id);
      if (functionCode7 == null) {
        break missingId;
      }

      // Each lookup reassigns id before calling findViewById, so the value seen after a break is
      // always the ID that just failed.
      id = R.id.registerAddr1;
      EditTextBase registerAddr1 = (EditTextBase) rootView.findViewById(id);
      if (registerAddr1 == null) {
        break missingId;
      }

      id = R.id.registerAddr2;
      EditTextBase registerAddr2 = (EditTextBase) rootView.findViewById(id);
      if (registerAddr2 == null) {
        break missingId;
      }

      id = R.id.registerAddr3;
      EditTextBase registerAddr3 = (EditTextBase) rootView.findViewById(id);
      if (registerAddr3 == null) {
        break missingId;
      }

      id = R.id.registerAddr4;
      EditTextBase registerAddr4 = (EditTextBase) rootView.findViewById(id);
      if (registerAddr4 == null) {
        break missingId;
      }

      id = R.id.registerAddr5;
      EditTextBase registerAddr5 = (EditTextBase) rootView.findViewById(id);
      if (registerAddr5 == null) {
        break missingId;
      }

      id = R.id.registerAddr6;
      EditTextBase registerAddr6 = (EditTextBase) rootView.findViewById(id);
      if (registerAddr6 == null) {
        break missingId;
      }

      id = R.id.registerAddr7;
      EditTextBase registerAddr7 = (EditTextBase) rootView.findViewById(id);
      if (registerAddr7 == null) {
        break missingId;
      }

      id = R.id.registerFlag1;
      ImageView registerFlag1 = (ImageView) rootView.findViewById(id);
      if (registerFlag1 == null) {
        break missingId;
      }

      id = R.id.registerFlag2;
      ImageView registerFlag2 = (ImageView) rootView.findViewById(id);
      if (registerFlag2 == null) {
        break missingId;
      }

      id = R.id.registerFlag3;
      ImageView registerFlag3 = (ImageView) rootView.findViewById(id);
      if (registerFlag3 == null) {
        break missingId;
      }

      id = R.id.registerFlag4;
      ImageView registerFlag4 = (ImageView) rootView.findViewById(id);
      if (registerFlag4 == null) {
        break missingId;
      }

      id = R.id.registerFlag5;
      ImageView registerFlag5 = (ImageView) rootView.findViewById(id);
      if (registerFlag5 == null) {
        break missingId;
      }

      id = R.id.registerFlag6;
      ImageView registerFlag6 = (ImageView) rootView.findViewById(id);
      if (registerFlag6 == null) {
        break missingId;
      }

      id = R.id.registerFlag7;
      ImageView registerFlag7 = (ImageView) rootView.findViewById(id);
      if (registerFlag7 == null) {
        break missingId;
      }

      // From here on the IDs are serialPort names. The name in the exception message is the full
      // package-qualified form returned by getResourceName.
      id = R.id.serialPortBaudRate;
      TextView serialPortBaudRate = (TextView) rootView.findViewById(id);
      if (serialPortBaudRate == null) {
        break missingId;
      }

      id = R.id.serialPortCheck;
      TextView serialPortCheck = (TextView) rootView.findViewById(id);
      if (serialPortCheck == null) {
        break missingId;
      }

      id = R.id.serialPortData;
      TextView serialPortData = (TextView) rootView.findViewById(id);
      if (serialPortData == null) {
        break missingId;
      }

      id = R.id.serialPortStop;
      TextView serialPortStop = (TextView) rootView.findViewById(id);
      if (serialPortStop == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the root cast is the remaining way
      // this call can fail.
      return new ItemEcfanFxBinding((LinearLayout) rootView, functionCode1, functionCode2,
          functionCode3, functionCode4, functionCode5, functionCode6, functionCode7, registerAddr1,
          registerAddr2, registerAddr3, registerAddr4, registerAddr5, registerAddr6, registerAddr7,
          registerFlag1, registerFlag2, registerFlag3, registerFlag4, registerFlag5, registerFlag6,
          registerFlag7, serialPortBaudRate, serialPortCheck, serialPortData, serialPortStop);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry, so
    // the message identifies the view by its layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
