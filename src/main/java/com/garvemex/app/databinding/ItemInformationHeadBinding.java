/*
 * Holds a CardView and three text views (line, title, unread) from the item_information_head
 * layout, whose root is a LinearLayout. inflate creates the tree and passes it to bind, which
 * finds each id and throws on the first one it cannot find. A returned binding therefore has all
 * four fields set, and getRoot exposes the root for adding to a container.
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

public final class ItemInformationHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unread;

  /**
   * Only bind calls this, after checking all four views for null.
   */
  private ItemInformationHeadBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView line, @NonNull TextView title, @NonNull TextView unread) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.line = line;
    this.title = title;
    this.unread = unread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the root is attached through addView, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_information_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in order; if title is missing, id stays at R.id.title, unread is never
    // searched, and the exception reports title.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread;
      TextView unread = rootView.findViewById(id);
      if (unread == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemInformationHeadBinding((LinearLayout) rootView, cardView, line, title, unread);
    }
    // Converts the id of the first missing view into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
