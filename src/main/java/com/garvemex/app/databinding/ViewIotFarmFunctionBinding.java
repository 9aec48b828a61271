/*
 * Binds the view_iot_farm_function layout, whose root is a ViewFunction, to four children: a
 * CardView, the ImageView scrollHintArrow, the plain View scrollHintFade and a SwipeRecyclerView.
 * inflate builds the view tree unattached, adds it to the parent when asked, and hands it to bind.
 * bind resolves the four children in a fixed order and throws on the first one it cannot find, so
 * a binding exists only when all four are present.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.ViewFunction;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIotFarmFunctionBinding implements ViewBinding {
  @NonNull
  private final ViewFunction rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView scrollHintArrow;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View scrollHintFade;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ViewIotFarmFunctionBinding(@NonNull ViewFunction rootView, @NonNull CardView cardView1,
      @NonNull ImageView scrollHintArrow, @NonNull View scrollHintFade,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.scrollHintArrow = scrollHintArrow;
    this.scrollHintFade = scrollHintFade;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public ViewFunction getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotFarmFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotFarmFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the ViewFunction root; attachToParent true with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.view_iot_farm_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotFarmFunctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is cardView1, scrollHintArrow, scrollHintFade, swipeRecyclerView; if several
      // are missing, only the earliest is reported.
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.scrollHintArrow;
      ImageView scrollHintArrow = rootView.findViewById(id);
      if (scrollHintArrow == null) {
        break missingId;
      }

      id = R.id.scrollHintFade;
      View scrollHintFade = rootView.findViewById(id);
      if (scrollHintFade == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Casting to ViewFunction means the layout root must be that class, or a ClassCastException
      // replaces the binding.
      return new ViewIotFarmFunctionBinding((ViewFunction) rootView, cardView1, scrollHintArrow,
          scrollHintFade, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
