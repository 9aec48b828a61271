/*
 * Binds the fragment_ytzh_batch_summary layout's two TextViews, a FrameLayout and a SmartTableTool
 * to final fields under a LinearLayout root. Either inflate overload feeds the inflated tree into
 * bind. bind looks the children up in the order content, frameLayout_head, table, title and throws
 * naming the first one not found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentYtzhBatchSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout frameLayoutHead;

  /**
   * Typed as SmartTableTool, so bind's cast requires the view with ID table to be that class or a
   * subclass.
   */
  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView title;

  private FragmentYtzhBatchSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull FrameLayout frameLayoutHead, @NonNull SmartTableTool table,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.frameLayoutHead = frameLayoutHead;
    this.table = table;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYtzhBatchSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYtzhBatchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ytzh_batch_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child throws after addView has
    // already put the root into parent.
    return bind(root);
  }

  @NonNull
  public static FragmentYtzhBatchSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frameLayout_head;
      FrameLayout frameLayoutHead = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutHead == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = (SmartTableTool) rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Built only after all four lookups succeeded; the root itself is cast, not searched for.
      return new FragmentYtzhBatchSummaryBinding((LinearLayout) rootView, content, frameLayoutHead,
          table, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
