/*
 * Wraps the dialog_ventiater_f100 layout so callers reach its cancel, confirm and
 * swipeRecyclerView views through fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which finds every required view under the root. bind
 * then either returns a fully populated instance or throws naming the first absent id. Callers
 * that already hold an inflated view can call bind directly.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogVentiaterF100Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private DialogVentiaterF100Binding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVentiaterF100Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes, so the returned
    // tree carries no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVentiaterF100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent while attachment is
    // done separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ventiater_f100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVentiaterF100Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new DialogVentiaterF100Binding((RelativeLayout) rootView, cancel, confirm,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
