/*
 * Binds the R.layout.view_sap_lp hierarchy, rooted at an SAPLpView, to seven TextView fields.
 * inflate builds the views and hands the root to bind, and bind can also be called on a view
 * inflated elsewhere. Each field is looked up once in bind and kept as a final reference, so
 * callers set text on the same views for as long as the binding is held.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.chickbreeder.SAPLpView;

public final class ViewSapLpBinding implements ViewBinding {
  @NonNull
  private final SAPLpView rootView;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView deadNum;

  @NonNull
  public final TextView deadRate;

  @NonNull
  public final TextView eggNum;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView qualifiedEggNum;

  @NonNull
  public final TextView qualifiedEggRate;

  /**
   * Private: the only caller is bind, after all seven lookups have succeeded.
   */
  private ViewSapLpBinding(@NonNull SAPLpView rootView, @NonNull TextView aliveNum,
      @NonNull TextView deadNum, @NonNull TextView deadRate, @NonNull TextView eggNum,
      @NonNull TextView modeName, @NonNull TextView qualifiedEggNum,
      @NonNull TextView qualifiedEggRate) {
    this.rootView = rootView;
    this.aliveNum = aliveNum;
    this.deadNum = deadNum;
    this.deadRate = deadRate;
    this.eggNum = eggNum;
    this.modeName = modeName;
    this.qualifiedEggNum = qualifiedEggNum;
    this.qualifiedEggRate = qualifiedEggRate;
  }

  @Override
  @NonNull
  public SAPLpView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSapLpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSapLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sap_lp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSapLpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in field order. If deadRate is absent, id still holds R.id.deadRate when the
    // break leaves the block, so the message names that view and the later four are never
    // searched.
    missingId: {
      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.deadNum;
      TextView deadNum = rootView.findViewById(id);
      if (deadNum == null) {
        break missingId;
      }

      id = R.id.deadRate;
      TextView deadRate = rootView.findViewById(id);
      if (deadRate == null) {
        break missingId;
      }

      id = R.id.eggNum;
      TextView eggNum = rootView.findViewById(id);
      if (eggNum == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.qualifiedEggNum;
      TextView qualifiedEggNum = rootView.findViewById(id);
      if (qualifiedEggNum == null) {
        break missingId;
      }

      id = R.id.qualifiedEggRate;
      TextView qualifiedEggRate = rootView.findViewById(id);
      if (qualifiedEggRate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an SAPLpView, even when every child
      // was found.
      return new ViewSapLpBinding((SAPLpView) rootView, aliveNum, deadNum, deadRate, eggNum,
          modeName, qualifiedEggNum, qualifiedEggRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
