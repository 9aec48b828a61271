/*
 * Gives typed access to the views of the item_circulatefan_fx layout, whose root must be a
 * LinearLayout. Both inflate methods build the view tree from that layout and pass its root to
 * bind, which looks up seventeen child views by id in a fixed order. The first lookup that finds
 * nothing ends the search with a NullPointerException naming the missing id, so any instance that
 * exists holds a full set of non-null views. The object keeps only these final references and has
 * no other state.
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

public final class ItemCirculatefanFxBinding implements ViewBinding {
  /**
   * The layout's top view is private, so callers reach it only through getRoot; it is typed
   * LinearLayout because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout lineMaxOffset;

  @NonNull
  public final LinearLayout lineOffset;

  @NonNull
  public final LinearLayout lineOut;

  /**
   * The nine fields from maxGrade to onTime share the app's EditTextBase type, and bind looks each
   * one up with that type.
   */
  @NonNull
  public final EditTextBase maxGrade;

  @NonNull
  public final EditTextBase maxOffset;

  @NonNull
  public final EditTextBase maxOut;

  @NonNull
  public final EditTextBase minGrade;

  @NonNull
  public final EditTextBase minOut;

  @NonNull
  public final EditTextBase offOffset;

  @NonNull
  public final EditTextBase offTime;

  @NonNull
  public final EditTextBase onOffset;

  @NonNull
  public final EditTextBase onTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView tempControlFlag;

  @NonNull
  public final ImageView timerControlFlag;

  /**
   * Stores each view as given, with no checks of its own; the non-null guarantee comes from bind,
   * its only caller.
   */
  private ItemCirculatefanFxBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout linTime, @NonNull LinearLayout lineMaxOffset,
      @NonNull LinearLayout lineOffset, @NonNull LinearLayout lineOut,
      @NonNull EditTextBase maxGrade, @NonNull EditTextBase maxOffset, @NonNull EditTextBase maxOut,
      @NonNull EditTextBase minGrade, @NonNull EditTextBase minOut,
      @NonNull EditTextBase offOffset, @NonNull EditTextBase offTime,
      @NonNull EditTextBase onOffset, @NonNull EditTextBase onTime, @NonNull TextView startTime,
      @NonNull ImageView tempControlFlag, @NonNull ImageView timerControlFlag) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.linTime = linTime;
    this.lineMaxOffset = lineMaxOffset;
    this.lineOffset = lineOffset;
    this.lineOut = lineOut;
    this.maxGrade = maxGrade;
    this.maxOffset = maxOffset;
    this.maxOut = maxOut;
    this.minGrade = minGrade;
    this.minOut = minOut;
    this.offOffset = offOffset;
    this.offTime = offTime;
    this.onOffset = onOffset;
    this.onTime = onTime;
    this.startTime = startTime;
    this.tempControlFlag = tempControlFlag;
    this.timerControlFlag = timerControlFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element yield no parent-specific
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ItemCirculatefanFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirculatefanFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams that fit it. False stops
    // the inflater from attaching, which makes it return the layout root rather than the parent,
    // and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_circulatefan_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both cases, so lookups stay inside the freshly inflated
    // tree.
    return bind(root);
  }

  @NonNull
  public static ItemCirculatefanFxBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Because id is set before every lookup, the break carries the id that failed; if both minOut
    // and onTime were absent, minOut is checked earlier and is the one reported.
    missingId: {
      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.linTime;
      LinearLayout linTime = rootView.findViewById(id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.lineMaxOffset;
      LinearLayout lineMaxOffset = rootView.findViewById(id);
      if (lineMaxOffset == null) {
        break missingId;
      }

      id = R.id.lineOffset;
      LinearLayout lineOffset = rootView.findViewById(id);
      if (lineOffset == null) {
        break missingId;
      }

      id = R.id.lineOut;
      LinearLayout lineOut = rootView.findViewById(id);
      if (lineOut == null) {
        break missingId;
      }

      id = R.id.maxGrade;
      EditTextBase maxGrade = rootView.findViewById(id);
      if (maxGrade == null) {
        break missingId;
      }

      id = R.id.maxOffset;
      EditTextBase maxOffset = rootView.findViewById(id);
      if (maxOffset == null) {
        break missingId;
      }

      id = R.id.maxOut;
      EditTextBase maxOut = rootView.findViewById(id);
      if (maxOut == null) {
        break missingId;
      }

      id = R.id.minGrade;
      EditTextBase minGrade = rootView.findViewById(id);
      if (minGrade == null) {
        break missingId;
      }

      id = R.id.minOut;
      EditTextBase minOut = rootView.findViewById(id);
      if (minOut == null) {
        break missingId;
      }

      id = R.id.offOffset;
      EditTextBase offOffset = rootView.findViewById(id);
      if (offOffset == null) {
        break missingId;
      }

      id = R.id.offTime;
      EditTextBase offTime = rootView.findViewById(id);
      if (offTime == null) {
        break missingId;
      }

      id = R.id.onOffset;
      EditTextBase onOffset = rootView.findViewById(id);
      if (onOffset == null) {
        break missingId;
      }

      id = R.id.onTime;
      EditTextBase onTime = rootView.findViewById(id);
      if (onTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tempControlFlag;
      ImageView tempControlFlag = rootView.findViewById(id);
      if (tempControlFlag == null) {
        break missingId;
      }

      id = R.id.timerControlFlag;
      ImageView timerControlFlag = rootView.findViewById(id);
      if (timerControlFlag == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; any other root class throws
      // ClassCastException here, after every child was found.
      return new ItemCirculatefanFxBinding((LinearLayout) rootView, endTime, linTime, lineMaxOffset,
          lineOffset, lineOut, maxGrade, maxOffset, maxOut, minGrade, minOut, offOffset, offTime,
          onOffset, onTime, startTime, tempControlFlag, timerControlFlag);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the
    // package:type/entry form, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
