/*
 * Binds the fragment_renew_list layout: a card, an icon inside a RelativeLayout, a renew text, a
 * SwipeRecyclerView and a SmartRefreshLayout from the libraries imported above. The inflate
 * overloads create the tree. bind then looks up those six views beneath the root in field order
 * and stops at the first missing one; if all are found, it stores them with the root cast to
 * LinearLayout.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentRenewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout iconRelativeLayout;

  @NonNull
  public final TextView renew;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentRenewListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull ImageView icon, @NonNull RelativeLayout iconRelativeLayout, @NonNull TextView renew,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.icon = icon;
    this.iconRelativeLayout = iconRelativeLayout;
    this.renew = renew;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): without a parent the root's layout_ attributes are
    // not turned into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root instead of the
    // parent. Attaching is then done by hand, so bind still gets that root.
    View root = inflater.inflate(R.layout.fragment_renew_list, parent, false);
    // A true flag must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconRelativeLayout;
      RelativeLayout iconRelativeLayout = rootView.findViewById(id);
      if (iconRelativeLayout == null) {
        break missingId;
      }

      id = R.id.renew;
      TextView renew = rootView.findViewById(id);
      if (renew == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      // The cast to SwipeRecyclerView happens on assignment, so a different view type under this
      // ID throws ClassCastException rather than being treated as missing.
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Each argument is a view found above; the root must be a LinearLayout for this cast to
      // pass.
      return new FragmentRenewListBinding((LinearLayout) rootView, cardView1, icon,
          iconRelativeLayout, renew, swipeRecyclerView, swipeRefreshLayout);
    }
    // The message names the ID that failed, e.g. "com.garvemex.app:id/renew".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
