/*
 * Gives typed, non-null access to the twenty-three child views of the fragment_relay_k layout,
 * whose root must be a LinearLayout. The inflate methods build the tree and pass its root to bind,
 * which can also bind a tree inflated elsewhere. bind walks the ids in a fixed order and remembers
 * the one it is checking. It either constructs the binding with every view found or throws with
 * the resource name of the first id missing. Several fields use the project types EditTextBase and
 * I18nUnitTextView, so the views with those ids must be instances of them for bind to succeed.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentRelayKBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * EditTextBase is a project type; the view with this id has to be an instance of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextBase endMinute;

  @NonNull
  public final EditTextBase fanId;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Its id is frameLayout_spray; the underscore is dropped and the next letter capitalised to form
   * the field name.
   */
  @NonNull
  public final FrameLayout frameLayoutSpray;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout line5;

  @NonNull
  public final RelativeLayout lineType;

  @NonNull
  public final EditTextBase offTempDiff;

  @NonNull
  public final EditTextBase offTime;

  @NonNull
  public final EditTextBase onTempDiff;

  @NonNull
  public final EditTextBase onTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * title1, title2, tvType1 and tvType2 share the I18nUnitTextView type, while tvType and tvIdName
   * are plain TextViews.
   */
  @NonNull
  public final I18nUnitTextView title1;

  @NonNull
  public final I18nUnitTextView title2;

  @NonNull
  public final TextView tvIdName;

  /**
   * Bound from R.id.tv_type; likewise, tvType1 and tvType2 come from tv_type1 and tv_type2.
   */
  @NonNull
  public final TextView tvType;

  @NonNull
  public final I18nUnitTextView tvType1;

  @NonNull
  public final I18nUnitTextView tvType2;

  /**
   * The twenty-four parameters, root first, match the order of the lookups in bind. The
   * constructor is private, so bind is the only way to get an instance, and every field has passed
   * its null check.
   */
  private FragmentRelayKBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase endMinute, @NonNull EditTextBase fanId,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayoutSpray,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull LinearLayout line4, @NonNull LinearLayout line5, @NonNull RelativeLayout lineType,
      @NonNull EditTextBase offTempDiff, @NonNull EditTextBase offTime,
      @NonNull EditTextBase onTempDiff, @NonNull EditTextBase onTime,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull I18nUnitTextView title1, @NonNull I18nUnitTextView title2,
      @NonNull TextView tvIdName, @NonNull TextView tvType,
      @NonNull I18nUnitTextView tvType1, @NonNull I18nUnitTextView tvType2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.endMinute = endMinute;
    this.fanId = fanId;
    this.frameLayout = frameLayout;
    this.frameLayoutSpray = frameLayoutSpray;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.lineType = lineType;
    this.offTempDiff = offTempDiff;
    this.offTime = offTime;
    this.onTempDiff = onTempDiff;
    this.onTime = onTime;
    this.recyclerView = recyclerView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.title1 = title1;
    this.title2 = title2;
    this.tvIdName = tvIdName;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelayKBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies LayoutParams, and the caller is left to add the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelayKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent;
    // the add below then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_relay_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelayKBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // Lookups follow field order, and the first one missing ends the block, so later views are
      // never searched for.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.endMinute;
      EditTextBase endMinute = rootView.findViewById(id);
      if (endMinute == null) {
        break missingId;
      }

      id = R.id.fanId;
      EditTextBase fanId = rootView.findViewById(id);
      if (fanId == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout_spray;
      FrameLayout frameLayoutSpray = rootView.findViewById(id);
      if (frameLayoutSpray == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      LinearLayout line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.lineType;
      RelativeLayout lineType = rootView.findViewById(id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.offTempDiff;
      EditTextBase offTempDiff = rootView.findViewById(id);
      if (offTempDiff == null) {
        break missingId;
      }

      id = R.id.offTime;
      EditTextBase offTime = rootView.findViewById(id);
      if (offTime == null) {
        break missingId;
      }

      id = R.id.onTempDiff;
      EditTextBase onTempDiff = rootView.findViewById(id);
      if (onTempDiff == null) {
        break missingId;
      }

      id = R.id.onTime;
      EditTextBase onTime = rootView.findViewById(id);
      if (onTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title1;
      // An I18nUnitTextView lookup: a plain TextView with this id would be found but fail the
      // assignment with ClassCastException, instead of reaching the missing-view message.
      I18nUnitTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      I18nUnitTextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvIdName;
      TextView tvIdName = rootView.findViewById(id);
      if (tvIdName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      I18nUnitTextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      I18nUnitTextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      // Every one of the twenty-three lookups has passed, so the binding is built with no null
      // field; the root cast is the last check that can still fail.
      return new FragmentRelayKBinding((LinearLayout) rootView, cardView, endMinute, fanId,
          frameLayout, frameLayoutSpray, line1, line2, line3, line4, line5, lineType, offTempDiff,
          offTime, onTempDiff, onTime, recyclerView, swipeRecyclerView, title1, title2, tvIdName,
          tvType, tvType1, tvType2);
    }
    // Example: if all views through onTempDiff exist but onTime does not, id is left at
    // R.id.onTime and the thrown message ends in id/onTime. The same lookup order decides which id
    // is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
