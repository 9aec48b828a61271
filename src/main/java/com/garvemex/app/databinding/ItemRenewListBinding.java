/*
 * Binds an item_renew_list row: three TextViews for the expiry day, expiry time and house name, an
 * icon inside a RelativeLayout, a status TextView, and linearNo1, which is the root LinearLayout
 * itself. inflate builds the layout and hands it to bind, and bind can also wrap an existing tree.
 * bind searches the six views by ID in a fixed order and throws on the first that is absent. A
 * returned binding therefore has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemRenewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expireDay;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout iconRelativeLayout;

  /**
   * Filled with the root view itself rather than a descendant, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout linearNo1;

  @NonNull
  public final TextView status;

  private ItemRenewListBinding(@NonNull LinearLayout rootView, @NonNull TextView expireDay,
      @NonNull TextView expireTime, @NonNull TextView houseName, @NonNull ImageView icon,
      @NonNull RelativeLayout iconRelativeLayout, @NonNull LinearLayout linearNo1,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.expireDay = expireDay;
    this.expireTime = expireTime;
    this.houseName = houseName;
    this.icon = icon;
    this.iconRelativeLayout = iconRelativeLayout;
    this.linearNo1 = linearNo1;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters but is not attached to here, so the returned
    // view is always the row root.
    View root = inflater.inflate(R.layout.item_renew_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, and any null result breaks out of the block. For example, if
    // expireDay, expireTime and houseName are found but icon is not, id holds the icon ID and
    // iconRelativeLayout is never searched.
    missingId: {
      id = R.id.expireDay;
      TextView expireDay = rootView.findViewById(id);
      if (expireDay == null) {
        break missingId;
      }

      id = R.id.expireTime;
      TextView expireTime = rootView.findViewById(id);
      if (expireTime == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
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

      // The root is cast directly; it must be a LinearLayout, otherwise ClassCastException is
      // thrown before status is searched.
      LinearLayout linearNo1 = (LinearLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root object is passed twice, as rootView and as linearNo1.
      return new ItemRenewListBinding((LinearLayout) rootView, expireDay, expireTime, houseName,
          icon, iconRelativeLayout, linearNo1, status);
    }
    // Only reached by a break; the resource name of the failing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
