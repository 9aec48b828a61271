/*
 * Binds the view_nfc_read layout to typed fields so callers reach its 41 child views without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind, which
 * finds every required child by ID and passes them all to the private constructor. bind can also
 * be called directly on a tree inflated elsewhere. Every field is final and set once, so a binding
 * keeps the exact views found at bind time. A missing child makes bind throw rather than return a
 * partly filled binding.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.RegionNumberEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewNfcReadBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot so the ViewBinding contract returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RegionNumberEditText fields are fetched by ID like the rest, so the layout must declare
   * them with that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RegionNumberEditText afIdNo;

  @NonNull
  public final RegionNumberEditText afIdNoNf03Nf10;

  @NonNull
  public final TextView afSwVersion;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView0102;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardViewNf03Nf10;

  @NonNull
  public final CardView configuration;

  @NonNull
  public final TextView curAdjustFeed;

  @NonNull
  public final RegionNumberEditText dayAge;

  @NonNull
  public final RegionNumberEditText dayAgeNf03Nf10;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final RegionNumberEditText earMark;

  @NonNull
  public final FrameLayout fragmentSetting;

  @NonNull
  public final FrameLayout fragmentTitle1;

  @NonNull
  public final FrameLayout fragmentTitle10;

  @NonNull
  public final FrameLayout fragmentTitle2;

  @NonNull
  public final FrameLayout fragmentTitle3;

  @NonNull
  public final FrameLayout fragmentTitle4;

  @NonNull
  public final TextView maxFeedVal;

  @NonNull
  public final RegionNumberEditText pigCount;

  @NonNull
  public final RelativeLayout relativeLayoutData;

  @NonNull
  public final RelativeLayout relativeLayoutDeviceType;

  @NonNull
  public final RelativeLayout relativeLayoutRunStatus;

  @NonNull
  public final TextView runStatus;

  @NonNull
  public final TextView runStatusTv;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView setFeedVal;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sowType;

  @NonNull
  public final TextView sowTypeTv;

  /**
   * The binding only holds these two lists and sets up no adapter or layout manager; the owner
   * must configure them before they can show items.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewCall;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title10;

  @NonNull
  public final TextView title1000;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title30;

  @NonNull
  public final TextView title300;

  /**
   * Parameters follow the same order as the lookups in bind. All are non-null by construction,
   * since bind throws before reaching here if any lookup failed.
   */
  private ViewNfcReadBinding(@NonNull RelativeLayout rootView, @NonNull RegionNumberEditText afIdNo,
      @NonNull RegionNumberEditText afIdNoNf03Nf10, @NonNull TextView afSwVersion,
      @NonNull CardView cardView, @NonNull CardView cardView0102, @NonNull CardView cardView10,
      @NonNull CardView cardViewNf03Nf10, @NonNull CardView configuration,
      @NonNull TextView curAdjustFeed, @NonNull RegionNumberEditText dayAge,
      @NonNull RegionNumberEditText dayAgeNf03Nf10, @NonNull TextView deviceType,
      @NonNull RegionNumberEditText earMark, @NonNull FrameLayout fragmentSetting,
      @NonNull FrameLayout fragmentTitle1, @NonNull FrameLayout fragmentTitle10,
      @NonNull FrameLayout fragmentTitle2, @NonNull FrameLayout fragmentTitle3,
      @NonNull FrameLayout fragmentTitle4, @NonNull TextView maxFeedVal,
      @NonNull RegionNumberEditText pigCount, @NonNull RelativeLayout relativeLayoutData,
      @NonNull RelativeLayout relativeLayoutDeviceType,
      @NonNull RelativeLayout relativeLayoutRunStatus, @NonNull TextView runStatus,
      @NonNull TextView runStatusTv, @NonNull TextView save, @NonNull TextView setFeedVal,
      @NonNull TextView size, @NonNull TextView sowType, @NonNull TextView sowTypeTv,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewCall, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title10, @NonNull TextView title1000,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title30,
      @NonNull TextView title300) {
    this.rootView = rootView;
    this.afIdNo = afIdNo;
    this.afIdNoNf03Nf10 = afIdNoNf03Nf10;
    this.afSwVersion = afSwVersion;
    this.cardView = cardView;
    this.cardView0102 = cardView0102;
    this.cardView10 = cardView10;
    this.cardViewNf03Nf10 = cardViewNf03Nf10;
    this.configuration = configuration;
    this.curAdjustFeed = curAdjustFeed;
    this.dayAge = dayAge;
    this.dayAgeNf03Nf10 = dayAgeNf03Nf10;
    this.deviceType = deviceType;
    this.earMark = earMark;
    this.fragmentSetting = fragmentSetting;
    this.fragmentTitle1 = fragmentTitle1;
    this.fragmentTitle10 = fragmentTitle10;
    this.fragmentTitle2 = fragmentTitle2;
    this.fragmentTitle3 = fragmentTitle3;
    this.fragmentTitle4 = fragmentTitle4;
    this.maxFeedVal = maxFeedVal;
    this.pigCount = pigCount;
    this.relativeLayoutData = relativeLayoutData;
    this.relativeLayoutDeviceType = relativeLayoutDeviceType;
    this.relativeLayoutRunStatus = relativeLayoutRunStatus;
    this.runStatus = runStatus;
    this.runStatusTv = runStatusTv;
    this.save = save;
    this.setFeedVal = setFeedVal;
    this.size = size;
    this.sowType = sowType;
    this.sowTypeTv = sowTypeTv;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewCall = swipeRecyclerViewCall;
    this.title = title;
    this.title1 = title1;
    this.title10 = title10;
    this.title1000 = title1000;
    this.title2 = title2;
    this.title3 = title3;
    this.title30 = title30;
    this.title300 = title300;
  }

  /**
   * Returns the same RelativeLayout that bind received; adding this view to a parent is what
   * places the layout on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's
   * layout_* attributes are not applied until the caller adds it with params of its own.
   */
  @NonNull
  public static ViewNfcReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params;
   * attaching is done here with addView. A true attachToParent with a null parent throws
   * NullPointerException, and since addView runs before bind, a bind failure leaves the view
   * already added.
   */
  @NonNull
  public static ViewNfcReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_nfc_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each ID in id before its lookup, so a null result breaks out with id naming the first
   * missing view. The cast of rootView to RelativeLayout comes after all lookups, so a wrong root
   * type surfaces as ClassCastException, not the missing-ID error.
   */
  @NonNull
  public static ViewNfcReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single exit: full success returns from inside it, so code after the
    // block runs only on a failed lookup.
    missingId: {
      id = R.id.afIdNo;
      // findViewById searches rootView and its descendants; its generic result is cast on
      // assignment, so a view with this ID but another class throws ClassCastException instead of
      // yielding null.
      RegionNumberEditText afIdNo = rootView.findViewById(id);
      if (afIdNo == null) {
        break missingId;
      }

      id = R.id.afIdNoNf03Nf10;
      RegionNumberEditText afIdNoNf03Nf10 = rootView.findViewById(id);
      if (afIdNoNf03Nf10 == null) {
        break missingId;
      }

      // Example: if only afSwVersion is absent, the first two lookups pass, id is set to
      // afSwVersion's ID, the lookup returns null, and the exception names afSwVersion. If
      // cardView were missing as well, afSwVersion is still the one reported.
      id = R.id.afSwVersion;
      TextView afSwVersion = rootView.findViewById(id);
      if (afSwVersion == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView0102;
      CardView cardView0102 = rootView.findViewById(id);
      if (cardView0102 == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cardViewNf03Nf10;
      CardView cardViewNf03Nf10 = rootView.findViewById(id);
      if (cardViewNf03Nf10 == null) {
        break missingId;
      }

      id = R.id.configuration;
      CardView configuration = rootView.findViewById(id);
      if (configuration == null) {
        break missingId;
      }

      id = R.id.curAdjustFeed;
      TextView curAdjustFeed = rootView.findViewById(id);
      if (curAdjustFeed == null) {
        break missingId;
      }

      id = R.id.dayAge;
      RegionNumberEditText dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.dayAgeNf03Nf10;
      RegionNumberEditText dayAgeNf03Nf10 = rootView.findViewById(id);
      if (dayAgeNf03Nf10 == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = rootView.findViewById(id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.earMark;
      RegionNumberEditText earMark = rootView.findViewById(id);
      if (earMark == null) {
        break missingId;
      }

      // The ID is fragment_setting while the field is fragmentSetting; the same underscore-free
      // naming holds for fragment_title*, relativeLayout_*, runStatus_tv, sowType_tv and
      // swipeRecyclerView_call, so searching the layout for a field name can miss.
      id = R.id.fragment_setting;
      FrameLayout fragmentSetting = rootView.findViewById(id);
      if (fragmentSetting == null) {
        break missingId;
      }

      id = R.id.fragment_title1;
      FrameLayout fragmentTitle1 = rootView.findViewById(id);
      if (fragmentTitle1 == null) {
        break missingId;
      }

      id = R.id.fragment_title10;
      FrameLayout fragmentTitle10 = rootView.findViewById(id);
      if (fragmentTitle10 == null) {
        break missingId;
      }

      id = R.id.fragment_title2;
      FrameLayout fragmentTitle2 = rootView.findViewById(id);
      if (fragmentTitle2 == null) {
        break missingId;
      }

      id = R.id.fragment_title3;
      FrameLayout fragmentTitle3 = rootView.findViewById(id);
      if (fragmentTitle3 == null) {
        break missingId;
      }

      id = R.id.fragment_title4;
      FrameLayout fragmentTitle4 = rootView.findViewById(id);
      if (fragmentTitle4 == null) {
        break missingId;
      }

      id = R.id.maxFeedVal;
      TextView maxFeedVal = rootView.findViewById(id);
      if (maxFeedVal == null) {
        break missingId;
      }

      id = R.id.pigCount;
      RegionNumberEditText pigCount = rootView.findViewById(id);
      if (pigCount == null) {
        break missingId;
      }

      id = R.id.relativeLayout_data;
      RelativeLayout relativeLayoutData = rootView.findViewById(id);
      if (relativeLayoutData == null) {
        break missingId;
      }

      id = R.id.relativeLayout_deviceType;
      RelativeLayout relativeLayoutDeviceType = rootView.findViewById(id);
      if (relativeLayoutDeviceType == null) {
        break missingId;
      }

      id = R.id.relativeLayout_runStatus;
      RelativeLayout relativeLayoutRunStatus = rootView.findViewById(id);
      if (relativeLayoutRunStatus == null) {
        break missingId;
      }

      id = R.id.runStatus;
      TextView runStatus = rootView.findViewById(id);
      if (runStatus == null) {
        break missingId;
      }

      id = R.id.runStatus_tv;
      TextView runStatusTv = rootView.findViewById(id);
      if (runStatusTv == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.setFeedVal;
      TextView setFeedVal = rootView.findViewById(id);
      if (setFeedVal == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sowType;
      TextView sowType = rootView.findViewById(id);
      if (sowType == null) {
        break missingId;
      }

      id = R.id.sowType_tv;
      TextView sowTypeTv = rootView.findViewById(id);
      if (sowTypeTv == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_call;
      SwipeRecyclerView swipeRecyclerViewCall = rootView.findViewById(id);
      if (swipeRecyclerViewCall == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title10;
      TextView title10 = rootView.findViewById(id);
      if (title10 == null) {
        break missingId;
      }

      id = R.id.title1000;
      TextView title1000 = rootView.findViewById(id);
      if (title1000 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title30;
      TextView title30 = rootView.findViewById(id);
      if (title30 == null) {
        break missingId;
      }

      id = R.id.title300;
      TextView title300 = rootView.findViewById(id);
      if (title300 == null) {
        break missingId;
      }

      // Many arguments share a type (TextView, CardView, FrameLayout), so swapping two here would
      // still compile but wire the wrong view to a field.
      return new ViewNfcReadBinding((RelativeLayout) rootView, afIdNo, afIdNoNf03Nf10, afSwVersion,
          cardView, cardView0102, cardView10, cardViewNf03Nf10, configuration, curAdjustFeed,
          dayAge, dayAgeNf03Nf10, deviceType, earMark, fragmentSetting, fragmentTitle1,
          fragmentTitle10, fragmentTitle2, fragmentTitle3, fragmentTitle4, maxFeedVal, pigCount,
          relativeLayoutData, relativeLayoutDeviceType, relativeLayoutRunStatus, runStatus,
          runStatusTv, save, setFeedVal, size, sowType, sowTypeTv, swipeRecyclerView,
          swipeRecyclerViewCall, title, title1, title10, title1000, title2, title3, title30,
          title300);
    }
    // Reached only through a break, with id still holding the failed ID; getResourceName turns it
    // into a name ending in, for example, id/afSwVersion rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a mismatched layout must catch NullPointerException; the message
    // is this fixed prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
