/*
 * Binds the fragment_muggy layout: a CardView, an ImageView named flag, two LinearLayouts, four
 * EditTextBase inputs and a SwipeRecyclerView, under a LinearLayout root. EditTextBase is the
 * app's own view class, imported from com.garvemex.app.global.base. Inflation goes through
 * inflate, which always ends in bind; bind looks up the nine ids in field order and either returns
 * a fully populated binding or throws a NullPointerException naming the first id it could not
 * find.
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
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMuggyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout lineMin;

  /**
   * The four EditTextBase fields are typed by the app class, so the layout must declare these ids
   * with that class; findViewById's generic result is cast on assignment in bind.
   */
  @NonNull
  public final EditTextBase maxOffsetTemp;

  @NonNull
  public final EditTextBase minRegHumi;

  @NonNull
  public final EditTextBase offsetTempLowerLimit;

  @NonNull
  public final EditTextBase offsetTempUpperLimit;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentMuggyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView flag, @NonNull LinearLayout line2, @NonNull LinearLayout lineMin,
      @NonNull EditTextBase maxOffsetTemp, @NonNull EditTextBase minRegHumi,
      @NonNull EditTextBase offsetTempLowerLimit, @NonNull EditTextBase offsetTempUpperLimit,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flag = flag;
    this.line2 = line2;
    this.lineMin = lineMin;
    this.maxOffsetTemp = maxOffsetTemp;
    this.minRegHumi = minRegHumi;
    this.offsetTempLowerLimit = offsetTempLowerLimit;
    this.offsetTempUpperLimit = offsetTempUpperLimit;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMuggyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMuggyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_muggy, parent, false);
    if (attachToParent) {
      // Adding the view after inflation is what honours attachToParent; the inflater itself never
      // attaches because it is always passed false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMuggyBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    // The labelled block stands in for nine separate throw sites: each failed check breaks to the
    // shared error path below with id already set.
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

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lineMin;
      LinearLayout lineMin = rootView.findViewById(id);
      if (lineMin == null) {
        break missingId;
      }

      // From here the lookups target the EditTextBase fields; if maxOffsetTemp is missing, the
      // four earlier views are found and the error names maxOffsetTemp.
      id = R.id.maxOffsetTemp;
      EditTextBase maxOffsetTemp = rootView.findViewById(id);
      if (maxOffsetTemp == null) {
        break missingId;
      }

      id = R.id.minRegHumi;
      EditTextBase minRegHumi = rootView.findViewById(id);
      if (minRegHumi == null) {
        break missingId;
      }

      id = R.id.offsetTempLowerLimit;
      EditTextBase offsetTempLowerLimit = rootView.findViewById(id);
      if (offsetTempLowerLimit == null) {
        break missingId;
      }

      id = R.id.offsetTempUpperLimit;
      EditTextBase offsetTempUpperLimit = rootView.findViewById(id);
      if (offsetTempUpperLimit == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Constructor arguments follow declaration order; swapping two arguments of the same type,
      // such as the EditTextBase ones, would still compile but bind the wrong views.
      return new FragmentMuggyBinding((LinearLayout) rootView, cardView, flag, line2, lineMin,
          maxOffsetTemp, minRegHumi, offsetTempLowerLimit, offsetTempUpperLimit, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
