/*
 * Wraps the fragment_waterline_fx layout so that callers reach its views through final fields
 * rather than repeated findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves each child by resource id in a fixed order and builds the object
 * only when every lookup succeeds. The root must be a LinearLayout, because bind casts it twice:
 * once as the stored root and once as fWettedView, so both refer to the same view.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentWaterlineFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase alarmDelay;

  @NonNull
  public final ImageView awFlag;

  @NonNull
  public final EditTextBase cageHeight;

  @NonNull
  public final TextView cageType;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase colNumber;

  @NonNull
  public final EditTextBase colWlCount;

  /**
   * bind sets this to the root view itself rather than looking it up by id, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout fWettedView;

  @NonNull
  public final ImageView fontCageType;

  @NonNull
  public final RelativeLayout linCageType;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentWaterlineFxBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase alarmDelay, @NonNull ImageView awFlag,
      @NonNull EditTextBase cageHeight, @NonNull TextView cageType, @NonNull CardView cardView,
      @NonNull EditTextBase colNumber, @NonNull EditTextBase colWlCount,
      @NonNull LinearLayout fWettedView, @NonNull ImageView fontCageType,
      @NonNull RelativeLayout linCageType, @NonNull LinearLayout line,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.alarmDelay = alarmDelay;
    this.awFlag = awFlag;
    this.cageHeight = cageHeight;
    this.cageType = cageType;
    this.cardView = cardView;
    this.colNumber = colNumber;
    this.colWlCount = colWlCount;
    this.fWettedView = fWettedView;
    this.fontCageType = fontCageType;
    this.linCageType = linCageType;
    this.line = line;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterlineFxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes in the XML, and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterlineFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return the
    // parent instead of the inflated root that bind needs. The parent is passed only so that the
    // root gets layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_waterline_fx, parent, false);
    // Passing true for attachToParent with a null parent throws NullPointerException here, so a
    // parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterlineFxBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor. id always holds the
    // last id tried, so when control reaches the code after the block, it names the view that was
    // not found.
    missingId: {
      id = R.id.alarmDelay;
      EditTextBase alarmDelay = rootView.findViewById(id);
      if (alarmDelay == null) {
        break missingId;
      }

      id = R.id.awFlag;
      ImageView awFlag = rootView.findViewById(id);
      if (awFlag == null) {
        break missingId;
      }

      id = R.id.cageHeight;
      EditTextBase cageHeight = rootView.findViewById(id);
      if (cageHeight == null) {
        break missingId;
      }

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

      id = R.id.colNumber;
      EditTextBase colNumber = rootView.findViewById(id);
      if (colNumber == null) {
        break missingId;
      }

      id = R.id.colWlCount;
      EditTextBase colWlCount = rootView.findViewById(id);
      if (colWlCount == null) {
        break missingId;
      }

      // This view is not looked up by id, so it can never cause the absent-view exception. A root
      // of another type fails here with ClassCastException instead.
      LinearLayout fWettedView = (LinearLayout) rootView;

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

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentWaterlineFxBinding((LinearLayout) rootView, alarmDelay, awFlag, cageHeight,
          cageType, cardView, colNumber, colWlCount, fWettedView, fontCageType, linCageType, line,
          swipeRecyclerView);
    }
    // getResourceName returns the package-qualified form. For example, if awFlag is the first
    // lookup to return null, the message ends in com.garvemex.app:id/awFlag rather than a numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
