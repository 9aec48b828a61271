/*
 * Binds the fragment_batch_details2 layout to typed fields. inflate builds the view tree and hands
 * it to bind. bind looks up six child views by ID and stores them, with the LinearLayout root, in
 * an immutable instance. A missing view stops construction with an exception that names its ID.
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

public final class FragmentBatchDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView inHouse;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView strainName;

  /**
   * Private, so instances come only from bind, and every field has already been checked for null
   * there.
   */
  private FragmentBatchDetails2Binding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull CardView cardView1, @NonNull TextView inHouse, @NonNull TextView remark,
      @NonNull TextView startDate, @NonNull TextView strainName) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.cardView1 = cardView1;
    this.inHouse = inHouse;
    this.remark = remark;
    this.startDate = startDate;
    this.strainName = strainName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while deferring the attach to the next step. attachToParent true therefore needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_batch_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchDetails2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of the block, so only the
    // first missing view is reported. For example, if remark and startDate are both absent, the
    // message names remark.
    missingId: {
      id = R.id.batchId;
      TextView batchId = (TextView) rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = (CardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.inHouse;
      TextView inHouse = (TextView) rootView.findViewById(id);
      if (inHouse == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = (TextView) rootView.findViewById(id);
      if (remark == null) {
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

      // Reached only after all six lookups succeed. The cast requires the layout's root element to
      // be a LinearLayout.
      return new FragmentBatchDetails2Binding((LinearLayout) rootView, batchId, cardView1, inHouse,
          remark, startDate, strainName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
