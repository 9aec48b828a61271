/*
 * Holds typed references to the five required views of the fragment_childbirth layout, so callers
 * never look them up by id themselves. A caller gets an instance from inflate, which builds the
 * layout and hands its root to bind, or from bind directly on a root it already has. bind fetches
 * the ids in field order and either builds the object with all of them or throws, naming the first
 * one absent, so a constructed binding holds no null view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentChildbirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blankingFlag;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final RelativeLayout relativeLayoutSurplusFoodGrade;

  private FragmentChildbirthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blankingFlag, @NonNull CardView cardView, @NonNull EditTextBase dayAge,
      @NonNull ImageView flag, @NonNull RelativeLayout relativeLayoutSurplusFoodGrade) {
    this.rootView = rootView;
    this.blankingFlag = blankingFlag;
    this.cardView = cardView;
    this.dayAge = dayAge;
    this.flag = flag;
    this.relativeLayoutSurplusFoodGrade = relativeLayoutSurplusFoodGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildbirthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildbirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes are resolved against it, but
    // attachToRoot stays false so the inflater returns the root itself rather than the parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_childbirth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildbirthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.blankingFlag;
      ImageView blankingFlag = rootView.findViewById(id);
      if (blankingFlag == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.relativeLayout_surplusFoodGrade;
      RelativeLayout relativeLayoutSurplusFoodGrade = rootView.findViewById(id);
      if (relativeLayoutSurplusFoodGrade == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentChildbirthBinding((LinearLayout) rootView, blankingFlag, cardView, dayAge,
          flag, relativeLayoutSurplusFoodGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.garvemex.app:id/dayAge".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
