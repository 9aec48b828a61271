/*
 * Binds the nine required views of the fragment_add_batch layout to typed, final fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind checks the ids in order and
 * returns a populated instance, or throws with the first missing id's name. Because the
 * constructor is private and called only from bind, every field is non-null for the binding's
 * whole life.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Field names follow the layout ids, for example standardStrainRelative for
 * R.id.standardStrainRelative. batchId here is an EditText, so the layout must declare an editable
 * view under that id.
 */
public final class FragmentAddBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final EditText batchId;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView standardStrain;

  @NonNull
  public final RelativeLayout standardStrainRelative;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeRelative;

  /**
   * The three CardView and two RelativeLayout parameters share types, so the argument order in
   * bind must be kept in step with this list.
   */
  private FragmentAddBatchBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull EditText batchId, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull TextView standardStrain,
      @NonNull RelativeLayout standardStrainRelative, @NonNull TextView time,
      @NonNull RelativeLayout timeRelative) {
    this.rootView = rootView;
    this.add = add;
    this.batchId = batchId;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.standardStrain = standardStrain;
    this.standardStrainRelative = standardStrainRelative;
    this.time = time;
    this.timeRelative = timeRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but never attaches, so the root takes layout params for parent's
   * type. addView attaches it only when asked, and parent is read only then.
   */
  @NonNull
  public static FragmentAddBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup passes the same id variable it has just set, so the id reported on failure is
   * always the one that was searched for.
   */
  @NonNull
  public static FragmentAddBatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.batchId;
      EditText batchId = rootView.findViewById(id);
      if (batchId == null) {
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

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.standardStrain;
      TextView standardStrain = rootView.findViewById(id);
      if (standardStrain == null) {
        break missingId;
      }

      id = R.id.standardStrainRelative;
      RelativeLayout standardStrainRelative = rootView.findViewById(id);
      if (standardStrainRelative == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeRelative;
      RelativeLayout timeRelative = rootView.findViewById(id);
      if (timeRelative == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new FragmentAddBatchBinding((LinearLayout) rootView, add, batchId, cardView1, cardView2,
          cardView3, standardStrain, standardStrainRelative, time, timeRelative);
    }
    // The first failed id wins. For example, if cardView2 and time are both absent, cardView2 is
    // checked earlier and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
