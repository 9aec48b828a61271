/*
 * Binds the view_yc_immunity_user layout, whose root is a ViewYcImmunityUserLiner, to an ImageView
 * and eight TextViews among its children. Callers inflate through either overload or call bind on
 * an existing view. bind checks the eight child IDs in field order and throws on the first absent
 * one, giving its resource name. Otherwise it builds a binding whose root is stored both privately
 * for getRoot and publicly as ycImmunity.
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
import com.garvemex.app.mvc.view.ViewYcImmunityUserLiner;

public final class ViewYcImmunityUserBinding implements ViewBinding {
  /**
   * Same instance as ycImmunity; getRoot returns it with its concrete type.
   */
  @NonNull
  private final ViewYcImmunityUserLiner rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView conImmunityUser;

  @NonNull
  public final TextView leaderPhone;

  @NonNull
  public final TextView linkBreedName;

  @NonNull
  public final TextView linkImmunityTypeName;

  @NonNull
  public final TextView linkStationName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final ViewYcImmunityUserLiner ycImmunity;

  @NonNull
  public final TextView yearAmount;

  /**
   * Reached only from bind, after every looked-up view is known to be non-null.
   */
  private ViewYcImmunityUserBinding(@NonNull ViewYcImmunityUserLiner rootView,
      @NonNull ImageView button, @NonNull TextView conImmunityUser, @NonNull TextView leaderPhone,
      @NonNull TextView linkBreedName, @NonNull TextView linkImmunityTypeName,
      @NonNull TextView linkStationName, @NonNull TextView name, @NonNull TextView updateTime,
      @NonNull ViewYcImmunityUserLiner ycImmunity, @NonNull TextView yearAmount) {
    this.rootView = rootView;
    this.button = button;
    this.conImmunityUser = conImmunityUser;
    this.leaderPhone = leaderPhone;
    this.linkBreedName = linkBreedName;
    this.linkImmunityTypeName = linkImmunityTypeName;
    this.linkStationName = linkStationName;
    this.name = name;
    this.updateTime = updateTime;
    this.ycImmunity = ycImmunity;
    this.yearAmount = yearAmount;
  }

  @Override
  @NonNull
  public ViewYcImmunityUserLiner getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYcImmunityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYcImmunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; the explicit
    // addView below then attaches it, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_yc_immunity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYcImmunityUserBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each break carries out the current value of id, which is the ID of the view just found
    // missing.
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.conImmunityUser;
      TextView conImmunityUser = rootView.findViewById(id);
      if (conImmunityUser == null) {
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

      id = R.id.linkImmunityTypeName;
      TextView linkImmunityTypeName = rootView.findViewById(id);
      if (linkImmunityTypeName == null) {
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

      // The root is reused as ycImmunity instead of being searched for; a root of the wrong class
      // throws ClassCastException here, after eight successful lookups.
      ViewYcImmunityUserLiner ycImmunity = (ViewYcImmunityUserLiner) rootView;

      id = R.id.yearAmount;
      TextView yearAmount = rootView.findViewById(id);
      if (yearAmount == null) {
        break missingId;
      }

      return new ViewYcImmunityUserBinding((ViewYcImmunityUserLiner) rootView, button,
          conImmunityUser, leaderPhone, linkBreedName, linkImmunityTypeName, linkStationName, name,
          updateTime, ycImmunity, yearAmount);
    }
    // For example, with linkImmunityTypeName absent, the lookups for button through linkBreedName
    // succeed, the fifth one breaks, and the message names linkImmunityTypeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
