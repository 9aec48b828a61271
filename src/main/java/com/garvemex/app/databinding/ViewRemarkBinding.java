/*
 * Binds the view_remark layout, rooted in a LinearLayout, to its EditText remark and a nested
 * ViewRemark view. Both inflate overloads end in bind, which looks up remark and then viewRemark
 * and throws a NullPointerException naming the first one missing. On success it returns a binding
 * whose fields stay fixed for its lifetime.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.ytzh.incubate.ViewRemark;

public final class ViewRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText remark;

  @NonNull
  public final ViewRemark viewRemark;

  private ViewRemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText remark,
      @NonNull ViewRemark viewRemark) {
    this.rootView = rootView;
    this.remark = remark;
    this.viewRemark = viewRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.remark;
      // remark is checked first, so if both views are missing the exception names remark.
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.viewRemark;
      // The view with ID viewRemark must be a ViewRemark; findViewById's result is cast on
      // assignment, so any other class throws ClassCastException instead of reaching the
      // missing-ID path.
      ViewRemark viewRemark = rootView.findViewById(id);
      if (viewRemark == null) {
        break missingId;
      }

      return new ViewRemarkBinding((LinearLayout) rootView, remark, viewRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
