/*
 * Connects the view_approval layout, whose root is a ViewApproval, to code. inflate creates the
 * layout detached, optionally adds it to a parent, and passes the root to bind. bind finds the
 * card view and the SwipeRecyclerView by id and returns a holder whose fields stay fixed for its
 * lifetime. Any missing child ends in a NullPointerException naming that child's resource id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.approval.ViewApproval;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewApprovalBinding implements ViewBinding {
  @NonNull
  private final ViewApproval rootView;

  @NonNull
  public final CardView cardViewViewApproval;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewViewApproval;

  /**
   * Refers to the same ViewApproval as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final ViewApproval viewApproval;

  private ViewApprovalBinding(@NonNull final ViewApproval rootView,
      @NonNull final CardView cardViewViewApproval,
      @NonNull final SwipeRecyclerView swipeRecyclerViewViewApproval,
      @NonNull final ViewApproval viewApproval) {
    this.rootView = rootView;
    this.cardViewViewApproval = cardViewViewApproval;
    this.swipeRecyclerViewViewApproval = swipeRecyclerViewViewApproval;
    this.viewApproval = viewApproval;
  }

  @Override
  @NonNull
  public ViewApproval getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApprovalBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApprovalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below when
    // asked, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.view_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApprovalBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when both children are missing the error names
      // cardViewViewApproval, the first one checked.
      id = R.id.cardViewViewApproval;
      final CardView cardViewViewApproval = (CardView) rootView.findViewById(id);
      if (cardViewViewApproval == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewViewApproval;
      final SwipeRecyclerView swipeRecyclerViewViewApproval = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerViewViewApproval == null) {
        break missingId;
      }

      final ViewApproval viewApproval = (ViewApproval) rootView;

      return new ViewApprovalBinding((ViewApproval) rootView, cardViewViewApproval,
          swipeRecyclerViewViewApproval, viewApproval);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
