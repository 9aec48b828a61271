/*
 * Holds typed references to every view this screen's layout needs, so callers read fields instead
 * of calling findViewById themselves. Control enters through one of the two inflate methods or
 * directly through bind. inflate builds the view tree from R.layout.fragment_fodder_list and hands
 * its root to bind. bind looks up each required id, stops at the first one that is absent, and
 * otherwise passes all 18 views to the private constructor. Each field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

@SuppressWarnings("JavadocBlankLines")
public final class FragmentFodderListBinding implements ViewBinding {
  /**
   * This is the root of the bound tree and is returned by getRoot. bind casts whatever root it is
   * given to LinearLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText batchName;

  @NonNull
  public final CardView cardViewUnread;

  @NonNull
  public final TextView compName;

  @NonNull
  public final TextView confirmCount;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView exceptionFlag;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTow;

  @NonNull
  public final ImageView jt4;

  @NonNull
  public final RelativeLayout reEndTime;

  @NonNull
  public final RelativeLayout reStartTime;

  @NonNull
  public final RelativeLayout relativeCompName;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final ImageView resetting;

  @NonNull
  public final ImageView seekTv;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView typeNameTv;

  private FragmentFodderListBinding(@NonNull LinearLayout rootView, @NonNull EditText batchName,
      @NonNull CardView cardViewUnread, @NonNull TextView compName,
      @NonNull TextView confirmCount, @NonNull TextView endTime, @NonNull TextView exceptionFlag,
      @NonNull ImageView imgOne, @NonNull ImageView imgTow, @NonNull ImageView jt4,
      @NonNull RelativeLayout reEndTime, @NonNull RelativeLayout reStartTime,
      @NonNull RelativeLayout relativeCompName, @NonNull RelativeLayout relativeFarm,
      @NonNull ImageView resetting, @NonNull ImageView seekTv, @NonNull TextView startTime,
      @NonNull SmartTableTool table, @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.cardViewUnread = cardViewUnread;
    this.compName = compName;
    this.confirmCount = confirmCount;
    this.endTime = endTime;
    this.exceptionFlag = exceptionFlag;
    this.imgOne = imgOne;
    this.imgTow = imgTow;
    this.jt4 = jt4;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.relativeCompName = relativeCompName;
    this.relativeFarm = relativeFarm;
    this.resetting = resetting;
    this.seekTv = seekTv;
    this.startTime = startTime;
    this.table = table;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFodderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFodderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root.
    // Attaching happens separately below so that bind receives the layout's own root; if inflate
    // attached, it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_fodder_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFodderListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found.
    int id;
    // Each lookup below breaks out of this block on its first null, so later ids are never checked
    // and the error reports only the first missing view in this order.
    missingId: {
      id = R.id.batchName;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // variable type. A view of a different class under this id therefore throws
      // ClassCastException rather than yielding null.
      EditText batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.cardViewUnread;
      CardView cardViewUnread = rootView.findViewById(id);
      if (cardViewUnread == null) {
        break missingId;
      }

      id = R.id.compName;
      TextView compName = rootView.findViewById(id);
      if (compName == null) {
        break missingId;
      }

      id = R.id.confirmCount;
      TextView confirmCount = rootView.findViewById(id);
      if (confirmCount == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.exceptionFlag;
      TextView exceptionFlag = rootView.findViewById(id);
      if (exceptionFlag == null) {
        break missingId;
      }

      // Layout ids written in snake_case, such as img_one, are bound to camelCase fields such as
      // imgOne, so search the layout for img_one, not imgOne.
      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_tow;
      ImageView imgTow = rootView.findViewById(id);
      if (imgTow == null) {
        break missingId;
      }

      id = R.id.jt4;
      ImageView jt4 = rootView.findViewById(id);
      if (jt4 == null) {
        break missingId;
      }

      id = R.id.re_endTime;
      RelativeLayout reEndTime = rootView.findViewById(id);
      if (reEndTime == null) {
        break missingId;
      }

      id = R.id.re_startTime;
      RelativeLayout reStartTime = rootView.findViewById(id);
      if (reStartTime == null) {
        break missingId;
      }

      id = R.id.relativeCompName;
      RelativeLayout relativeCompName = rootView.findViewById(id);
      if (relativeCompName == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.resetting;
      ImageView resetting = rootView.findViewById(id);
      if (resetting == null) {
        break missingId;
      }

      id = R.id.seekTv;
      ImageView seekTv = rootView.findViewById(id);
      if (seekTv == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.typeNameTv;
      TextView typeNameTv = rootView.findViewById(id);
      if (typeNameTv == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The arguments must stay in the constructor's
      // parameter order, because several share a type and a swap would still compile.
      return new FragmentFodderListBinding((LinearLayout) rootView, batchName, cardViewUnread,
          compName, confirmCount, endTime, exceptionFlag, imgOne, imgTow, jt4, reEndTime,
          reStartTime, relativeCompName, relativeFarm, resetting, seekTv, startTime, table,
          typeNameTv);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry,
    // for example ending in id/table when the table view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers need no try block because this is an unchecked exception. It is thrown whenever the
    // inflated layout lacks one of the ids listed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
