/*
 * Binds thirteen named child views of the fragment_calibration_nf03 layout to public final fields
 * under a LinearLayout root. Four of the fields are EditTextBase, two are ImageView, three are
 * LinearLayout, three are TextView and one is a CardView. Callers get an instance from inflate,
 * which builds the tree and passes its root to bind, or from bind on an existing tree. bind
 * resolves the IDs one after another, and the first one it cannot find ends it with a
 * NullPointerException naming that resource, so no field of a returned binding is null.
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
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentCalibrationNf03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buzzerFlag;

  /**
   * Typed as the app's EditTextBase, so the view under buzzerTime must be that class or a subclass
   * or bind throws ClassCastException; the same holds for eachArchFeedVal, feedDelay and
   * waterUsed.
   */
  @NonNull
  public final EditTextBase buzzerTime;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cardViewSave;

  @NonNull
  public final EditTextBase eachArchFeedVal;

  @NonNull
  public final EditTextBase feedDelay;

  @NonNull
  public final ImageView hydratingFlag;

  @NonNull
  public final LinearLayout line3;

  /**
   * Fields llEachArchFeedVal and llFeedDelay come from the IDs ll_eachArchFeedVal and
   * ll_feedDelay; the field names drop the underscore, but the lookups in bind use the resource
   * names.
   */
  @NonNull
  public final LinearLayout llEachArchFeedVal;

  @NonNull
  public final LinearLayout llFeedDelay;

  @NonNull
  public final TextView manualAdjust;

  @NonNull
  public final TextView supManualMode;

  @NonNull
  public final EditTextBase waterUsed;

  /**
   * Private and unchecked: the thirteen views arrive from bind after each has passed its null
   * test.
   */
  private FragmentCalibrationNf03Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView buzzerFlag, @NonNull EditTextBase buzzerTime,
      @NonNull CardView cardView, @NonNull TextView cardViewSave,
      @NonNull EditTextBase eachArchFeedVal, @NonNull EditTextBase feedDelay,
      @NonNull ImageView hydratingFlag, @NonNull LinearLayout line3,
      @NonNull LinearLayout llEachArchFeedVal, @NonNull LinearLayout llFeedDelay,
      @NonNull TextView manualAdjust, @NonNull TextView supManualMode,
      @NonNull EditTextBase waterUsed) {
    this.rootView = rootView;
    this.buzzerFlag = buzzerFlag;
    this.buzzerTime = buzzerTime;
    this.cardView = cardView;
    this.cardViewSave = cardViewSave;
    this.eachArchFeedVal = eachArchFeedVal;
    this.feedDelay = feedDelay;
    this.hydratingFlag = hydratingFlag;
    this.line3 = line3;
    this.llEachArchFeedVal = llEachArchFeedVal;
    this.llFeedDelay = llFeedDelay;
    this.manualAdjust = manualAdjust;
    this.supManualMode = supManualMode;
    this.waterUsed = waterUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root typed as LinearLayout, narrowing the View that the interface method
    // declares.
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationNf03Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationNf03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so the view is added to parent
    // only below and never twice.
    View root = inflater.inflate(R.layout.fragment_calibration_nf03, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationNf03Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // The first failed lookup breaks out, and later IDs are never tried; if buzzerFlag is absent,
    // the error names buzzerFlag even when other views are missing too.
    missingId: {
      id = R.id.buzzerFlag;
      ImageView buzzerFlag = rootView.findViewById(id);
      if (buzzerFlag == null) {
        break missingId;
      }

      id = R.id.buzzerTime;
      EditTextBase buzzerTime = rootView.findViewById(id);
      if (buzzerTime == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewSave;
      TextView cardViewSave = rootView.findViewById(id);
      if (cardViewSave == null) {
        break missingId;
      }

      id = R.id.eachArchFeedVal;
      EditTextBase eachArchFeedVal = rootView.findViewById(id);
      if (eachArchFeedVal == null) {
        break missingId;
      }

      id = R.id.feedDelay;
      EditTextBase feedDelay = rootView.findViewById(id);
      if (feedDelay == null) {
        break missingId;
      }

      id = R.id.hydratingFlag;
      ImageView hydratingFlag = rootView.findViewById(id);
      if (hydratingFlag == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      // Looks up the underscored ID ll_eachArchFeedVal for the field llEachArchFeedVal.
      id = R.id.ll_eachArchFeedVal;
      LinearLayout llEachArchFeedVal = rootView.findViewById(id);
      if (llEachArchFeedVal == null) {
        break missingId;
      }

      id = R.id.ll_feedDelay;
      LinearLayout llFeedDelay = rootView.findViewById(id);
      if (llFeedDelay == null) {
        break missingId;
      }

      id = R.id.manualAdjust;
      TextView manualAdjust = rootView.findViewById(id);
      if (manualAdjust == null) {
        break missingId;
      }

      id = R.id.supManualMode;
      TextView supManualMode = rootView.findViewById(id);
      if (supManualMode == null) {
        break missingId;
      }

      id = R.id.waterUsed;
      EditTextBase waterUsed = rootView.findViewById(id);
      if (waterUsed == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; casting rootView needs the layout's
      // root element to be a LinearLayout.
      return new FragmentCalibrationNf03Binding((LinearLayout) rootView, buzzerFlag, buzzerTime,
          cardView, cardViewSave, eachArchFeedVal, feedDelay, hydratingFlag, line3,
          llEachArchFeedVal, llFeedDelay, manualAdjust, supManualMode, waterUsed);
    }
    // id still holds the ID that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, not as
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
