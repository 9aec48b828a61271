/*
 * Binds the item_feeding1 layout, a LinearLayout root whose children include the alarmMsg,
 * paraStrategyRecord, tvDayAge and tvName text views, an image, an inner lineBg layout and a
 * RecyclerView. bind resolves the seven children by id in field order and returns the binding only
 * when every one is present; the first absent id is turned into the exception message. inflate
 * builds the tree from the layout and passes its root to bind, and callers holding an existing
 * root can call bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemFeeding1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmMsg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView paraStrategyRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDayAge;

  @NonNull
  public final TextView tvName;

  private ItemFeeding1Binding(@NonNull LinearLayout rootView, @NonNull TextView alarmMsg,
      @NonNull ImageView image, @NonNull LinearLayout lineBg,
      @NonNull TextView paraStrategyRecord, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDayAge, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.alarmMsg = alarmMsg;
    this.image = image;
    this.lineBg = lineBg;
    this.paraStrategyRecord = paraStrategyRecord;
    this.recyclerView = recyclerView;
    this.tvDayAge = tvDayAge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeding1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to turn the root's layout attributes into
    // layout params, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feeding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeding1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.alarmMsg;
      TextView alarmMsg = (TextView) rootView.findViewById(id);
      if (alarmMsg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line_bg;
      LinearLayout lineBg = (LinearLayout) rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.paraStrategyRecord;
      TextView paraStrategyRecord = (TextView) rootView.findViewById(id);
      if (paraStrategyRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // bind only finds the RecyclerView and sets nothing on it; no layout manager or adapter is
      // attached here.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id tv_dayAge keeps its mixed case in R.id while the field drops the underscore as
      // tvDayAge.
      id = R.id.tv_dayAge;
      TextView tvDayAge = (TextView) rootView.findViewById(id);
      if (tvDayAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The constructor takes the views in the same order they were looked up, after the root.
      return new ItemFeeding1Binding((LinearLayout) rootView, alarmMsg, image, lineBg,
          paraStrategyRecord, recyclerView, tvDayAge, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
