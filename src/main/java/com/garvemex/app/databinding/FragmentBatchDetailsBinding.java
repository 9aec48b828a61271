/*
 * Binds the fragment_batch_details layout. It has fourteen text and card views plus a
 * SmartTableTool table, all under a LinearLayout root. inflate creates the tree and always
 * delegates to bind. bind resolves each child by ID in a fixed sequence and builds the binding
 * only once every one is present. Callers then read and write the public fields directly. getRoot
 * returns the same root object that was bound.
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

public final class FragmentBatchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accumDeadNum;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView allAliveNum;

  @NonNull
  public final TextView avgBodyWeight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView epi;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView fcr;

  @NonNull
  public final TextView housedNum;

  @NonNull
  public final TextView multiples;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView strainName;

  @NonNull
  public final TextView survivalRate;

  @NonNull
  public final SmartTableTool table;

  /**
   * Private: bind is the only caller, so no instance can exist with a null view field.
   */
  private FragmentBatchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accumDeadNum, @NonNull TextView aliveNum, @NonNull TextView allAliveNum,
      @NonNull TextView avgBodyWeight, @NonNull CardView cardView, @NonNull CardView cardView3,
      @NonNull TextView epi, @NonNull TextView farmName, @NonNull TextView fcr,
      @NonNull TextView housedNum, @NonNull TextView multiples, @NonNull TextView startDate,
      @NonNull TextView strainName, @NonNull TextView survivalRate,
      @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.accumDeadNum = accumDeadNum;
    this.aliveNum = aliveNum;
    this.allAliveNum = allAliveNum;
    this.avgBodyWeight = avgBodyWeight;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.epi = epi;
    this.farmName = farmName;
    this.fcr = fcr;
    this.housedNum = housedNum;
    this.multiples = multiples;
    this.startDate = startDate;
    this.strainName = strainName;
    this.survivalRate = survivalRate;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding. The caller is responsible for placing getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params that match parent's
    // type without adding it yet. The explicit addView below then performs the attach. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_batch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Fifteen lookups run in the order the fields are declared. Each one breaks out on null, so
    // the reported view is the earliest missing one in this sequence. For example, with fcr and
    // table both absent, the exception names fcr, because fcr is checked before table.
    missingId: {
      id = R.id.accumDeadNum;
      TextView accumDeadNum = (TextView) rootView.findViewById(id);
      if (accumDeadNum == null) {
        break missingId;
      }

      id = R.id.aliveNum;
      TextView aliveNum = (TextView) rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.allAliveNum;
      TextView allAliveNum = (TextView) rootView.findViewById(id);
      if (allAliveNum == null) {
        break missingId;
      }

      id = R.id.avgBodyWeight;
      TextView avgBodyWeight = (TextView) rootView.findViewById(id);
      if (avgBodyWeight == null) {
        break missingId;
      }

      id = R.id.cardView;
      // CardView is the androidx widget. The cast throws ClassCastException if this ID belongs to
      // a different view class.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = (CardView) rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.epi;
      TextView epi = (TextView) rootView.findViewById(id);
      if (epi == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = (TextView) rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.fcr;
      TextView fcr = (TextView) rootView.findViewById(id);
      if (fcr == null) {
        break missingId;
      }

      id = R.id.housedNum;
      TextView housedNum = (TextView) rootView.findViewById(id);
      if (housedNum == null) {
        break missingId;
      }

      id = R.id.multiples;
      TextView multiples = (TextView) rootView.findViewById(id);
      if (multiples == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = (TextView) rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.strainName;
      TextView strainName = (TextView) rootView.findViewById(id);
      if (strainName == null) {
        break missingId;
      }

      id = R.id.survivalRate;
      TextView survivalRate = (TextView) rootView.findViewById(id);
      if (survivalRate == null) {
        break missingId;
      }

      id = R.id.table;
      // The table must be the app's SmartTableTool view or a subclass of it. Otherwise this cast
      // throws before the null check is reached.
      SmartTableTool table = (SmartTableTool) rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The root cast requires a LinearLayout at
      // the top of the layout.
      return new FragmentBatchDetailsBinding((LinearLayout) rootView, accumDeadNum, aliveNum,
          allAliveNum, avgBodyWeight, cardView, cardView3, epi, farmName, fcr, housedNum, multiples,
          startDate, strainName, survivalRate, table);
    }
    // Converts the numeric ID into its resource name in the package:type/entry form, so the
    // message identifies the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
