/*
 * Gives typed access to the views of the fragment_carpool_storage layout: an edit field, two
 * cards, a date text and its row, a SmartTableTool and two time texts. Both inflate methods build
 * the layout and pass its root to bind. bind looks up each required child by ID in a fixed order.
 * It then either returns a binding that holds all of them or throws an exception naming the first
 * ID it could not find. Callers read the public fields afterwards instead of searching the tree
 * again.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentCarpoolStorageBinding implements ViewBinding {
  /**
   * Holds the same view that bind searched and cast. It stays private and is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText carCode;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final LinearLayout linerInDate;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  private FragmentCarpoolStorageBinding(@NonNull LinearLayout rootView, @NonNull EditText carCode,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull TextView inDate,
      @NonNull LinearLayout linerInDate, @NonNull SmartTableTool table, @NonNull TextView time1,
      @NonNull TextView time2) {
    this.rootView = rootView;
    this.carCode = carCode;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.inDate = inDate;
    this.linerInDate = linerInDate;
    this.table = table;
    this.time1 = time1;
    this.time2 = time2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarpoolStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarpoolStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachment is handled below.
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs to search.
    View root = inflater.inflate(R.layout.fragment_carpool_storage, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarpoolStorageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the first
    // absent view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.carCode;
      EditText carCode = rootView.findViewById(id);
      if (carCode == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.inDate;
      TextView inDate = rootView.findViewById(id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.linerInDate;
      LinearLayout linerInDate = rootView.findViewById(id);
      if (linerInDate == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The root itself must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new FragmentCarpoolStorageBinding((LinearLayout) rootView, carCode, cardView1,
          cardView2, inDate, linerInDate, table, time1, time2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, an
    // absent time2 gives a message ending in id/time2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
