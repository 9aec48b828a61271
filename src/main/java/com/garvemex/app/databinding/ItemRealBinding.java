/*
 * Binds an item_real row to its card, a title TextView and an ImageView named xian, with the row's
 * LinearLayout as the root. inflate creates the layout and delegates to bind, while bind alone
 * wraps an existing tree. Missing views cause an exception naming the ID, so a returned binding
 * always has all three references set.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemRealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView xian;

  private ItemRealBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView title, @NonNull ImageView xian) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.title = title;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the row root; parent only informs the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.item_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three lookups in order: cardView, title, xian. The first one that returns null leaves its ID
    // in id and jumps past the return.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xian;
      ImageView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the type that getRoot()
      // declares.
      return new ItemRealBinding((LinearLayout) rootView, cardView, title, xian);
    }
    // Turns the failing numeric ID into its resource name so the message reads as the view's name,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
