/*
 * Binds the eight required views of the fragment_add_batch_root_house layout, including a
 * SmartTableTool, to typed fields. inflate creates the layout and passes its root to bind. bind
 * finds each id in order and returns an instance only if all are present; otherwise it throws with
 * the missing id's full name. The binding holds view references and no other state.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

/**
 * Unlike the fragment_add_batch binding, batchId here is a TextView, so each layout must declare
 * the type its own binding expects under that id.
 */
public final class FragmentAddBatchRootHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView addRootHouse;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView content;

  @NonNull
  public final SmartTableTool table;

  /**
   * Private; only bind calls it, with every view already checked for null.
   */
  private FragmentAddBatchRootHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView addRootHouse, @NonNull TextView batchId, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull TextView content,
      @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.add = add;
    this.addRootHouse = addRootHouse;
    this.batchId = batchId;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.content = content;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBatchRootHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here with addView rather than by the inflater, so the inflater returns the
   * layout root, which bind then receives.
   */
  @NonNull
  public static FragmentAddBatchRootHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_batch_root_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBatchRootHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stores each id before searching for it with that same id, so a break leaves the failed id
    // behind.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addRootHouse;
      TextView addRootHouse = rootView.findViewById(id);
      if (addRootHouse == null) {
        break missingId;
      }

      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.table;
      // The generic findViewById result is cast to SmartTableTool on assignment. A view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The root cast requires a LinearLayout.
      return new FragmentAddBatchRootHouseBinding((LinearLayout) rootView, add, addRootHouse, batchId,
          cardView1, cardView2, cardView3, content, table);
    }
    // Names the first id that was not found, in check order. For example, if content and table are
    // both absent, content is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
