/*
 * Holds typed references to the views of the item_demo_account layout, whose root is a CardView.
 * Both inflate overloads end in bind. bind looks up eleven children by ID in field order and
 * throws a NullPointerException naming the first one absent. Only when all are found does it call
 * the private constructor.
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

public final class ItemDemoAccountBinding implements ViewBinding {
  /**
   * Private and returned by getRoot already typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by ID search rather than taken from the root; findViewById also tests the root's own ID,
   * so if the root carries R.id.cardView this refers to the same view as getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearBg;

  /**
   * Bound from R.id.linear_bg, while linearBg comes from R.id.linearBg; the two IDs differ only in
   * underscore and case, so check which one a layout change touches.
   */
  @NonNull
  public final LinearLayout linearBg1;

  @NonNull
  public final TextView tvAccountLevel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpireTip;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvResetPwd;

  @NonNull
  public final TextView typeName;

  /**
   * Private; bind is the only caller and passes the root cast to CardView.
   */
  private ItemDemoAccountBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout linearBg, @NonNull LinearLayout linearBg1,
      @NonNull TextView tvAccountLevel, @NonNull TextView tvCopy, @NonNull TextView tvDemo,
      @NonNull TextView tvDesc, @NonNull TextView tvExpireTip, @NonNull TextView tvId,
      @NonNull TextView tvResetPwd, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linearBg = linearBg;
    this.linearBg1 = linearBg1;
    this.tvAccountLevel = tvAccountLevel;
    this.tvCopy = tvCopy;
    this.tvDemo = tvDemo;
    this.tvDesc = tvDesc;
    this.tvExpireTip = tvExpireTip;
    this.tvId = tvId;
    this.tvResetPwd = tvResetPwd;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false, because the attach branch calls
   * addView on it.
   */
  @NonNull
  public static ItemDemoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demo_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null result. If tv_expire_tip is absent, for example, the six
   * earlier lookups pass, id holds R.id.tv_expire_tip, and tv_id, tv_reset_pwd and typeName are
   * not checked.
   */
  @NonNull
  public static ItemDemoAccountBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linearBg;
      LinearLayout linearBg = rootView.findViewById(id);
      if (linearBg == null) {
        break missingId;
      }

      id = R.id.linear_bg;
      // A view under linear_bg that is not a LinearLayout throws ClassCastException at this
      // assignment instead of the missing-view exception.
      LinearLayout linearBg1 = rootView.findViewById(id);
      if (linearBg1 == null) {
        break missingId;
      }

      id = R.id.tv_account_level;
      TextView tvAccountLevel = rootView.findViewById(id);
      if (tvAccountLevel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = rootView.findViewById(id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expire_tip;
      TextView tvExpireTip = rootView.findViewById(id);
      if (tvExpireTip == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_reset_pwd;
      TextView tvResetPwd = rootView.findViewById(id);
      if (tvResetPwd == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a CardView, even
      // after all eleven children were found.
      return new ItemDemoAccountBinding((CardView) rootView, cardView, linearBg, linearBg1,
          tvAccountLevel, tvCopy, tvDemo, tvDesc, tvExpireTip, tvId, tvResetPwd, typeName);
    }
    // Reached only through break, so id holds the ID of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
