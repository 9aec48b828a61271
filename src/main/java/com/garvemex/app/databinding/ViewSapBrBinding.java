/*
 * Binds the view_sap_br layout, whose root is a SAPBRView, to four TextViews: aliveNum, deadNum,
 * deadRate and modeName. inflate creates the tree and passes it to bind. bind looks the four up by
 * ID in that order and either returns a binding or throws a NullPointerException naming the first
 * ID not found. The binding only holds references and sets no text, so the owner fills these
 * views.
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
import com.garvemex.app.mvc.fragment.info.chickbreeder.SAPBRView;

public final class ViewSapBrBinding implements ViewBinding {
  @NonNull
  private final SAPBRView rootView;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView deadNum;

  @NonNull
  public final TextView deadRate;

  @NonNull
  public final TextView modeName;

  private ViewSapBrBinding(@NonNull SAPBRView rootView, @NonNull TextView aliveNum,
      @NonNull TextView deadNum, @NonNull TextView deadRate, @NonNull TextView modeName) {
    this.rootView = rootView;
    this.aliveNum = aliveNum;
    this.deadNum = deadNum;
    this.deadRate = deadRate;
    this.modeName = modeName;
  }

  @Override
  @NonNull
  public SAPBRView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSapBrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSapBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params; addView below
    // attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sap_br, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSapBrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      // The cast to SAPBRView happens only after all four lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ViewSapBrBinding((SAPBRView) rootView, aliveNum, deadNum, deadRate, modeName);
    }
    // id names the lookup that failed, for example deadRate's when aliveNum and deadNum were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
