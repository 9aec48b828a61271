/*
 * Provides typed handles to the fourteen child views of the fragment_analog_k layout, among them
 * four EditTextBase inputs, two SwipeRecyclerViews and an I18nUnitTextView. Inflation delegates to
 * bind, which resolves each id with findViewById in the same order as the fields and passes the
 * results to the private constructor. A single missing id aborts the whole binding, so callers
 * never see a partly filled instance. The fields are final and set once, so a binding stays tied
 * to the view tree it was created from.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentAnalogKBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cageType;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView fontCageType;

  @NonNull
  public final RelativeLayout linCageType;

  @NonNull
  public final LinearLayout lineMin;

  @NonNull
  public final LinearLayout lineTime;

  @NonNull
  public final LinearLayout linerList;

  /**
   * miniOutputVol, offTime, onTime and onTime1 are typed as EditTextBase, so the layout must
   * declare that class for these ids. findViewById's generic result is cast on assignment, and a
   * different class fails with ClassCastException.
   */
  @NonNull
  public final EditTextBase miniOutputVol;

  @NonNull
  public final EditTextBase offTime;

  @NonNull
  public final EditTextBase onTime;

  @NonNull
  public final EditTextBase onTime1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Bound from the id swipeRecyclerView_head; it and swipeRecyclerView are separate instances
   * found under different ids.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final I18nUnitTextView tvType2;

  private FragmentAnalogKBinding(@NonNull LinearLayout rootView, @NonNull TextView cageType,
      @NonNull CardView cardView, @NonNull ImageView fontCageType,
      @NonNull RelativeLayout linCageType, @NonNull LinearLayout lineMin,
      @NonNull LinearLayout lineTime, @NonNull LinearLayout linerList,
      @NonNull EditTextBase miniOutputVol, @NonNull EditTextBase offTime,
      @NonNull EditTextBase onTime, @NonNull EditTextBase onTime1,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull I18nUnitTextView tvType2) {
    this.rootView = rootView;
    this.cageType = cageType;
    this.cardView = cardView;
    this.fontCageType = fontCageType;
    this.linCageType = linCageType;
    this.lineMin = lineMin;
    this.lineTime = lineTime;
    this.linerList = linerList;
    this.miniOutputVol = miniOutputVol;
    this.offTime = offTime;
    this.onTime = onTime;
    this.onTime1 = onTime1;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalogKBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container: the root is inflated without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalogKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_analog_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalogKBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cageType;
      TextView cageType = rootView.findViewById(id);
      if (cageType == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The resource entry is font_cageType, while the Java field drops the underscore and
      // capitalizes.
      id = R.id.font_cageType;
      ImageView fontCageType = rootView.findViewById(id);
      if (fontCageType == null) {
        break missingId;
      }

      id = R.id.linCageType;
      RelativeLayout linCageType = rootView.findViewById(id);
      if (linCageType == null) {
        break missingId;
      }

      id = R.id.lineMin;
      LinearLayout lineMin = rootView.findViewById(id);
      if (lineMin == null) {
        break missingId;
      }

      id = R.id.lineTime;
      LinearLayout lineTime = rootView.findViewById(id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.linerList;
      LinearLayout linerList = rootView.findViewById(id);
      if (linerList == null) {
        break missingId;
      }

      id = R.id.miniOutputVol;
      EditTextBase miniOutputVol = rootView.findViewById(id);
      if (miniOutputVol == null) {
        break missingId;
      }

      id = R.id.offTime;
      EditTextBase offTime = rootView.findViewById(id);
      if (offTime == null) {
        break missingId;
      }

      id = R.id.onTime;
      EditTextBase onTime = rootView.findViewById(id);
      if (onTime == null) {
        break missingId;
      }

      // onTime and onTime1 are looked up separately, each under its own id and for its own field.
      id = R.id.onTime1;
      EditTextBase onTime1 = rootView.findViewById(id);
      if (onTime1 == null) {
        break missingId;
      }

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

      id = R.id.tvType2;
      I18nUnitTextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      // All fourteen children have resolved. The arguments must follow the constructor's parameter
      // order exactly, because several share a type, so a swap would compile but bind the wrong
      // view.
      return new FragmentAnalogKBinding((LinearLayout) rootView, cageType, cardView, fontCageType,
          linCageType, lineMin, lineTime, linerList, miniOutputVol, offTime, onTime, onTime1,
          swipeRecyclerView, swipeRecyclerViewHead, tvType2);
    }
    // Turns the failing id back into its full resource name for the message; getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
