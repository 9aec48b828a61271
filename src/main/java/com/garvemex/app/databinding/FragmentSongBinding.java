/*
 * Binds the fragment_song layout to final fields: a LinearLayout root holding an EditText, two
 * EditTextBase inputs, a card, an image, a text view and a relative layout. inflate builds the
 * tree and passes the root to bind. bind checks the seven children in order and constructs the
 * holder only when all are present.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText adjustCount;

  /**
   * Typed as the app's EditTextBase; the layout must use that class for this id, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final EditTextBase adjustStartDayAge;

  @NonNull
  public final EditTextBase bufferDays;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView feedAdjustFlag;

  @NonNull
  public final TextView manualAdjustFeed;

  @NonNull
  public final RelativeLayout relativeLayoutSurplusFoodGrade;

  /**
   * Private, so a holder comes only from bind, where each argument has already passed its null
   * check.
   */
  private FragmentSongBinding(@NonNull LinearLayout rootView, @NonNull EditText adjustCount,
      @NonNull EditTextBase adjustStartDayAge, @NonNull EditTextBase bufferDays,
      @NonNull CardView cardView, @NonNull ImageView feedAdjustFlag,
      @NonNull TextView manualAdjustFeed,
      @NonNull RelativeLayout relativeLayoutSurplusFoodGrade) {
    this.rootView = rootView;
    this.adjustCount = adjustCount;
    this.adjustStartDayAge = adjustStartDayAge;
    this.bufferDays = bufferDays;
    this.cardView = cardView;
    this.feedAdjustFlag = feedAdjustFlag;
    this.manualAdjustFeed = manualAdjustFeed;
    this.relativeLayoutSurplusFoodGrade = relativeLayoutSurplusFoodGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the ids below; if two views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.adjustCount;
      EditText adjustCount = rootView.findViewById(id);
      if (adjustCount == null) {
        break missingId;
      }

      id = R.id.adjustStartDayAge;
      EditTextBase adjustStartDayAge = rootView.findViewById(id);
      if (adjustStartDayAge == null) {
        break missingId;
      }

      id = R.id.bufferDays;
      EditTextBase bufferDays = rootView.findViewById(id);
      if (bufferDays == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.feedAdjustFlag;
      ImageView feedAdjustFlag = rootView.findViewById(id);
      if (feedAdjustFlag == null) {
        break missingId;
      }

      id = R.id.manualAdjustFeed;
      TextView manualAdjustFeed = rootView.findViewById(id);
      if (manualAdjustFeed == null) {
        break missingId;
      }

      // Field and id differ only by the underscore; both follow the layout's id.
      id = R.id.relativeLayout_surplusFoodGrade;
      RelativeLayout relativeLayoutSurplusFoodGrade = rootView.findViewById(id);
      if (relativeLayoutSurplusFoodGrade == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to LinearLayout here and throws
      // ClassCastException if the layout's root is another type.
      return new FragmentSongBinding((LinearLayout) rootView, adjustCount, adjustStartDayAge,
          bufferDays, cardView, feedAdjustFlag, manualAdjustFeed, relativeLayoutSurplusFoodGrade);
    }
    // For example, a layout without feedAdjustFlag fails after four successful lookups, and the
    // message ends with id/feedAdjustFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
