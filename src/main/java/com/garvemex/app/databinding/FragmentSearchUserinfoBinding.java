/*
 * Wraps the fragment_search_userinfo layout, a LinearLayout root with an EditText, a
 * SwipeRecyclerView and a TextView. inflate leaves the root unattached unless asked, then bind
 * looks up content, swipeRecyclerView and tv_affirm in that order. It throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSearchUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Stored as tvAffirm but read from R.id.tv_affirm, so the layout id and the field name are not
   * spelled the same.
   */
  @NonNull
  public final TextView tvAffirm;

  private FragmentSearchUserinfoBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvAffirm) {
    this.rootView = rootView;
    this.content = content;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvAffirm = tvAffirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_userinfo, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Looked up last, so it is reported as missing only when content and swipeRecyclerView were
      // both found.
      id = R.id.tv_affirm;
      TextView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      return new FragmentSearchUserinfoBinding((LinearLayout) rootView, content, swipeRecyclerView,
          tvAffirm);
    }
    // getResourceName turns the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
