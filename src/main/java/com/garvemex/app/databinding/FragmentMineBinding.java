/*
 * Binds the fragment_mine layout: ten child views, namely two ImageViews, one CardView, two nested
 * LinearLayouts, four TextViews and a SwipeRecyclerView, all under a LinearLayout root. inflate
 * reads the layout, optionally adds it to a parent, and returns whatever bind produces for it.
 * bind checks each id in the same order as the fields are declared and constructs the binding only
 * after the tenth lookup succeeds. If any lookup fails, that view's id is resolved to its resource
 * name and reported in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; lineUpdateUserInfo and linearNo1 are different
   * LinearLayouts found inside it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout lineUpdateUserInfo;

  @NonNull
  public final LinearLayout linearNo1;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView quit;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView userName;

  /**
   * All eleven arguments are stored as they are; the constructor does no checks of its own because
   * bind has already rejected null views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull CardView cardView10, @NonNull ImageView imgBg,
      @NonNull LinearLayout lineUpdateUserInfo, @NonNull LinearLayout linearNo1,
      @NonNull TextView location, @NonNull TextView phone, @NonNull TextView quit,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardView10 = cardView10;
    this.imgBg = imgBg;
    this.lineUpdateUserInfo = lineUpdateUserInfo;
    this.linearNo1 = linearNo1;
    this.location = location;
    this.phone = phone;
    this.quit = quit;
    this.swipeRecyclerView = swipeRecyclerView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout parameters here; a true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // findViewById searches rootView's whole subtree, so these nested containers are found at
      // any depth.
      id = R.id.lineUpdateUserInfo;
      LinearLayout lineUpdateUserInfo = rootView.findViewById(id);
      if (lineUpdateUserInfo == null) {
        break missingId;
      }

      id = R.id.linearNo1;
      LinearLayout linearNo1 = rootView.findViewById(id);
      if (linearNo1 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = rootView.findViewById(id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast also requires the root to be
      // a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, avatar, cardView10, imgBg,
          lineUpdateUserInfo, linearNo1, location, phone, quit, swipeRecyclerView, userName);
    }
    // For example, if avatar through quit exist but swipeRecyclerView does not, id is
    // R.id.swipeRecyclerView and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
