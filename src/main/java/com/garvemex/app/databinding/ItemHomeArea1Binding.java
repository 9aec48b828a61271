/*
 * Holds typed references to the seven child views of the item_home_area1 layout, whose root must
 * be a LinearLayout. Both inflate methods end in bind, and bind can also be given a root that was
 * inflated elsewhere. bind looks up every child by id and builds the instance only if all of them
 * are found. All fields are final, so a binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemHomeArea1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icChook;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView1;

  private ItemHomeArea1Binding(@NonNull LinearLayout rootView, @NonNull TextView areaName,
      @NonNull TextView content, @NonNull ImageView icChook, @NonNull ImageView img,
      @NonNull ImageView img2, @NonNull LinearLayout linear,
      @NonNull SwipeRecyclerView swipeRecyclerView1) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.content = content;
    this.icChook = icChook;
    this.img = img;
    this.img2 = img2;
    this.linear = linear;
    this.swipeRecyclerView1 = swipeRecyclerView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeArea1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeArea1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the item root. The parent is still passed so the root gets layout params
    // of the parent's type.
    View root = inflater.inflate(R.layout.item_home_area1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeArea1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.areaName;
      // id is set before each lookup, so when a lookup returns null the value left in id names
      // that view. For example, if content is absent, id still holds R.id.content at the break.
      TextView areaName = rootView.findViewById(id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icChook;
      ImageView icChook = rootView.findViewById(id);
      if (icChook == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView1;
      SwipeRecyclerView swipeRecyclerView1 = rootView.findViewById(id);
      if (swipeRecyclerView1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ItemHomeArea1Binding((LinearLayout) rootView, areaName, content, icChook, img,
          img2, linear, swipeRecyclerView1);
    }
    // Reached only through a break, turning the last id assigned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
