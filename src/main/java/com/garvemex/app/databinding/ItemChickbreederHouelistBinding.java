/*
 * Binds item_chickbreeder_houelist, a LinearLayout root whose fourteen child views include report
 * icons, batch and date text, a title row and a SwipeRecyclerView. Both inflate overloads end in
 * bind. bind looks up all fourteen ids in field order and returns an instance only when each one
 * is present, so a caller never sees a null field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.I18nUnitTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemChickbreederHouelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView analysisImg;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final ImageView dayReportImg;

  @NonNull
  public final TextView latestReportDate;

  /**
   * Found by id rather than taken from the root, unlike the lineBg fields in the other bindings.
   */
  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * title1 to title4 are plain TextViews, while title5 is declared as I18nUnitTextView; bind casts
   * each one to its declared type.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final I18nUnitTextView title5;

  @NonNull
  public final ImageView weekReportImg;

  /**
   * Private; bind is the only caller and passes the root cast to LinearLayout.
   */
  private ItemChickbreederHouelistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView analysisImg, @NonNull TextView batchId,
      @NonNull ImageView dayReportImg, @NonNull TextView latestReportDate,
      @NonNull LinearLayout lineTitle, @NonNull TextView modeName, @NonNull ImageView rightImg,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull I18nUnitTextView title5, @NonNull ImageView weekReportImg) {
    this.rootView = rootView;
    this.analysisImg = analysisImg;
    this.batchId = batchId;
    this.dayReportImg = dayReportImg;
    this.latestReportDate = latestReportDate;
    this.lineTitle = lineTitle;
    this.modeName = modeName;
    this.rightImg = rightImg;
    this.swipeRecyclerView = swipeRecyclerView;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.weekReportImg = weekReportImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChickbreederHouelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChickbreederHouelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root matching layout params but no attachment. addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chickbreeder_houelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChickbreederHouelistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.analysisImg;
      ImageView analysisImg = (ImageView) rootView.findViewById(id);
      if (analysisImg == null) {
        break missingId;
      }

      id = R.id.batchId;
      TextView batchId = (TextView) rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.dayReportImg;
      ImageView dayReportImg = (ImageView) rootView.findViewById(id);
      if (dayReportImg == null) {
        break missingId;
      }

      id = R.id.latestReportDate;
      TextView latestReportDate = (TextView) rootView.findViewById(id);
      if (latestReportDate == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      LinearLayout lineTitle = (LinearLayout) rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = (TextView) rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = (ImageView) rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      // Needs a SwipeRecyclerView or a subclass at this id; any other type throws
      // ClassCastException.
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = (TextView) rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = (TextView) rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      // The only lookup here cast to I18nUnitTextView. A plain TextView at title5 would throw
      // ClassCastException instead of taking the missing-view path.
      I18nUnitTextView title5 = (I18nUnitTextView) rootView.findViewById(id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.weekReportImg;
      ImageView weekReportImg = (ImageView) rootView.findViewById(id);
      if (weekReportImg == null) {
        break missingId;
      }

      // The root is cast only now, after all fourteen lookups pass, so a root of the wrong type is
      // caught after every missing child.
      return new ItemChickbreederHouelistBinding((LinearLayout) rootView, analysisImg, batchId,
          dayReportImg, latestReportDate, lineTitle, modeName, rightImg, swipeRecyclerView, title1,
          title2, title3, title4, title5, weekReportImg);
    }
    // Example: if title2 and title4 are both absent, title2 is reached first and is the id
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
