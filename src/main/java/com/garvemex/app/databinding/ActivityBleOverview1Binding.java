/*
 * Binds the activity_ble_overview1 layout to fourteen typed child fields plus its LinearLayout
 * root. Both inflate overloads end in bind, which looks up each child by id in a fixed order. It
 * gives up at the first one absent, and only when all are found does it build the binding through
 * the private constructor. Two children are SwipeRecyclerView instances held as found; the binding
 * sets up no adapters or listeners itself. Fields are final, so one binding stays tied to one
 * inflated tree.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityBleOverview1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bleGroupTv;

  @NonNull
  public final TextView cruAvgBodyWeight;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout linerRight;

  @NonNull
  public final TextView modeName;

  /**
   * Typed LinearLayout despite its name, while viewTotHeader is the only RelativeLayout. The class
   * is checked when bind assigns each lookup result, so the layout must use these types or
   * subclasses.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final LinearLayout relativeRests;

  @NonNull
  public final TextView simulate;

  @NonNull
  public final TextView staging;

  @NonNull
  public final TextView submit;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final RelativeLayout viewTotHeader;

  /**
   * Eight of the fourteen children are TextViews, so the argument order in bind's call must track
   * this parameter list exactly; a swap among them compiles.
   */
  private ActivityBleOverview1Binding(@NonNull LinearLayout rootView, @NonNull TextView bleGroupTv,
      @NonNull TextView cruAvgBodyWeight, @NonNull TextView deleteAll, @NonNull TextView edit,
      @NonNull LinearLayout linerRight, @NonNull TextView modeName,
      @NonNull LinearLayout relativeLayout, @NonNull LinearLayout relativeRests,
      @NonNull TextView simulate, @NonNull TextView staging, @NonNull TextView submit,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull RelativeLayout viewTotHeader) {
    this.rootView = rootView;
    this.bleGroupTv = bleGroupTv;
    this.cruAvgBodyWeight = cruAvgBodyWeight;
    this.deleteAll = deleteAll;
    this.edit = edit;
    this.linerRight = linerRight;
    this.modeName = modeName;
    this.relativeLayout = relativeLayout;
    this.relativeRests = relativeRests;
    this.simulate = simulate;
    this.staging = staging;
    this.submit = submit;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.viewTotHeader = viewTotHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no LayoutParams for the root, so the root element's
   * layout_ attributes are not applied by inflation. The caller sets params when adding getRoot()
   * to a container.
   */
  @NonNull
  public static ActivityBleOverview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleOverview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_ble_overview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleOverview1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if the layout lacks only R.id.staging, the first nine lookups succeed and id is
      // left as R.id.staging. submit and the three lookups after it are never searched.
      id = R.id.bleGroupTv;
      TextView bleGroupTv = rootView.findViewById(id);
      if (bleGroupTv == null) {
        break missingId;
      }

      id = R.id.cruAvgBodyWeight;
      TextView cruAvgBodyWeight = rootView.findViewById(id);
      if (cruAvgBodyWeight == null) {
        break missingId;
      }

      id = R.id.deleteAll;
      TextView deleteAll = rootView.findViewById(id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.linerRight;
      LinearLayout linerRight = rootView.findViewById(id);
      if (linerRight == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeRests;
      LinearLayout relativeRests = rootView.findViewById(id);
      if (relativeRests == null) {
        break missingId;
      }

      id = R.id.simulate;
      TextView simulate = rootView.findViewById(id);
      if (simulate == null) {
        break missingId;
      }

      id = R.id.staging;
      TextView staging = rootView.findViewById(id);
      if (staging == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Declared as SwipeRecyclerView, so any view under this id that is not a SwipeRecyclerView
      // fails the assignment with ClassCastException.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewHead;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.viewTotHeader;
      RelativeLayout viewTotHeader = rootView.findViewById(id);
      if (viewTotHeader == null) {
        break missingId;
      }

      // Built only when all fourteen lookups return views. The LinearLayout cast is the last check
      // and throws ClassCastException for another root type.
      return new ActivityBleOverview1Binding((LinearLayout) rootView, bleGroupTv, cruAvgBodyWeight,
          deleteAll, edit, linerRight, modeName, relativeLayout, relativeRests, simulate, staging,
          submit, swipeRecyclerView, swipeRecyclerViewHead, viewTotHeader);
    }
    // The message carries the full resource name, such as com.garvemex.app:id/submit. No partially
    // filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
