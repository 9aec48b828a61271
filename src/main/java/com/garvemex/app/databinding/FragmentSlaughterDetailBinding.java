/*
 * Binds the fragment_slaughter_detail layout, a LinearLayout root with four text views, a frame
 * layout and a SwipeRecyclerView. inflate builds the tree and passes it to bind, which finds the
 * six children in a fixed order. bind throws on the first one that is absent, and otherwise builds
 * the holder from the root and all six views.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSlaughterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final FrameLayout frameLayoutApprove;

  @NonNull
  public final TextView remark;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView userName;

  private FragmentSlaughterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchName, @NonNull TextView farmName,
      @NonNull FrameLayout frameLayoutApprove, @NonNull TextView remark,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView userName) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.farmName = farmName;
    this.frameLayoutApprove = frameLayoutApprove;
    this.remark = remark;
    this.swipeRecyclerView = swipeRecyclerView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlaughterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlaughterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.fragment_slaughter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlaughterDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id naming that view.
    missingId: {
      id = R.id.batchName;
      TextView batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      // The resource id keeps its underscore, while the field is frameLayoutApprove; renaming the
      // id in the layout changes both.
      id = R.id.frameLayout_approve;
      FrameLayout frameLayoutApprove = rootView.findViewById(id);
      if (frameLayoutApprove == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      // findViewById infers its return type from the assignment. A view with this id but of
      // another type therefore fails here with ClassCastException, not through the null check.
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every field of the holder is
      // set.
      return new FragmentSlaughterDetailBinding((LinearLayout) rootView, batchName, farmName,
          frameLayoutApprove, remark, swipeRecyclerView, userName);
    }
    // Looked up only on the failure path; a missing batchName, for instance, yields a message
    // ending in id/batchName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
