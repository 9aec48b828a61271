/*
 * Holds typed references to the views of the fragment_ytzh_ph_an layout: a CardView, three
 * TextViews and a SmartTableTool table, all under a LinearLayout root. Both inflate methods
 * inflate that layout and then hand the root to bind, and a caller with an already inflated root
 * can call bind directly. bind resolves every child by ID once, so afterwards the public fields
 * can be read without further lookups or null checks.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentYtzhPhAnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView conent;

  @NonNull
  public final TextView screen;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentYtzhPhAnBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView conent, @NonNull TextView screen, @NonNull SmartTableTool table,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.conent = conent;
    this.screen = screen;
    this.table = table;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYtzhPhAnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYtzhPhAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the branch below,
    // while parent still supplies layout parameters when given. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ytzh_ph_an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYtzhPhAnBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block and report its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view; for example,
    // if cardView is found but conent is not, id is R.id.conent when the block ends.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.conent;
      TextView conent = rootView.findViewById(id);
      if (conent == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentYtzhPhAnBinding((LinearLayout) rootView, cardView, conent, screen, table,
          userName);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
