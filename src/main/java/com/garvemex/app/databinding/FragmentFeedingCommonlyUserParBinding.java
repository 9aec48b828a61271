/*
 * Provides typed references for the fragment_feeding_commonly_user_par layout: a LinearLayout root
 * holding four EditTextBase inputs, a plain EditText, a CardView, an inner LinearLayout, a
 * RelativeLayout and a TextView. inflate builds the tree and passes its root to bind, which looks
 * up the nine children in the order their fields are declared. Either every lookup succeeds and a
 * binding with no null fields is returned, or the first failure throws a NullPointerException
 * naming that id. Callers must therefore supply a layout that defines all nine ids with matching
 * view classes.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentFeedingCommonlyUserParBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase backFat;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase dayAge;

  /**
   * A plain EditText, unlike the four EditTextBase fields, so the cast in bind expects exactly
   * this type.
   */
  @NonNull
  public final EditText earMark;

  /**
   * Found under line1; it is a child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditTextBase litterVal;

  @NonNull
  public final EditTextBase parityCnt;

  /**
   * Found under the id relativeLayout_data.
   */
  @NonNull
  public final RelativeLayout relativeLayoutData;

  @NonNull
  public final TextView sowType;

  /**
   * Private, and called only from bind after all nine lookups have returned views.
   */
  private FragmentFeedingCommonlyUserParBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase backFat, @NonNull CardView cardView, @NonNull EditTextBase dayAge,
      @NonNull EditText earMark, @NonNull LinearLayout line1, @NonNull EditTextBase litterVal,
      @NonNull EditTextBase parityCnt, @NonNull RelativeLayout relativeLayoutData,
      @NonNull TextView sowType) {
    this.rootView = rootView;
    this.backFat = backFat;
    this.cardView = cardView;
    this.dayAge = dayAge;
    this.earMark = earMark;
    this.line1 = line1;
    this.litterVal = litterVal;
    this.parityCnt = parityCnt;
    this.relativeLayoutData = relativeLayoutData;
    this.sowType = sowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedingCommonlyUserParBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingCommonlyUserParBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so it returns the layout root. The optional
    // addView below attaches it, and bind receives that same root either way.
    View root = inflater.inflate(R.layout.fragment_feeding_commonly_user_par, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingCommonlyUserParBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.backFat;
      EditTextBase backFat = (EditTextBase) rootView.findViewById(id);
      if (backFat == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditTextBase dayAge = (EditTextBase) rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.earMark;
      // Throws ClassCastException if the view with this id is not an EditText.
      EditText earMark = (EditText) rootView.findViewById(id);
      if (earMark == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.litterVal;
      EditTextBase litterVal = (EditTextBase) rootView.findViewById(id);
      if (litterVal == null) {
        break missingId;
      }

      id = R.id.parityCnt;
      EditTextBase parityCnt = (EditTextBase) rootView.findViewById(id);
      if (parityCnt == null) {
        break missingId;
      }

      id = R.id.relativeLayout_data;
      RelativeLayout relativeLayoutData = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutData == null) {
        break missingId;
      }

      id = R.id.sowType;
      TextView sowType = (TextView) rootView.findViewById(id);
      if (sowType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentFeedingCommonlyUserParBinding((LinearLayout) rootView, backFat, cardView,
          dayAge, earMark, line1, litterVal, parityCnt, relativeLayoutData, sowType);
    }
    // Example: if only sowType is missing, the eight earlier lookups from backFat to
    // relativeLayout_data succeed, the ninth breaks out, and the message is the fixed prefix
    // followed by sowType's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
