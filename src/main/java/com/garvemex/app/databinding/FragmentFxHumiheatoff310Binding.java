/*
 * Holds the seven views of the fragment_fx_humiheatoff310 layout: a LinearLayout root, a CardView,
 * a LinearLayout, two SwipeRecyclerViews and two EditTextBase inputs. inflate builds the tree and
 * passes its root to bind; callers may also call bind on an existing root. bind checks all six
 * children in a fixed order and throws a NullPointerException naming the first absent id. A
 * returned binding therefore always has every reference set.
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

public final class FragmentFxHumiheatoff310Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase humiBackOffset;

  @NonNull
  public final LinearLayout lineHead;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final EditTextBase tempBackOffset;

  /**
   * This constructor is reachable only from bind, which guarantees that none of its arguments is
   * null.
   */
  private FragmentFxHumiheatoff310Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull EditTextBase humiBackOffset,
      @NonNull LinearLayout lineHead, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull EditTextBase tempBackOffset) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.humiBackOffset = humiBackOffset;
    this.lineHead = lineHead;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.tempBackOffset = tempBackOffset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxHumiheatoff310Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxHumiheatoff310Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, and false makes the call return that root so
    // it can be attached separately and then bound.
    View root = inflater.inflate(R.layout.fragment_fx_humiheatoff310, parent, false);
    // When attaching, parent must be non-null, since the addView call is made on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxHumiheatoff310Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block early. id then still holds the failing id, which the code
    // after the block uses.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.humiBackOffset;
      EditTextBase humiBackOffset = rootView.findViewById(id);
      if (humiBackOffset == null) {
        break missingId;
      }

      id = R.id.lineHead;
      LinearLayout lineHead = rootView.findViewById(id);
      if (lineHead == null) {
        break missingId;
      }

      // The two SwipeRecyclerViews are separate views with distinct ids, swipeRecyclerView and
      // swipeRecyclerView_head. If both are missing, only swipeRecyclerView is reported, because
      // it is checked first.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.tempBackOffset;
      EditTextBase tempBackOffset = rootView.findViewById(id);
      if (tempBackOffset == null) {
        break missingId;
      }

      // This runs after all six lookups succeed. The cast to LinearLayout throws if the layout's
      // root is some other view type.
      return new FragmentFxHumiheatoff310Binding((LinearLayout) rootView, cardView, humiBackOffset,
          lineHead, swipeRecyclerView, swipeRecyclerViewHead, tempBackOffset);
    }
    // The message carries the full resource name of the missing id, for example one ending in
    // id/tempBackOffset when only that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
