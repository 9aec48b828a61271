/*
 * Gives typed access to the single SmartTableTool view, table, in the fragment_home_area_bree
 * layout, whose root is a RelativeLayout. The inflate methods hand the root to bind, which looks
 * up table and either builds the binding or throws, naming the missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentHomeAreaBreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartTableTool table;

  private FragmentHomeAreaBreeBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAreaBreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAreaBreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root; a true attachToParent
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_area_bree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAreaBreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error with its id.
    int id;
    missingId: {
      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after table was found; a root of another type
      // throws ClassCastException.
      return new FragmentHomeAreaBreeBinding((RelativeLayout) rootView, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
