/*
 * Gives typed access to the seven required views of the fragment_renewal_order layout: two cards,
 * the often EditText, the priceTv and priceAllTv texts, the renew text and a SwipeRecyclerView.
 * Lookup happens once in bind, in the order the fields are declared, and the resulting object
 * never changes. The inflate overloads only create the tree and delegate to bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentRenewalOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final EditText often;

  @NonNull
  public final TextView priceAllTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView renew;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Private and called only from bind once every lookup has found a view.
   */
  private FragmentRenewalOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView10, @NonNull EditText often,
      @NonNull TextView priceAllTv, @NonNull TextView priceTv, @NonNull TextView renew,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView10 = cardView10;
    this.often = often;
    this.priceAllTv = priceAllTv;
    this.priceTv = priceTv;
    this.renew = renew;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the root's layout attributes for that container.
    // false keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_renewal_order, parent, false);
    // If true, parent must be non-null, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewalOrderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.often;
      // The generic findViewById result is cast to EditText here, so an often view of another type
      // throws ClassCastException instead of being reported missing.
      EditText often = rootView.findViewById(id);
      if (often == null) {
        break missingId;
      }

      id = R.id.priceAllTv;
      TextView priceAllTv = rootView.findViewById(id);
      if (priceAllTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.renew;
      TextView renew = rootView.findViewById(id);
      if (renew == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentRenewalOrderBinding((LinearLayout) rootView, cardView1, cardView10, often,
          priceAllTv, priceTv, renew, swipeRecyclerView);
    }
    // id still holds the lookup that failed. For example, if cardView1 and cardView10 are found
    // but often is not, the message ends with com.garvemex.app:id/often.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
