/*
 * Exposes the fragment_search_all layout through typed fields: a LinearLayout root with an affirm
 * TextView, a content EditText and a SwipeRecyclerView. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, then call bind. bind looks up the three children in
 * order and throws a NullPointerException naming the first missing id.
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

public final class FragmentSearchAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  /**
   * Typed as EditText, so the view under content must be an EditText or a subclass, or bind throws
   * a ClassCastException.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentSearchAllBinding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull EditText content, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.content = content;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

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

      // A root of any type other than LinearLayout fails this cast.
      return new FragmentSearchAllBinding((LinearLayout) rootView, affirm, content,
          swipeRecyclerView);
    }
    // Example: if affirm is present but content is not, the message names the content id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
