/*
 * Inflates the fragment_ium layout and hands back typed references to its card view, the onDelay
 * and offDelay EditTextBase inputs and a SwipeRecyclerView. Both inflate overloads build the view
 * tree and pass its root to bind, which can also be called on a tree inflated elsewhere. bind
 * looks up each child by ID and only then calls the private constructor, so any returned binding
 * has all four fields set.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentIumBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; it is the same object bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase offDelay;

  @NonNull
  public final EditTextBase onDelay;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentIumBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase offDelay, @NonNull EditTextBase onDelay,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.offDelay = offDelay;
    this.onDelay = onDelay;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_
    // attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater never attaches; parent only supplies layout params,
    // and because attaching is done by hand, attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIumBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a break out of missingId leaves it on the first absent
    // view; with cardView and onDelay both absent, only cardView is named.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.offDelay;
      EditTextBase offDelay = rootView.findViewById(id);
      if (offDelay == null) {
        break missingId;
      }

      id = R.id.onDelay;
      EditTextBase onDelay = rootView.findViewById(id);
      if (onDelay == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentIumBinding((LinearLayout) rootView, cardView, offDelay, onDelay,
          swipeRecyclerView);
    }
    // getResourceName turns the int ID into a readable name, for example
    // "com.garvemex.app:id/onDelay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
