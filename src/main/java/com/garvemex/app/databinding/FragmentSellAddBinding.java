/*
 * Binds the views of the fragment_sell_add layout to typed, final fields so callers reach each
 * child without repeated lookups. Callers either use one of the inflate methods, which inflate the
 * layout and pass its root to bind, or call bind directly on a root they already have. bind looks
 * up each required child id in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name. Otherwise it hands every view to the private constructor. A
 * binding exists only if the root is a LinearLayout and every listed child is present, so its
 * fields are never null.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSellAddBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the declared root type to
   * LinearLayout for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chickenWeightBegin;

  @NonNull
  public final TextView chickenWeightEnd;

  /**
   * One of two editable fields in this binding, the other being saleCount; the remaining text
   * fields are plain TextView, so user input is read only from these two.
   */
  @NonNull
  public final EditText consumeCount;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView immunityName;

  @NonNull
  public final LinearLayout linearLinkCustomerName;

  @NonNull
  public final LinearLayout linearOutDate;

  @NonNull
  public final LinearLayout linearShortName;

  @NonNull
  public final LinearLayout linerImmunityName;

  @NonNull
  public final LinearLayout linerSaleDate;

  @NonNull
  public final TextView linkCustomerName;

  @NonNull
  public final TextView outDate;

  @NonNull
  public final EditText saleCount;

  @NonNull
  public final TextView saleDate;

  @NonNull
  public final TextView shortName;

  /**
   * Looked up by the layout id swipeRecyclerView_head while the field drops the underscore, so a
   * search for the field name alone will not find the id.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time10;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time20;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time30;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView time6;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a view here only after
   * it has checked that view is non-null.
   */
  private FragmentSellAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chickenWeightBegin, @NonNull TextView chickenWeightEnd,
      @NonNull EditText consumeCount, @NonNull TextView eggCount, @NonNull ImageView img,
      @NonNull TextView immunityName, @NonNull LinearLayout linearLinkCustomerName,
      @NonNull LinearLayout linearOutDate, @NonNull LinearLayout linearShortName,
      @NonNull LinearLayout linerImmunityName, @NonNull LinearLayout linerSaleDate,
      @NonNull TextView linkCustomerName, @NonNull TextView outDate, @NonNull EditText saleCount,
      @NonNull TextView saleDate, @NonNull TextView shortName,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull TextView time1,
      @NonNull TextView time10, @NonNull TextView time2, @NonNull TextView time20,
      @NonNull TextView time3, @NonNull TextView time30, @NonNull TextView time4,
      @NonNull TextView time5, @NonNull TextView time6) {
    this.rootView = rootView;
    this.chickenWeightBegin = chickenWeightBegin;
    this.chickenWeightEnd = chickenWeightEnd;
    this.consumeCount = consumeCount;
    this.eggCount = eggCount;
    this.img = img;
    this.immunityName = immunityName;
    this.linearLinkCustomerName = linearLinkCustomerName;
    this.linearOutDate = linearOutDate;
    this.linearShortName = linearShortName;
    this.linerImmunityName = linerImmunityName;
    this.linerSaleDate = linerSaleDate;
    this.linkCustomerName = linkCustomerName;
    this.outDate = outDate;
    this.saleCount = saleCount;
    this.saleDate = saleDate;
    this.shortName = shortName;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.time1 = time1;
    this.time10 = time10;
    this.time2 = time2;
    this.time20 = time20;
    this.time3 = time3;
    this.time30 = time30;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
  }

  /**
   * Returns the exact view given to bind, which is the top of the tree holding every bound field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentSellAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so root stays the
    // layout's own root rather than the parent that inflate returns when it attaches; parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_sell_add, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing child throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSellAddBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the first required id that was
    // not found, and it names that view in the exception.
    int id;
    // Labeled block: a failed lookup jumps past the return straight to the error path, so later
    // ids are never checked and only the first missing one is reported.
    missingId: {
      id = R.id.chickenWeightBegin;
      // findViewById searches rootView itself and its descendants; a match of the wrong class
      // fails at this assignment with a ClassCastException rather than through the null check.
      TextView chickenWeightBegin = rootView.findViewById(id);
      if (chickenWeightBegin == null) {
        break missingId;
      }

      id = R.id.chickenWeightEnd;
      TextView chickenWeightEnd = rootView.findViewById(id);
      if (chickenWeightEnd == null) {
        break missingId;
      }

      id = R.id.consumeCount;
      EditText consumeCount = rootView.findViewById(id);
      if (consumeCount == null) {
        break missingId;
      }

      id = R.id.eggCount;
      TextView eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.immunityName;
      TextView immunityName = rootView.findViewById(id);
      if (immunityName == null) {
        break missingId;
      }

      id = R.id.linearLinkCustomerName;
      LinearLayout linearLinkCustomerName = rootView.findViewById(id);
      if (linearLinkCustomerName == null) {
        break missingId;
      }

      id = R.id.linearOutDate;
      LinearLayout linearOutDate = rootView.findViewById(id);
      if (linearOutDate == null) {
        break missingId;
      }

      id = R.id.linearShortName;
      LinearLayout linearShortName = rootView.findViewById(id);
      if (linearShortName == null) {
        break missingId;
      }

      id = R.id.linerImmunityName;
      LinearLayout linerImmunityName = rootView.findViewById(id);
      if (linerImmunityName == null) {
        break missingId;
      }

      id = R.id.linerSaleDate;
      LinearLayout linerSaleDate = rootView.findViewById(id);
      if (linerSaleDate == null) {
        break missingId;
      }

      id = R.id.linkCustomerName;
      TextView linkCustomerName = rootView.findViewById(id);
      if (linkCustomerName == null) {
        break missingId;
      }

      id = R.id.outDate;
      TextView outDate = rootView.findViewById(id);
      if (outDate == null) {
        break missingId;
      }

      id = R.id.saleCount;
      EditText saleCount = rootView.findViewById(id);
      if (saleCount == null) {
        break missingId;
      }

      id = R.id.saleDate;
      TextView saleDate = rootView.findViewById(id);
      if (saleDate == null) {
        break missingId;
      }

      id = R.id.shortName;
      TextView shortName = rootView.findViewById(id);
      if (shortName == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time10;
      TextView time10 = rootView.findViewById(id);
      if (time10 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time20;
      TextView time20 = rootView.findViewById(id);
      if (time20 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time30;
      TextView time30 = rootView.findViewById(id);
      if (time30 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time5;
      TextView time5 = rootView.findViewById(id);
      if (time5 == null) {
        break missingId;
      }

      id = R.id.time6;
      TextView time6 = rootView.findViewById(id);
      if (time6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, so any other root makes bind
      // throw ClassCastException here, after all child lookups have passed. The arguments are
      // positional and many share the type TextView, so reordering them would silently swap
      // fields.
      return new FragmentSellAddBinding((LinearLayout) rootView, chickenWeightBegin,
          chickenWeightEnd, consumeCount, eggCount, img, immunityName, linearLinkCustomerName,
          linearOutDate, linearShortName, linerImmunityName, linerSaleDate, linkCustomerName,
          outDate, saleCount, saleDate, shortName, swipeRecyclerViewHead, time1, time10, time2,
          time20, time3, time30, time4, time5, time6);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; a
    // missing time6, for example, reports com.garvemex.app:id/time6.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
