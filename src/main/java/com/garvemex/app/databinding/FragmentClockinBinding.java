/*
 * Binds the seven required views of the fragment_clockin layout to final fields so that callers
 * reach them directly. inflate creates the view tree from R.layout.fragment_clockin, optionally
 * adds it to a parent, and delegates to bind. bind resolves every id before calling the private
 * constructor, so a failed lookup stops with an exception instead of yielding a binding with a
 * null field.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentClockinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView title;

  private FragmentClockinBinding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull EditText content,
      @NonNull RecyclerView recyclerViewPhoto, @NonNull TextView remark, @NonNull TextView title) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.content = content;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.remark = remark;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and the parent only
    // supplies layout params. The root is attached by hand when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_clockin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if cardView2 cannot be found, affirm and cardView1 are already assigned, id
    // holds R.id.cardView2, and the lookups for content through title never run.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.content;
      // content is fetched as an EditText here, and the generic findViewById result is cast on
      // assignment, so a view of an incompatible class under this id throws ClassCastException
      // rather than taking the null branch.
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhoto;
      RecyclerView recyclerViewPhoto = rootView.findViewById(id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All seven views are known to be non-null at this point, and the cast requires the root of
      // fragment_clockin to be a LinearLayout.
      return new FragmentClockinBinding((LinearLayout) rootView, affirm, cardView1, cardView2,
          content, recyclerViewPhoto, remark, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: "Missing required view with ID: com.garvemex.app:id/remark".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
