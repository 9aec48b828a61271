/*
 * Collects typed references to six views of the fragment_report_type layout, three TextViews and
 * three RelativeLayouts, beneath a LinearLayout root. Callers either inflate the layout through
 * this class or pass an already inflated tree to bind. Both paths end in the same lookup, which
 * throws if any view is absent, so the public fields are set once and are never null.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentReportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final TextView breedType;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final RelativeLayout relativeBatchId;

  @NonNull
  public final RelativeLayout relativeBreedType;

  @NonNull
  public final RelativeLayout relativeFarm;

  /**
   * The constructor only stores references; all checking happens in bind before it is called.
   */
  private FragmentReportTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull TextView breedType, @NonNull TextView farmName,
      @NonNull RelativeLayout relativeBatchId, @NonNull RelativeLayout relativeBreedType,
      @NonNull RelativeLayout relativeFarm) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.breedType = breedType;
    this.farmName = farmName;
    this.relativeBatchId = relativeBatchId;
    this.relativeBreedType = relativeBreedType;
    this.relativeFarm = relativeFarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so layout attributes on the root
    // tag are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. Because id is overwritten before
    // each lookup, the exception names exactly that view, for example relative_batchId when the
    // three labels exist but that row does not.
    missingId: {
      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.breedType;
      TextView breedType = rootView.findViewById(id);
      if (breedType == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      // The resource names relative_batchId and relative_breedType map to the camel-case fields
      // relativeBatchId and relativeBreedType, while relativeFarm keeps its name.
      id = R.id.relative_batchId;
      RelativeLayout relativeBatchId = rootView.findViewById(id);
      if (relativeBatchId == null) {
        break missingId;
      }

      id = R.id.relative_breedType;
      RelativeLayout relativeBreedType = rootView.findViewById(id);
      if (relativeBreedType == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      return new FragmentReportTypeBinding((LinearLayout) rootView, batchId, breedType, farmName,
          relativeBatchId, relativeBreedType, relativeFarm);
    }
    // The NullPointerException carries the full resource name of the absent id: its package, type
    // and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
