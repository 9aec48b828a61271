/*
 * Inflates fragment_layer_batch_details and binds seven views under a LinearLayout root: the
 * aliveNum, farmName, startDate and strainName text views, two card views and a SmartTableTool
 * named table. Either inflate overload hands the new tree to bind. bind looks up each view in a
 * fixed order and builds the binding only when none is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentLayerBatchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView strainName;

  /**
   * Found with findViewById like the other views, so SmartTableTool is a View subclass placed in
   * the layout under the ID table.
   */
  @NonNull
  public final SmartTableTool table;

  private FragmentLayerBatchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aliveNum, @NonNull CardView cardView, @NonNull CardView cardView3,
      @NonNull TextView farmName, @NonNull TextView startDate, @NonNull TextView strainName,
      @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.aliveNum = aliveNum;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.farmName = farmName;
    this.startDate = startDate;
    this.strainName = strainName;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayerBatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent to build layout params from, so the root's layout_ attributes from XML
    // are not used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating detached; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_layer_batch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayerBatchDetailsBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups in field order, and the first null breaks out with id on that view,
    // so a layout lacking both cardView3 and table reports cardView3.
    missingId: {
      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.strainName;
      TextView strainName = rootView.findViewById(id);
      if (strainName == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // All seven views are non-null here; the cast still needs the layout root to be a
      // LinearLayout.
      return new FragmentLayerBatchDetailsBinding((LinearLayout) rootView, aliveNum, cardView,
          cardView3, farmName, startDate, strainName, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
