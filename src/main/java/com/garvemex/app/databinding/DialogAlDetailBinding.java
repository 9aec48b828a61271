/*
 * Exposes the eleven views of the dialog_al_detail layout as final fields. They are affirm, cancel
 * and several text labels, three LinearLayouts, the project's EchartView and a SwipeRecyclerView.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up each id in order
 * and throws at the first one missing, so a binding is only ever made with all eleven views
 * present.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.EchartView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogAlDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView cancel;

  /**
   * content is typed as the project's EchartView, so the layout must declare that class, or a
   * subclass, under this id.
   */
  @NonNull
  public final EchartView content;

  @NonNull
  public final LinearLayout lineAll;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView xian;

  /**
   * Private, so bind is the only route to an instance and all eleven arguments have passed its
   * null checks.
   */
  private DialogAlDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
      @NonNull TextView cancel, @NonNull EchartView content, @NonNull LinearLayout lineAll,
      @NonNull LinearLayout linear1, @NonNull LinearLayout liner, @NonNull TextView nameTv,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView title,
      @NonNull TextView titleTv, @NonNull TextView xian) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cancel = cancel;
    this.content = content;
    this.lineAll = lineAll;
    this.linear1 = linear1;
    this.liner = liner;
    this.nameTv = nameTv;
    this.swipeRecyclerView = swipeRecyclerView;
    this.title = title;
    this.titleTv = titleTv;
    this.xian = xian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent; with attachToParent
    // true the root is added on the next line and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_al_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      EchartView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The layout id is line_all while the field is lineAll; only this id ties the field to the
      // XML, so renaming the id in the layout means changing this line too.
      id = R.id.line_all;
      LinearLayout lineAll = rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so views nested inside linear1 or liner are still
      // found from the root.
      id = R.id.liner;
      LinearLayout liner = rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // Reached only once all eleven lookups returned non-null; the cast assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new DialogAlDetailBinding((RelativeLayout) rootView, affirm, cancel, content, lineAll,
          linear1, liner, nameTv, swipeRecyclerView, title, titleTv, xian);
    }
    // getResourceName gives "package:type/entry", for example "com.garvemex.app:id/xian".
    String missingId = rootView.getResources().getResourceName(id);
    // With eleven ids checked in order, a miss on xian is reported only if the ten before it were
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
