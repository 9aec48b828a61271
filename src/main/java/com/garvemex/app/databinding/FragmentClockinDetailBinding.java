/*
 * Collects the seven required views of the fragment_clockin_detail layout into final fields, with
 * content typed as a TextView. Callers use inflate to build the tree and bind it in one step, or
 * call bind on a root they already hold. bind checks each lookup in declaration order, and the
 * constructor runs only once all seven are found. A missing view ends the call with a
 * NullPointerException naming its resource id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentClockinDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upData;

  /**
   * This constructor is private, so bind is the only path to an instance, and it runs after every
   * argument has been checked non-null.
   */
  private FragmentClockinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull TextView content,
      @NonNull RecyclerView recyclerViewPhoto, @NonNull TextView remark, @NonNull TextView title,
      @NonNull TextView upData) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.content = content;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.remark = remark;
    this.title = title;
    this.upData = upData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, because attachToRoot false
    // makes it return the root instead of the parent. If attachToParent is true, the root is added
    // manually and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_clockin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockinDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If only upData, the last id checked, is missing, the six lookups before it all succeed, and
    // the loop falls through to the throw with id equal to R.id.upData.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhoto;
      RecyclerView recyclerViewPhoto = rootView.findViewById(id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upData;
      TextView upData = rootView.findViewById(id);
      if (upData == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_clockin_detail is a LinearLayout.
      return new FragmentClockinDetailBinding((LinearLayout) rootView, cardView1, cardView2,
          content, recyclerViewPhoto, remark, title, upData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: "Missing required view with ID: com.garvemex.app:id/upData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
