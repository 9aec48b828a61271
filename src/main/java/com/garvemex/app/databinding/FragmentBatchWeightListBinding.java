/*
 * Wraps the view tree inflated from R.layout.fragment_batch_weight_list and exposes twenty typed
 * final fields. Nineteen are views found by ID, including a SmartTableTool; the twentieth, lineBg,
 * is the layout root itself. The inflate overloads inflate the layout, optionally add it to
 * parent, and pass the root to bind. bind resolves the IDs in a fixed order and aborts at the
 * first absent one with a NullPointerException that names it. Otherwise it returns a binding whose
 * references never change.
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
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentBatchWeightListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId1;

  @NonNull
  public final TextView batchId2;

  @NonNull
  public final TextView batchId3;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView farmName1;

  @NonNull
  public final TextView farmName2;

  @NonNull
  public final TextView farmName3;

  /**
   * Holds the same object as rootView: bind takes it from the root instead of looking it up. It is
   * therefore never null once bind returns, and changes made through it affect the view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relativeBatch;

  @NonNull
  public final RelativeLayout relativeHouse;

  @NonNull
  public final RelativeLayout relativeType;

  /**
   * The view with ID table must be a SmartTableTool or subclass, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvType;

  private FragmentBatchWeightListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchId1, @NonNull TextView batchId2, @NonNull TextView batchId3,
      @NonNull CardView cardView1, @NonNull TextView content1, @NonNull TextView content2,
      @NonNull TextView content3, @NonNull TextView farmName1, @NonNull TextView farmName2,
      @NonNull TextView farmName3, @NonNull LinearLayout lineBg, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relativeBatch,
      @NonNull RelativeLayout relativeHouse, @NonNull RelativeLayout relativeType,
      @NonNull SmartTableTool table, @NonNull TextView tvBatch, @NonNull TextView tvHouse,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.batchId1 = batchId1;
    this.batchId2 = batchId2;
    this.batchId3 = batchId3;
    this.cardView1 = cardView1;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.farmName1 = farmName1;
    this.farmName2 = farmName2;
    this.farmName3 = farmName3;
    this.lineBg = lineBg;
    this.relative = relative;
    this.relative1 = relative1;
    this.relativeBatch = relativeBatch;
    this.relativeHouse = relativeHouse;
    this.relativeType = relativeType;
    this.table = table;
    this.tvBatch = tvBatch;
    this.tvHouse = tvHouse;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchWeightListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchWeightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind needs;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_batch_weight_list, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchWeightListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.batchId1;
      TextView batchId1 = rootView.findViewById(id);
      if (batchId1 == null) {
        break missingId;
      }

      id = R.id.batchId2;
      TextView batchId2 = rootView.findViewById(id);
      if (batchId2 == null) {
        break missingId;
      }

      id = R.id.batchId3;
      TextView batchId3 = rootView.findViewById(id);
      if (batchId3 == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = rootView.findViewById(id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.farmName1;
      TextView farmName1 = rootView.findViewById(id);
      if (farmName1 == null) {
        break missingId;
      }

      id = R.id.farmName2;
      TextView farmName2 = rootView.findViewById(id);
      if (farmName2 == null) {
        break missingId;
      }

      id = R.id.farmName3;
      TextView farmName3 = rootView.findViewById(id);
      if (farmName3 == null) {
        break missingId;
      }

      // The root itself serves as lineBg, so no lookup or null check is needed. The cast runs
      // before the relative lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException even if a later ID is also absent.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = rootView.findViewById(id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.relativeHouse;
      RelativeLayout relativeHouse = rootView.findViewById(id);
      if (relativeHouse == null) {
        break missingId;
      }

      id = R.id.relativeType;
      RelativeLayout relativeType = rootView.findViewById(id);
      if (relativeType == null) {
        break missingId;
      }

      // table is the only view here of the app's own SmartTableTool type, so a layout that swaps
      // in a plain view under this ID fails at this assignment.
      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      TextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so both it and lineBg end up referring to
      // the same LinearLayout.
      return new FragmentBatchWeightListBinding((LinearLayout) rootView, batchId1, batchId2,
          batchId3, cardView1, content1, content2, content3, farmName1, farmName2, farmName3,
          lineBg, relative, relative1, relativeBatch, relativeHouse, relativeType, table, tvBatch,
          tvHouse, tvType);
    }
    // Example: if relativeHouse is absent, id holds R.id.relativeHouse and the lookups from
    // relativeType through tvType are skipped. lineBg, already taken from the root, plays no part
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
