/*
 * Binds the fragment_write_memory_break layout to typed fields for byte address and byte value
 * inputs, labels and rows, a floating action button, a FrameLayout, and a ListView inside a
 * CoordinatorLayout. inflate builds the tree and hands it to bind, which looks up each child by ID
 * in field order and builds the instance only when all are found. As in the plain write-memory
 * binding, fragmentReadMemory is the root itself, so getRoot and that field return one object; the
 * extra fragmentBasic field is an ordinary child lookup.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvemex.app.R;

public final class FragmentWriteMemoryBreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText byteAddressEditText;

  @NonNull
  public final LinearLayout byteAddressLayout;

  @NonNull
  public final TextView byteAddressTextView;

  @NonNull
  public final EditText byteValueEditText;

  @NonNull
  public final LinearLayout byteValueLayout;

  @NonNull
  public final TextView byteValueTextView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Found by the ID fragment_basic and checked for null like the other children, unlike
   * fragmentReadMemory.
   */
  @NonNull
  public final FrameLayout fragmentBasic;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout fragmentReadMemory;

  @NonNull
  public final CoordinatorLayout listViewContainer;

  @NonNull
  public final ListView writeBlockListView;

  /**
   * Private, so bind is the only way in; argument order must match the call in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentWriteMemoryBreakBinding(@NonNull LinearLayout rootView,
      @NonNull EditText byteAddressEditText, @NonNull LinearLayout byteAddressLayout,
      @NonNull TextView byteAddressTextView, @NonNull EditText byteValueEditText,
      @NonNull LinearLayout byteValueLayout, @NonNull TextView byteValueTextView,
      @NonNull FloatingActionButton fab, @NonNull FrameLayout fragmentBasic,
      @NonNull LinearLayout fragmentReadMemory, @NonNull CoordinatorLayout listViewContainer,
      @NonNull ListView writeBlockListView) {
    this.rootView = rootView;
    this.byteAddressEditText = byteAddressEditText;
    this.byteAddressLayout = byteAddressLayout;
    this.byteAddressTextView = byteAddressTextView;
    this.byteValueEditText = byteValueEditText;
    this.byteValueLayout = byteValueLayout;
    this.byteValueTextView = byteValueTextView;
    this.fab = fab;
    this.fragmentBasic = fragmentBasic;
    this.fragmentReadMemory = fragmentReadMemory;
    this.listViewContainer = listViewContainer;
    this.writeBlockListView = writeBlockListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteMemoryBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteMemoryBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused in this call and done by hand below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.fragment_write_memory_break, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteMemoryBreakBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each checked lookup, so after a break it holds the missing view's ID;
    // e.g. if fragment_basic is absent, the message names it and the list lookups are skipped.
    missingId: {
      id = R.id.byteAddressEditText;
      EditText byteAddressEditText = rootView.findViewById(id);
      if (byteAddressEditText == null) {
        break missingId;
      }

      id = R.id.byteAddressLayout;
      LinearLayout byteAddressLayout = rootView.findViewById(id);
      if (byteAddressLayout == null) {
        break missingId;
      }

      id = R.id.byteAddressTextView;
      TextView byteAddressTextView = rootView.findViewById(id);
      if (byteAddressTextView == null) {
        break missingId;
      }

      id = R.id.byteValueEditText;
      EditText byteValueEditText = rootView.findViewById(id);
      if (byteValueEditText == null) {
        break missingId;
      }

      id = R.id.byteValueLayout;
      LinearLayout byteValueLayout = rootView.findViewById(id);
      if (byteValueLayout == null) {
        break missingId;
      }

      id = R.id.byteValueTextView;
      TextView byteValueTextView = rootView.findViewById(id);
      if (byteValueTextView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fragment_basic;
      FrameLayout fragmentBasic = rootView.findViewById(id);
      if (fragmentBasic == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is left unchanged and this field never
      // triggers the exception; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout fragmentReadMemory = (LinearLayout) rootView;

      id = R.id.list_view_container;
      CoordinatorLayout listViewContainer = rootView.findViewById(id);
      if (listViewContainer == null) {
        break missingId;
      }

      id = R.id.writeBlockListView;
      ListView writeBlockListView = rootView.findViewById(id);
      if (writeBlockListView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as fragmentReadMemory.
      return new FragmentWriteMemoryBreakBinding((LinearLayout) rootView, byteAddressEditText,
          byteAddressLayout, byteAddressTextView, byteValueEditText, byteValueLayout,
          byteValueTextView, fab, fragmentBasic, fragmentReadMemory, listViewContainer,
          writeBlockListView);
    }
    // Converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
