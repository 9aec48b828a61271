/*
 * Binds the fragment_batch_end layout. Its root LinearLayout holds text fields, an ImageView, a
 * card and a SwipeRecyclerView. inflate produces the tree and passes it to bind. bind fetches the
 * eight children by ID, in order, and fails fast on the first one that is absent. Each field name
 * is the camel-cased form of its layout ID; for example, tv_more becomes tvMore.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBatchEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final ImageView button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView epi;

  @NonNull
  public final TextView fcr;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMore;

  /**
   * Private. The only caller is bind, after each view has passed its null check.
   */
  private FragmentBatchEndBinding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull ImageView button, @NonNull CardView cardView, @NonNull TextView epi,
      @NonNull TextView fcr, @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView time,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.button = button;
    this.cardView = cardView;
    this.epi = epi;
    this.fcr = fcr;
    this.swipeRecyclerView = swipeRecyclerView;
    this.time = time;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attach. The root must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create fitting layout params. The attach is left to
    // the addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_batch_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchEndBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so after a break id identifies exactly the view
    // that failed. For example, a layout without time but with tv_more reports time, and tv_more
    // is never looked up.
    missingId: {
      id = R.id.batchId;
      TextView batchId = (TextView) rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.button;
      // button is bound as an ImageView. A view of any other class at this ID makes the cast throw
      // ClassCastException.
      ImageView button = (ImageView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.epi;
      TextView epi = (TextView) rootView.findViewById(id);
      if (epi == null) {
        break missingId;
      }

      id = R.id.fcr;
      TextView fcr = (TextView) rootView.findViewById(id);
      if (fcr == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The resource ID keeps its underscore, while the Java field uses the camel-cased name
      // tvMore.
      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all eight views resolve. The layout's top element must be a
      // LinearLayout for this cast to succeed.
      return new FragmentBatchEndBinding((LinearLayout) rootView, batchId, button, cardView, epi,
          fcr, swipeRecyclerView, time, tvMore);
    }
    // Only the break paths reach here. The ID is turned into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
