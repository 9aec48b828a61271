/*
 * Binds the view_ytzh_group_head layout, whose root is a ViewYtzhGroupHead from this app, to
 * twenty-three typed fields. inflate creates the tree from the layout and passes its root to bind.
 * bind resolves twenty-two children by ID and takes the remaining field, viewIotGroupHead, from
 * the root itself. Among the children are text views, an EditText, a CardView, plain and swipeable
 * RecyclerViews, and the app's own ViewGroupFunction and ViewYtzhGroupWeather views. A missing
 * child stops binding with a NullPointerException naming its ID.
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
import com.garvemex.app.mvc.fragment.iot.ViewGroupFunction;
import com.garvemex.app.ytzh.group.ViewYtzhGroupHead;
import com.garvemex.app.ytzh.group.ViewYtzhGroupWeather;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances exist only through bind, so every field is non-null and points into one inflated tree;
 * nothing here clears or replaces them.
 */
public final class ViewYtzhGroupHeadBinding implements ViewBinding {
  /**
   * Typed as the custom root class, which is why getRoot returns ViewYtzhGroupHead rather than a
   * plain View.
   */
  @NonNull
  private final ViewYtzhGroupHead rootView;

  @NonNull
  public final TextView burst;

  @NonNull
  public final CardView cardView1;

  /**
   * Bound as an EditText, so callers can read and set its input directly.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView dataTv;

  /**
   * hHumid, hTemp and lTemp are plain TextViews; the binding holds no values, only the views that
   * display them.
   */
  @NonNull
  public final TextView hHumid;

  @NonNull
  public final TextView hTemp;

  @NonNull
  public final TextView lTemp;

  @NonNull
  public final TextView lackWater;

  @NonNull
  public final TextView listConfig;

  @NonNull
  public final TextView noActivateDev;

  @NonNull
  public final LinearLayout noActivateDevLinearLayout;

  @NonNull
  public final TextView offlineDev;

  @NonNull
  public final LinearLayout offlineDevLinearLayout;

  @NonNull
  public final TextView onlineDev;

  @NonNull
  public final TextView other;

  /**
   * Two list views are bound: a plain RecyclerView and a SwipeRecyclerView, each under its own ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * The field name view comes from the ID R.id.view; it holds a LinearLayout child, not the root.
   */
  @NonNull
  public final LinearLayout view;

  @NonNull
  public final ViewGroupFunction viewGroupFunction;

  /**
   * Same object as rootView, exposed under a second name; it is taken from the root, not found by
   * ID.
   */
  @NonNull
  public final ViewYtzhGroupHead viewIotGroupHead;

  @NonNull
  public final ViewYtzhGroupWeather viewYtzhGroupWeather;

  @NonNull
  public final TextView warnInfoNum;

  @NonNull
  public final LinearLayout warnInfoNumLinearLayout;

  private ViewYtzhGroupHeadBinding(@NonNull ViewYtzhGroupHead rootView, @NonNull TextView burst,
      @NonNull CardView cardView1, @NonNull EditText content, @NonNull TextView dataTv,
      @NonNull TextView hHumid, @NonNull TextView hTemp, @NonNull TextView lTemp,
      @NonNull TextView lackWater, @NonNull TextView listConfig, @NonNull TextView noActivateDev,
      @NonNull LinearLayout noActivateDevLinearLayout, @NonNull TextView offlineDev,
      @NonNull LinearLayout offlineDevLinearLayout, @NonNull TextView onlineDev,
      @NonNull TextView other, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull LinearLayout view,
      @NonNull ViewGroupFunction viewGroupFunction, @NonNull ViewYtzhGroupHead viewIotGroupHead,
      @NonNull ViewYtzhGroupWeather viewYtzhGroupWeather, @NonNull TextView warnInfoNum,
      @NonNull LinearLayout warnInfoNumLinearLayout) {
    this.rootView = rootView;
    this.burst = burst;
    this.cardView1 = cardView1;
    this.content = content;
    this.dataTv = dataTv;
    this.hHumid = hHumid;
    this.hTemp = hTemp;
    this.lTemp = lTemp;
    this.lackWater = lackWater;
    this.listConfig = listConfig;
    this.noActivateDev = noActivateDev;
    this.noActivateDevLinearLayout = noActivateDevLinearLayout;
    this.offlineDev = offlineDev;
    this.offlineDevLinearLayout = offlineDevLinearLayout;
    this.onlineDev = onlineDev;
    this.other = other;
    this.recyclerView = recyclerView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.view = view;
    this.viewGroupFunction = viewGroupFunction;
    this.viewIotGroupHead = viewIotGroupHead;
    this.viewYtzhGroupWeather = viewYtzhGroupWeather;
    this.warnInfoNum = warnInfoNum;
    this.warnInfoNumLinearLayout = warnInfoNumLinearLayout;
  }

