/*
 * Binds the default_layout_break layout, whose root is a DrawerLayout, to the fields drawer,
 * frameContent and toolbar. The inflate overloads inflate the layout and pass its root to bind.
 * bind takes the root itself as drawer and looks up frame_content and toolbar by ID. If either is
 * missing, binding ends with a NullPointerException naming that resource.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DefaultLayoutBreakBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The root itself, not a child found by ID, so drawer and getRoot() return the same object.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final Toolbar toolbar;

  private DefaultLayoutBreakBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull FrameLayout frameContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.frameContent = frameContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLayoutBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLayoutBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so a given parent only provides LayoutParams; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.default_layout_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLayoutBreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a DrawerLayout fails here with
      // ClassCastException. No break can occur before id is first set on the next step.
      DrawerLayout drawer = (DrawerLayout) rootView;

      // From here each lookup sets id first, so a break leaves the missing view's ID for the
      // message.
      id = R.id.frame_content;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, through drawer, as the public field; both
      // are the same instance.
      return new DefaultLayoutBreakBinding((DrawerLayout) rootView, drawer, frameContent, toolbar);
    }
    // Turns the ID into a name of the form package:id/toolbar and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
