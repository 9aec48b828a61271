/*
 * Binds the fragment_h4_electricitymeter layout: a LinearLayout root holding a CardView, two
 * EditTextBase inputs, a LinearLayout, five TextView and RelativeLayout pairs (four of them named
 * for serial port settings) and a SwipeRecyclerView. Both inflate overloads lead to bind, which
 * walks the fifteen children in a fixed order and constructs the binding only when all are
 * present. The first absent child aborts the walk with a NullPointerException naming it. Each
 * TextView and its like-named RelativeLayout are separate fields found by their own ids, so both
 * must exist in the layout.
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
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentH4ElectricitymeterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the same type bind casts the inflated root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as EditTextBase rather than a plain TextView, so the lookup for
   * R.id.ctTransformerRatio fails with a ClassCastException if the layout uses another view type
   * there.
   */
  @NonNull
  public final EditTextBase ctTransformerRatio;

  @NonNull
  public final EditTextBase deviceAddress;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView protocolType;

  @NonNull
  public final RelativeLayout protocolTypeRelativeLayout;

  @NonNull
  public final TextView serialPortBaudRate;

  @NonNull
  public final RelativeLayout serialPortBaudRateRelativeLayout;

  @NonNull
  public final TextView serialPortCheck;

  @NonNull
  public final RelativeLayout serialPortCheckRelativeLayout;

  @NonNull
  public final TextView serialPortData;

  @NonNull
  public final RelativeLayout serialPortDataRelativeLayout;

  @NonNull
  public final TextView serialPortStop;

  @NonNull
  public final RelativeLayout serialPortStopRelativeLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  /**
   * Private, so instances come only from bind after every view has been found. The argument order
   * must match the call in bind, because many parameters share a type and the compiler would not
   * catch a swap.
   */
  private FragmentH4ElectricitymeterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull EditTextBase ctTransformerRatio,
      @NonNull EditTextBase deviceAddress, @NonNull LinearLayout line1,
      @NonNull TextView protocolType, @NonNull RelativeLayout protocolTypeRelativeLayout,
      @NonNull TextView serialPortBaudRate,
      @NonNull RelativeLayout serialPortBaudRateRelativeLayout, @NonNull TextView serialPortCheck,
      @NonNull RelativeLayout serialPortCheckRelativeLayout, @NonNull TextView serialPortData,
      @NonNull RelativeLayout serialPortDataRelativeLayout, @NonNull TextView serialPortStop,
      @NonNull RelativeLayout serialPortStopRelativeLayout,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ctTransformerRatio = ctTransformerRatio;
    this.deviceAddress = deviceAddress;
    this.line1 = line1;
    this.protocolType = protocolType;
    this.protocolTypeRelativeLayout = protocolTypeRelativeLayout;
    this.serialPortBaudRate = serialPortBaudRate;
    this.serialPortBaudRateRelativeLayout = serialPortBaudRateRelativeLayout;
    this.serialPortCheck = serialPortCheck;
    this.serialPortCheckRelativeLayout = serialPortCheckRelativeLayout;
    this.serialPortData = serialPortData;
    this.serialPortDataRelativeLayout = serialPortDataRelativeLayout;
    this.serialPortStop = serialPortStop;
    this.serialPortStopRelativeLayout = serialPortStopRelativeLayout;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH4ElectricitymeterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH4ElectricitymeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true the root is added just after,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_h4_electricitymeter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH4ElectricitymeterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the error path after the block reports
    // exactly the missing view. For example, a layout without serialPortCheckRelativeLayout stops
    // at that id after nine successful lookups and never checks the remaining five.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ctTransformerRatio;
      EditTextBase ctTransformerRatio = rootView.findViewById(id);
      if (ctTransformerRatio == null) {
        break missingId;
      }

      id = R.id.deviceAddress;
      EditTextBase deviceAddress = rootView.findViewById(id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.protocolType;
      TextView protocolType = rootView.findViewById(id);
      if (protocolType == null) {
        break missingId;
      }

      id = R.id.protocolTypeRelativeLayout;
      RelativeLayout protocolTypeRelativeLayout = rootView.findViewById(id);
      if (protocolTypeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.serialPortBaudRate;
      TextView serialPortBaudRate = rootView.findViewById(id);
      if (serialPortBaudRate == null) {
        break missingId;
      }

      id = R.id.serialPortBaudRateRelativeLayout;
      RelativeLayout serialPortBaudRateRelativeLayout = rootView.findViewById(id);
      if (serialPortBaudRateRelativeLayout == null) {
        break missingId;
      }

      id = R.id.serialPortCheck;
      TextView serialPortCheck = rootView.findViewById(id);
      if (serialPortCheck == null) {
        break missingId;
      }

      id = R.id.serialPortCheckRelativeLayout;
      RelativeLayout serialPortCheckRelativeLayout = rootView.findViewById(id);
      if (serialPortCheckRelativeLayout == null) {
        break missingId;
      }

      id = R.id.serialPortData;
      TextView serialPortData = rootView.findViewById(id);
      if (serialPortData == null) {
        break missingId;
      }

      id = R.id.serialPortDataRelativeLayout;
      RelativeLayout serialPortDataRelativeLayout = rootView.findViewById(id);
      if (serialPortDataRelativeLayout == null) {
        break missingId;
      }

      id = R.id.serialPortStop;
      TextView serialPortStop = rootView.findViewById(id);
      if (serialPortStop == null) {
        break missingId;
      }

      id = R.id.serialPortStopRelativeLayout;
      RelativeLayout serialPortStopRelativeLayout = rootView.findViewById(id);
      if (serialPortStopRelativeLayout == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      // Arguments go to the constructor by position, with each serial port TextView followed by
      // its RelativeLayout. Both halves of each pair share types with the other pairs, as do the
      // two EditTextBase fields, so a misordering would compile yet wire the wrong view to a
      // field.
      return new FragmentH4ElectricitymeterBinding((LinearLayout) rootView, cardView,
          ctTransformerRatio, deviceAddress, line1, protocolType, protocolTypeRelativeLayout,
          serialPortBaudRate, serialPortBaudRateRelativeLayout, serialPortCheck,
          serialPortCheckRelativeLayout, serialPortData, serialPortDataRelativeLayout,
          serialPortStop, serialPortStopRelativeLayout, swipeRecyclerViewHead);
    }
    // getResourceName returns the full package:type/entry form, for example com.garvemex.app:id/line1,
    // which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout missing any required view fails at bind
    // time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