  @Override
  @NonNull
  public ViewYtzhGroupHead getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYtzhGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYtzhGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; with true, the inflater would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.view_ytzh_group_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYtzhGroupHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the ID of the first absent view for
    // the message after the block. With hTemp and warnInfoNum both absent, only hTemp is reported.
    missingId: {
      id = R.id.burst;
      TextView burst = rootView.findViewById(id);
      if (burst == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dataTv;
      TextView dataTv = rootView.findViewById(id);
      if (dataTv == null) {
        break missingId;
      }

      id = R.id.hHumid;
      TextView hHumid = rootView.findViewById(id);
      if (hHumid == null) {
        break missingId;
      }

      id = R.id.hTemp;
      TextView hTemp = rootView.findViewById(id);
      if (hTemp == null) {
        break missingId;
      }

      id = R.id.lTemp;
      TextView lTemp = rootView.findViewById(id);
      if (lTemp == null) {
        break missingId;
      }

      id = R.id.lackWater;
      TextView lackWater = rootView.findViewById(id);
      if (lackWater == null) {
        break missingId;
      }

      id = R.id.listConfig;
      TextView listConfig = rootView.findViewById(id);
      if (listConfig == null) {
        break missingId;
      }

      id = R.id.noActivateDev;
      TextView noActivateDev = rootView.findViewById(id);
      if (noActivateDev == null) {
        break missingId;
      }

      id = R.id.noActivateDevLinearLayout;
      LinearLayout noActivateDevLinearLayout = rootView.findViewById(id);
      if (noActivateDevLinearLayout == null) {
        break missingId;
      }

      id = R.id.offlineDev;
      TextView offlineDev = rootView.findViewById(id);
      if (offlineDev == null) {
        break missingId;
      }

      id = R.id.offlineDevLinearLayout;
      LinearLayout offlineDevLinearLayout = rootView.findViewById(id);
      if (offlineDevLinearLayout == null) {
        break missingId;
      }

      id = R.id.onlineDev;
      TextView onlineDev = rootView.findViewById(id);
      if (onlineDev == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewGroupFunction;
      // The generic findViewById casts at assignment, so a view with this ID of another class
      // throws ClassCastException rather than breaking out.
      ViewGroupFunction viewGroupFunction = rootView.findViewById(id);
      if (viewGroupFunction == null) {
        break missingId;
      }

      // The root cast sits between two lookups and needs no null check; a wrong root type throws
      // here, before the remaining three lookups run.
      ViewYtzhGroupHead viewIotGroupHead = (ViewYtzhGroupHead) rootView;

      id = R.id.viewYtzhGroupWeather;
      // ViewYtzhGroupWeather is an app class found by ID like the framework views, and the same
      // null rule applies.
      ViewYtzhGroupWeather viewYtzhGroupWeather = rootView.findViewById(id);
      if (viewYtzhGroupWeather == null) {
        break missingId;
      }

      id = R.id.warnInfoNum;
      TextView warnInfoNum = rootView.findViewById(id);
      if (warnInfoNum == null) {
        break missingId;
      }

      id = R.id.warnInfoNumLinearLayout;
      LinearLayout warnInfoNumLinearLayout = rootView.findViewById(id);
      if (warnInfoNumLinearLayout == null) {
        break missingId;
      }

      // The rootView cast repeats the one made for viewIotGroupHead, so both fields and getRoot
      // refer to one object.
      return new ViewYtzhGroupHeadBinding((ViewYtzhGroupHead) rootView, burst, cardView1, content,
          dataTv, hHumid, hTemp, lTemp, lackWater, listConfig, noActivateDev,
          noActivateDevLinearLayout, offlineDev, offlineDevLinearLayout, onlineDev, other,
          recyclerView, swipeRecyclerView, view, viewGroupFunction, viewIotGroupHead,
          viewYtzhGroupWeather, warnInfoNum, warnInfoNumLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message text is the fixed prefix followed by the resource name from getResourceName, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
