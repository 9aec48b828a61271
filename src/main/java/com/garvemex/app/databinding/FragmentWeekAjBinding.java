/*
 * Binds the fragment_week_aj layout: a LinearLayout root containing a CardView, a FrameLayout with
 * id frameLayout_page and a SmartTableTool with id table. The inflate overloads create the view
 * tree and pass its root to bind. bind resolves the three ids in that order and either returns a
 * populated instance or throws, naming the first one that is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentWeekAjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayoutPage;

  /**
   * Typed as SmartTableTool, so the view under this id must be of that class. A view of another
   * class under this id makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final SmartTableTool table;

  private FragmentWeekAjBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayoutPage, @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameLayoutPage = frameLayoutPage;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekAjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekAjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_week_aj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekAjBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The id uses an underscore, frameLayout_page, while the field is frameLayoutPage; exception
      // messages show the id form.
      id = R.id.frameLayout_page;
      FrameLayout frameLayoutPage = rootView.findViewById(id);
      if (frameLayoutPage == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      return new FragmentWeekAjBinding((LinearLayout) rootView, cardView, frameLayoutPage, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
