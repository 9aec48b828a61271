/*
 * Binds the fragment_information layout to four typed views under a LinearLayout root: a CardView,
 * an ImageView, a SwipeRecyclerView and a SmartRefreshLayout. Inflation by either overload leads
 * to bind. bind resolves the views in order and either builds the instance or throws a
 * NullPointerException naming the first absent id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Typed as SmartRefreshLayout, matching the class that bind casts the view under
   * R.id.swipeRefreshLayout to.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView10, @NonNull ImageView imgBg,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardView10 = cardView10;
    this.imgBg = imgBg;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind expects. Attaching, if
    // asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If imgBg is absent, the break comes right after its lookup, id equals R.id.imgBg, and the
    // later two views are never searched.
    missingId: {
      id = R.id.cardView10;
      CardView cardView10 = (CardView) rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // A view under this id that is not a SmartRefreshLayout makes the cast throw
      // ClassCastException before the null check is reached.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentInformationBinding((LinearLayout) rootView, cardView10, imgBg,
          swipeRecyclerView, swipeRefreshLayout);
    }
    // Only reached via a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
