/*
 * Gives typed access to five children of the fragment_lc_notice_detail layout: an EchartView, a
 * LinearLayout, two TextViews and a SwipeRecyclerView under a LinearLayout root. inflate builds
 * the tree and bind resolves the children by id. The binding is built only when all five are
 * found; otherwise bind throws for the first missing one.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.EchartView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentLcNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * content is typed as an EchartView, so if the layout gives the id content to a view of another
   * class, bind fails with a ClassCastException.
   */
  @NonNull
  public final EchartView content;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView titleTv;

  private FragmentLcNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EchartView content, @NonNull LinearLayout liner, @NonNull TextView nameTv,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.content = content;
    this.liner = liner;
    this.nameTv = nameTv;
    this.swipeRecyclerView = swipeRecyclerView;
    this.titleTv = titleTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLcNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLcNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes layout parameters. Attachment comes from the explicit addView, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_lc_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLcNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id holding the first absent view. For
    // example, with liner missing, nameTv and the later ids are never looked up.
    missingId: {
      EchartView content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      LinearLayout liner = rootView.findViewById(R.id.liner);
      if (liner == null) {
        id = R.id.liner;
        break missingId;
      }
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        id = R.id.nameTv;
        break missingId;
      }
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
      if (swipeRecyclerView == null) {
        id = R.id.swipeRecyclerView;
        break missingId;
      }
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        id = R.id.titleTv;
        break missingId;
      }

      return new FragmentLcNoticeDetailBinding((LinearLayout) rootView, content, liner, nameTv,
          swipeRecyclerView, titleTv);
    }
    // The message carries the resource name, so for the liner case it ends in id/liner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
