/*
 * Binds the item_fx_heatrecoverycontrolcurve layout, whose root is a LinearLayout, to twenty final
 * fields: five LinearLayouts and fifteen EditTextBase inputs. Either inflate method creates the
 * tree and passes the root to bind. bind looks up each child by id in a fixed order. It returns a
 * binding only if all twenty are present, and otherwise throws with the name of the first one
 * missing. Callers then reach the inputs through these fields instead of repeating lookups.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemFxHeatrecoverycontrolcurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flag1 to flag3 here are LinearLayouts, not ImageViews; the cast in bind requires the views
   * with these ids in this layout to be LinearLayouts.
   */
  @NonNull
  public final LinearLayout flag1;

  @NonNull
  public final LinearLayout flag2;

  @NonNull
  public final LinearLayout flag3;

  @NonNull
  public final LinearLayout flagLinearLayout;

  /**
   * The EditTextBase fields need views of that class or a subclass in the layout; any other type
   * fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final EditTextBase jinqi1;

  @NonNull
  public final EditTextBase jinqi2;

  @NonNull
  public final EditTextBase jinqi3;

  @NonNull
  public final LinearLayout lineOut;

  @NonNull
  public final EditTextBase openTime;

  @NonNull
  public final EditTextBase paiqi1;

  @NonNull
  public final EditTextBase paiqi2;

  @NonNull
  public final EditTextBase paiqi3;

  @NonNull
  public final EditTextBase pangtongfa1;

  @NonNull
  public final EditTextBase pangtongfa2;

  @NonNull
  public final EditTextBase pangtongfa3;

  @NonNull
  public final EditTextBase stopTime;

  @NonNull
  public final EditTextBase tempOffset;

  @NonNull
  public final EditTextBase yure1;

  @NonNull
  public final EditTextBase yure2;

  @NonNull
  public final EditTextBase yure3;

  /**
   * Private and called only from bind, after every lookup has succeeded; the fifteen EditTextBase
   * parameters share one type, so their order must match the call in bind exactly.
   */
  private ItemFxHeatrecoverycontrolcurveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flag1, @NonNull LinearLayout flag2, @NonNull LinearLayout flag3,
      @NonNull LinearLayout flagLinearLayout, @NonNull EditTextBase jinqi1,
      @NonNull EditTextBase jinqi2, @NonNull EditTextBase jinqi3, @NonNull LinearLayout lineOut,
      @NonNull EditTextBase openTime, @NonNull EditTextBase paiqi1, @NonNull EditTextBase paiqi2,
      @NonNull EditTextBase paiqi3, @NonNull EditTextBase pangtongfa1,
      @NonNull EditTextBase pangtongfa2, @NonNull EditTextBase pangtongfa3,
      @NonNull EditTextBase stopTime, @NonNull EditTextBase tempOffset,
      @NonNull EditTextBase yure1, @NonNull EditTextBase yure2, @NonNull EditTextBase yure3) {
    this.rootView = rootView;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.flagLinearLayout = flagLinearLayout;
    this.jinqi1 = jinqi1;
    this.jinqi2 = jinqi2;
    this.jinqi3 = jinqi3;
    this.lineOut = lineOut;
    this.openTime = openTime;
    this.paiqi1 = paiqi1;
    this.paiqi2 = paiqi2;
    this.paiqi3 = paiqi3;
    this.pangtongfa1 = pangtongfa1;
    this.pangtongfa2 = pangtongfa2;
    this.pangtongfa3 = pangtongfa3;
    this.stopTime = stopTime;
    this.tempOffset = tempOffset;
    this.yure1 = yure1;
    this.yure2 = yure2;
    this.yure3 = yure3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as the rootView passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemFxHeatrecoverycontrolcurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxHeatrecoverycontrolcurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from that
    // container; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_fx_heatrecoverycontrolcurve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attachment has already happened, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemFxHeatrecoverycontrolcurveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id holding the resource just tried; the
    // return inside is reached only when all twenty lookups succeed.
    missingId: {
      id = R.id.flag1;
      LinearLayout flag1 = (LinearLayout) rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      LinearLayout flag2 = (LinearLayout) rootView.findViewById(id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.flag3;
      LinearLayout flag3 = (LinearLayout) rootView.findViewById(id);
      if (flag3 == null) {
        break missingId;
      }

      // flagLinearLayout is checked after flag3 and before the jinqi inputs, so its absence is
      // reported ahead of any missing jinqi view.
      id = R.id.flagLinearLayout;
      LinearLayout flagLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (flagLinearLayout == null) {
        break missingId;
      }

      id = R.id.jinqi1;
      EditTextBase jinqi1 = (EditTextBase) rootView.findViewById(id);
      if (jinqi1 == null) {
        break missingId;
      }

      id = R.id.jinqi2;
      EditTextBase jinqi2 = (EditTextBase) rootView.findViewById(id);
      if (jinqi2 == null) {
        break missingId;
      }

      id = R.id.jinqi3;
      EditTextBase jinqi3 = (EditTextBase) rootView.findViewById(id);
      if (jinqi3 == null) {
        break missingId;
      }

      // lineOut sits between jinqi3 and openTime in the order, so if both lineOut and yure1 are
      // absent, the message names lineOut.
      id = R.id.lineOut;
      LinearLayout lineOut = (LinearLayout) rootView.findViewById(id);
      if (lineOut == null) {
        break missingId;
      }

      id = R.id.openTime;
      EditTextBase openTime = (EditTextBase) rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.paiqi1;
      EditTextBase paiqi1 = (EditTextBase) rootView.findViewById(id);
      if (paiqi1 == null) {
        break missingId;
      }

      id = R.id.paiqi2;
      EditTextBase paiqi2 = (EditTextBase) rootView.findViewById(id);
      if (paiqi2 == null) {
        break missingId;
      }

      id = R.id.paiqi3;
      EditTextBase paiqi3 = (EditTextBase) rootView.findViewById(id);
      if (paiqi3 == null) {
        break missingId;
      }

      id = R.id.pangtongfa1;
      EditTextBase pangtongfa1 = (EditTextBase) rootView.findViewById(id);
      if (pangtongfa1 == null) {
        break missingId;
      }

      id = R.id.pangtongfa2;
      EditTextBase pangtongfa2 = (EditTextBase) rootView.findViewById(id);
      if (pangtongfa2 == null) {
        break missingId;
      }

      id = R.id.pangtongfa3;
      EditTextBase pangtongfa3 = (EditTextBase) rootView.findViewById(id);
      if (pangtongfa3 == null) {
        break missingId;
      }

      id = R.id.stopTime;
      EditTextBase stopTime = (EditTextBase) rootView.findViewById(id);
      if (stopTime == null) {
        break missingId;
      }

      id = R.id.tempOffset;
      EditTextBase tempOffset = (EditTextBase) rootView.findViewById(id);
      if (tempOffset == null) {
        break missingId;
      }

      id = R.id.yure1;
      EditTextBase yure1 = (EditTextBase) rootView.findViewById(id);
      if (yure1 == null) {
        break missingId;
      }

      id = R.id.yure2;
      EditTextBase yure2 = (EditTextBase) rootView.findViewById(id);
      if (yure2 == null) {
        break missingId;
      }

      id = R.id.yure3;
      EditTextBase yure3 = (EditTextBase) rootView.findViewById(id);
      if (yure3 == null) {
        break missingId;
      }

      // rootView is cast again here; a root that is not a LinearLayout fails only at this point,
      // after all twenty children were found.
      return new ItemFxHeatrecoverycontrolcurveBinding((LinearLayout) rootView, flag1, flag2, flag3,
          flagLinearLayout, jinqi1, jinqi2, jinqi3, lineOut, openTime, paiqi1, paiqi2, paiqi3,
          pangtongfa1, pangtongfa2, pangtongfa3, stopTime, tempOffset, yure1, yure2, yure3);
    }
    // The id left by the failed check becomes a readable name of the form package:id/entry, such
    // as one ending in id/openTime when openTime is missing, and goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
