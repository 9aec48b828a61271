/*
 * Exposes the ten views of the fragment_carpooling_details layout as final fields: nine text views
 * and a SmartTableTool. An instance can be created only through bind, either directly on an
 * existing view or through one of the inflate methods. bind checks each ID in sequence and stops
 * at the first one not found, reporting it by resource name in a NullPointerException. All fields
 * are set once in the constructor, and none is ever null.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentCarpoolingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.carCode is also used in FragmentCarpoolStorageBinding, where it is read as an EditText.
   * Each binding searches only its own root, so here it must resolve to a TextView within this
   * layout.
   */
  @NonNull
  public final TextView carCode;

  @NonNull
  public final TextView createByName;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  /**
   * The constructor is private and only stores references. Existence of every view has already
   * been checked by bind before it runs.
   */
  private FragmentCarpoolingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carCode, @NonNull TextView createByName, @NonNull TextView eggCount,
      @NonNull TextView farmName, @NonNull TextView inDate, @NonNull SmartTableTool table,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView time3,
      @NonNull TextView time4) {
    this.rootView = rootView;
    this.carCode = carCode;
    this.createByName = createByName;
    this.eggCount = eggCount;
    this.farmName = farmName;
    this.inDate = inDate;
    this.table = table;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarpoolingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout parameters that depend on a container
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarpoolingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. A caller wanting
    // attachment gets it through the explicit addView below instead.
    View root = inflater.inflate(R.layout.fragment_carpooling_details, parent, false);
    if (attachToParent) {
      // This throws on a null parent, so attachToParent true requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarpoolingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed null check breaks out of this block with id still set to the ID just tried,
    // skipping every later lookup.
    missingId: {
      id = R.id.carCode;
      TextView carCode = rootView.findViewById(id);
      if (carCode == null) {
        break missingId;
      }

      id = R.id.createByName;
      TextView createByName = rootView.findViewById(id);
      if (createByName == null) {
        break missingId;
      }

      id = R.id.eggCount;
      TextView eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.inDate;
      TextView inDate = rootView.findViewById(id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.table;
      // The found view must be a SmartTableTool. A view of another class under this ID throws
      // ClassCastException at this assignment instead of the missing-view exception.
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

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      // Runs only after all ten checks pass. The cast requires the root passed to bind to be a
      // LinearLayout.
      return new FragmentCarpoolingDetailsBinding((LinearLayout) rootView, carCode, createByName,
          eggCount, farmName, inDate, table, time1, time2, time3, time4);
    }
    // Converts the failing numeric ID into its full resource name, so the message identifies which
    // layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
