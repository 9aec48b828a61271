/*
 * Binds the fragment_real layout, whose root is a LinearLayout, to four non-null typed fields.
 * inflate creates the tree and passes it to bind. bind checks the ids one after another and either
 * returns a binding or throws for the first one absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentRealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imgBg;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView recyclerViewList;

  private FragmentRealBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imgBg,
      @NonNull LinearLayout linearName, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.linearName = linearName;
    this.recyclerView = recyclerView;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no LayoutParams from a container; the
    // caller adds it to a view group later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.imgBg;
      // findViewById searches the root and its descendants; a view with this id but another type
      // fails the assignment with ClassCastException rather than coming back null.
      RelativeLayout imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.linearName;
      LinearLayout linearName = rootView.findViewById(id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_list;
      SwipeRecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      return new FragmentRealBinding((LinearLayout) rootView, imgBg, linearName, recyclerView,
          recyclerViewList);
    }
    // Only a break gets here: if imgBg is found but linearName is not, id is left at
    // R.id.linearName, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
