/*
 * Gives typed access to the views of fragment_time_d100_curve, which include a SwipeRecyclerView
 * from the yanzhenjie recyclerview library. inflate builds the view tree and always passes its
 * root to bind. bind checks four ids in order, then either stores the views in final fields or
 * throws a NullPointerException naming the first missing one.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentTimeD100CurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final LinearLayout lineAll;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private FragmentTimeD100CurveBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView flag, @NonNull LinearLayout lineAll,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flag = flag;
    this.lineAll = lineAll;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeD100CurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeD100CurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the layout root that bind expects; the manual
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_d100_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeD100CurveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.lineAll;
      LinearLayout lineAll = rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      // findViewById searches rootView and its descendants, so the list is found wherever it sits
      // in the layout; the assignment casts the result, so the XML element must be a
      // SwipeRecyclerView or this line throws.
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentTimeD100CurveBinding((LinearLayout) rootView, cardView, flag, lineAll,
          swipeRecyclerView);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
