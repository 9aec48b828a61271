/*
 * Holds typed references to the seventeen child views of the fragment_ytzh_wage_add layout: ten
 * TextViews, three RelativeLayouts, two ImageViews, one EditText and one SwipeRecyclerView, under
 * a LinearLayout root. The inflate methods inflate the layout without attaching, attach it
 * themselves on request, and then call bind. bind looks up each child by ID in a fixed order and
 * stops at the first absent one, so a returned binding always has every field non-null. Field
 * names are camel-cased forms of the layout IDs, such as imgOne for img_one and reEndTime for
 * re_endTime.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentYtzhWageAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView attendanceSalary;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView farmNameTv;

  @NonNull
  public final RelativeLayout farmRela;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTow;

  @NonNull
  public final TextView monthlySalary;

  /**
   * The only EditText here, so unlike the TextView fields it takes text typed by the user.
   */
  @NonNull
  public final EditText nickName;

  @NonNull
  public final RelativeLayout reEndTime;

  @NonNull
  public final RelativeLayout reStartTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView totalSalary;

  /**
   * Private, so instances come only from bind, which passes in views it has already found and
   * checked.
   */
  private FragmentYtzhWageAddBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView affirm, @NonNull TextView attendanceSalary, @NonNull TextView bonus,
      @NonNull TextView endTime, @NonNull TextView farmName, @NonNull TextView farmNameTv,
      @NonNull RelativeLayout farmRela, @NonNull ImageView imgOne, @NonNull ImageView imgTow,
      @NonNull TextView monthlySalary, @NonNull EditText nickName,
      @NonNull RelativeLayout reEndTime, @NonNull RelativeLayout reStartTime,
      @NonNull TextView startTime, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView totalSalary) {
    this.rootView = rootView;
    this.add = add;
    this.affirm = affirm;
    this.attendanceSalary = attendanceSalary;
    this.bonus = bonus;
    this.endTime = endTime;
    this.farmName = farmName;
    this.farmNameTv = farmNameTv;
    this.farmRela = farmRela;
    this.imgOne = imgOne;
    this.imgTow = imgTow;
    this.monthlySalary = monthlySalary;
    this.nickName = nickName;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.startTime = startTime;
    this.swipeRecyclerView = swipeRecyclerView;
    this.totalSalary = totalSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYtzhWageAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYtzhWageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below; attachToParent set to true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_ytzh_wage_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYtzhWageAddBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block and report its ID.
    int id;
    // Lookups run in the order written and id is overwritten before each one, so a break leaves id
    // set to the first missing view; for example, if add and affirm exist but attendanceSalary
    // does not, the message names attendanceSalary.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.attendanceSalary;
      TextView attendanceSalary = rootView.findViewById(id);
      if (attendanceSalary == null) {
        break missingId;
      }

      id = R.id.bonus;
      TextView bonus = rootView.findViewById(id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.farmNameTv;
      TextView farmNameTv = rootView.findViewById(id);
      if (farmNameTv == null) {
        break missingId;
      }

      id = R.id.farmRela;
      RelativeLayout farmRela = rootView.findViewById(id);
      if (farmRela == null) {
        break missingId;
      }

      // The layout IDs use underscores (img_one, re_endTime, re_startTime) while the fields are
      // camel-cased.
      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_tow;
      ImageView imgTow = rootView.findViewById(id);
      if (imgTow == null) {
        break missingId;
      }

      id = R.id.monthlySalary;
      TextView monthlySalary = rootView.findViewById(id);
      if (monthlySalary == null) {
        break missingId;
      }

      id = R.id.nickName;
      // findViewById is generic and takes its type from the variable, so a view of another class
      // under this ID throws ClassCastException instead of giving null.
      EditText nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.re_endTime;
      RelativeLayout reEndTime = rootView.findViewById(id);
      if (reEndTime == null) {
        break missingId;
      }

      id = R.id.re_startTime;
      RelativeLayout reStartTime = rootView.findViewById(id);
      if (reStartTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalSalary;
      TextView totalSalary = rootView.findViewById(id);
      if (totalSalary == null) {
        break missingId;
      }

      // Every view has been found by this point; the cast requires the root to be a LinearLayout.
      return new FragmentYtzhWageAddBinding((LinearLayout) rootView, add, affirm, attendanceSalary,
          bonus, endTime, farmName, farmNameTv, farmRela, imgOne, imgTow, monthlySalary, nickName,
          reEndTime, reStartTime, startTime, swipeRecyclerView, totalSalary);
    }
    // Reached only after a break; getResourceName turns id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
