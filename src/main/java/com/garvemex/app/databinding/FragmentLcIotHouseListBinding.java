/*
 * Holds typed references to three custom views of the fragment_lc_iot_house_list layout, whose
 * root is itself an LcIotHouseListFragment view. inflate builds the tree and passes the root to
 * bind. bind finds vIewIotFarmCsrt, viewBioSafety and viewIotA1 in that order and throws naming
 * the first that is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.lc.LcIotHouseListFragment;
import com.garvemex.app.mvc.view.VIewIotFarmCsrt;
import com.garvemex.app.mvc.view.ViewBioSafety;
import com.garvemex.app.mvc.view.ViewIotA1;

public final class FragmentLcIotHouseListBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot typed as LcIotHouseListFragment rather than a plain
   * View.
   */
  @NonNull
  private final LcIotHouseListFragment rootView;

  @NonNull
  public final VIewIotFarmCsrt vIewIotFarmCsrt;

  @NonNull
  public final ViewBioSafety viewBioSafety;

  @NonNull
  public final ViewIotA1 viewIotA1;

  private FragmentLcIotHouseListBinding(@NonNull LcIotHouseListFragment rootView,
      @NonNull VIewIotFarmCsrt vIewIotFarmCsrt, @NonNull ViewBioSafety viewBioSafety,
      @NonNull ViewIotA1 viewIotA1) {
    this.rootView = rootView;
    this.vIewIotFarmCsrt = vIewIotFarmCsrt;
    this.viewBioSafety = viewBioSafety;
    this.viewIotA1 = viewIotA1;
  }

  @NonNull
  @Override
  public LcIotHouseListFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLcIotHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes from the XML are not turned into layout
    // parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLcIotHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lc_iot_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLcIotHouseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup result is assigned to a specific view type, so a view with this id but another
      // class ends in a ClassCastException rather than the missing-view exception below.
      VIewIotFarmCsrt vIewIotFarmCsrt = rootView.findViewById(R.id.vIewIotFarmCsrt);
      if (vIewIotFarmCsrt == null) {
        id = R.id.vIewIotFarmCsrt;
        break missingId;
      }
      ViewBioSafety viewBioSafety = rootView.findViewById(R.id.viewBioSafety);
      if (viewBioSafety == null) {
        id = R.id.viewBioSafety;
        break missingId;
      }
      ViewIotA1 viewIotA1 = rootView.findViewById(R.id.viewIotA1);
      if (viewIotA1 == null) {
        id = R.id.viewIotA1;
        break missingId;
      }

      // The root must be an LcIotHouseListFragment for this cast to succeed.
      return new FragmentLcIotHouseListBinding((LcIotHouseListFragment) rootView, vIewIotFarmCsrt,
          viewBioSafety, viewIotA1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
