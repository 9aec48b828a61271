/*
 * Binds the view_yc_immunity layout, whose root is a ViewYcImmunityLiner, to an ImageView and
 * seven TextViews among its children. The inflate overloads inflate the layout and pass the root
 * to bind, which finds each child by ID in field order and throws on the first absent one, naming
 * it. The root is stored twice, privately for getRoot and publicly as ycImmunity. Every field is
 * final, so a binding always refers to the one view tree it was built from.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.ViewYcImmunityLiner;

public final class ViewYcImmunityBinding implements ViewBinding {
  @NonNull
  private final ViewYcImmunityLiner rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView delFlag;

  @NonNull
  public final TextView leaderPhone;

  @NonNull
  public final TextView linkBreedName;

  @NonNull
  public final TextView linkStationName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final ViewYcImmunityLiner ycImmunity;

  @NonNull
  public final TextView yearAmount;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ViewYcImmunityBinding(@NonNull ViewYcImmunityLiner rootView, @NonNull ImageView button,
      @NonNull TextView delFlag, @NonNull TextView leaderPhone, @NonNull TextView linkBreedName,
      @NonNull TextView linkStationName, @NonNull TextView name, @NonNull TextView updateTime,
      @NonNull ViewYcImmunityLiner ycImmunity, @NonNull TextView yearAmount) {
    this.rootView = rootView;
    this.button = button;
    this.delFlag = delFlag;
    this.leaderPhone = leaderPhone;
    this.linkBreedName = linkBreedName;
    this.linkStationName = linkStationName;
    this.name = name;
    this.updateTime = updateTime;
    this.ycImmunity = ycImmunity;
    this.yearAmount = yearAmount;
  }

  @Override
  @NonNull
  public ViewYcImmunityLiner getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYcImmunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYcImmunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root that bind expects; if attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_yc_immunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYcImmunityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Every break leaves id holding the ID whose lookup returned null.
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.delFlag;
      TextView delFlag = rootView.findViewById(id);
      if (delFlag == null) {
        break missingId;
      }

      id = R.id.leaderPhone;
      TextView leaderPhone = rootView.findViewById(id);
      if (leaderPhone == null) {
        break missingId;
      }

      id = R.id.linkBreedName;
      TextView linkBreedName = rootView.findViewById(id);
      if (linkBreedName == null) {
        break missingId;
      }

      id = R.id.linkStationName;
      TextView linkStationName = rootView.findViewById(id);
      if (linkStationName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }

      // The root itself fills ycImmunity; the cast throws ClassCastException for a root of another
      // class once the seven lookups above have passed.
      ViewYcImmunityLiner ycImmunity = (ViewYcImmunityLiner) rootView;

      id = R.id.yearAmount;
      TextView yearAmount = rootView.findViewById(id);
      if (yearAmount == null) {
        break missingId;
      }

      return new ViewYcImmunityBinding((ViewYcImmunityLiner) rootView, button, delFlag, leaderPhone,
          linkBreedName, linkStationName, name, updateTime, ycImmunity, yearAmount);
    }
    // If both updateTime and yearAmount are missing, only updateTime is reported, since the first
    // failed lookup ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
