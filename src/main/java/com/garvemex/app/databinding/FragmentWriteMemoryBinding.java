/*
 * Binds the fragment_write_memory layout to typed fields for its byte address and byte value
 * inputs, labels and rows, a floating action button and a ListView inside a CoordinatorLayout.
 * inflate builds the tree and passes it to bind, which looks up each child by ID in field order
 * and builds the instance only if every one is found. The root is exposed twice, through getRoot
 * and through the fragmentReadMemory field, because that field is assigned the root itself instead
 * of a looked-up child.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvemex.app.R;

public final class FragmentWriteMemoryBinding implements ViewBinding {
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
   * Same object as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout fragmentReadMemory;

  @NonNull
  public final CoordinatorLayout listViewContainer;

  @NonNull
  public final ListView writeBlockListView;

  /**
   * Private, so bind is the only way in; the argument order must match the call in bind, since
   * several parameters share a type and a swap would still compile.
   */
  private FragmentWriteMemoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText byteAddressEditText, @NonNull LinearLayout byteAddressLayout,
      @NonNull TextView byteAddressTextView, @NonNull EditText byteValueEditText,
      @NonNull LinearLayout byteValueLayout, @NonNull TextView byteValueTextView,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout fragmentReadMemory,
      @NonNull CoordinatorLayout listViewContainer, @NonNull ListView writeBlockListView) {
    this.rootView = rootView;
    this.byteAddressEditText = byteAddressEditText;
    this.byteAddressLayout = byteAddressLayout;
    this.byteAddressTextView = byteAddressTextView;
    this.byteValueEditText = byteValueEditText;
    this.byteValueLayout = byteValueLayout;
    this.byteValueTextView = byteValueTextView;
    this.fab = fab;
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
  public static FragmentWriteMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below, so bind always gets the same root.
    View root = inflater.inflate(R.layout.fragment_write_memory, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteMemoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each checked lookup, so after a break it names the view that was
    // missing; e.g. if fab is absent, id is R.id.fab and the list lookups never run.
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

      // The root is used directly, so id is not updated and this field can never cause the
      // missing-view exception; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout fragmentReadMemory = (LinearLayout) rootView;

      // The resource ID is list_view_container; the field uses the camelCase form of it.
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
      return new FragmentWriteMemoryBinding((LinearLayout) rootView, byteAddressEditText,
          byteAddressLayout, byteAddressTextView, byteValueEditText, byteValueLayout,
          byteValueTextView, fab, fragmentReadMemory, listViewContainer, writeBlockListView);
    }
    // Converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
