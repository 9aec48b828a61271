/*
 * Keeps typed references to three views of the item_yc_task_detail layout, whose root is a
 * LinearLayout: a TextView, a plain EditText and a nested SwipeRecyclerView. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the three ids in order and
 * returns a binding only when all three are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ItemYcTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed as android.widget.EditText, not EditTextBase, so any EditText in the layout under this
   * id satisfies the binding.
   */
  @NonNull
  public final EditText itemContent;

  /**
   * Bound from the resource id swipeRecyclerView_img. The binding keeps only the reference and
   * configures nothing on the list.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewImg;

  private ItemYcTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull EditText itemContent, @NonNull SwipeRecyclerView swipeRecyclerViewImg) {
    this.rootView = rootView;
    this.content = content;
    this.itemContent = itemContent;
    this.swipeRecyclerViewImg = swipeRecyclerViewImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYcTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYcTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params, and attachToParent is applied by
    // addView below. A true value therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yc_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYcTaskDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress. If itemContent is missing, the block ends there and the
    // message names itemContent without checking the list.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.itemContent;
      EditText itemContent = rootView.findViewById(R.id.itemContent);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_img;
      SwipeRecyclerView swipeRecyclerViewImg = rootView.findViewById(R.id.swipeRecyclerView_img);
      if (swipeRecyclerViewImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemYcTaskDetailBinding((LinearLayout) rootView, content, itemContent,
          swipeRecyclerViewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
