/*
 * Holds direct references to the views of one item_price_record row: the card, the price and
 * content texts, the date and ID texts, the delete and update texts, and two LinearLayouts.
 * Callers can then fill and wire the row without repeating lookups. There are two ways to build
 * one. inflate creates the layout, optionally adds it to a parent, and hands the root to bind.
 * Callers can also call bind on a view tree they already hold. bind resolves each required view
 * once and throws if any is absent, so a returned instance never holds a null field.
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

public final class ItemPriceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chickPrice;

  @NonNull
  public final TextView chickenPrice;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView cornPrice;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView hedgingPrice;

  /**
   * Not found by ID: bind assigns the root view itself to this field, so lineBg and getRoot()
   * return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout lineZxtf;

  @NonNull
  public final TextView measureBzPrice;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final TextView soybeanPrice;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView update;

  private ItemPriceRecordBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView chickPrice, @NonNull TextView chickenPrice, @NonNull TextView content,
      @NonNull TextView cornPrice, @NonNull TextView delete, @NonNull TextView hedgingPrice,
      @NonNull LinearLayout lineBg, @NonNull LinearLayout lineZxtf,
      @NonNull TextView measureBzPrice, @NonNull TextView recordDate,
      @NonNull TextView soybeanPrice, @NonNull TextView tvId, @NonNull TextView update) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chickPrice = chickPrice;
    this.chickenPrice = chickenPrice;
    this.content = content;
    this.cornPrice = cornPrice;
    this.delete = delete;
    this.hedgingPrice = hedgingPrice;
    this.lineBg = lineBg;
    this.lineZxtf = lineZxtf;
    this.measureBzPrice = measureBzPrice;
    this.recordDate = recordDate;
    this.soybeanPrice = soybeanPrice;
    this.tvId = tvId;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout parameters
    // from, and the new row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root and not the parent. The parent is still supplied so the root gets layout parameters
    // that match it.
    View root = inflater.inflate(R.layout.item_price_record, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a layout missing an ID throws here although its root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPriceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out with id still
    // holding that view's ID. For example, if cardView is found but chickPrice is not, the block
    // exits at the second check and the error names the chickPrice ID.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chickPrice;
      TextView chickPrice = rootView.findViewById(id);
      if (chickPrice == null) {
        break missingId;
      }

      id = R.id.chickenPrice;
      TextView chickenPrice = rootView.findViewById(id);
      if (chickenPrice == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cornPrice;
      TextView cornPrice = rootView.findViewById(id);
      if (cornPrice == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.hedgingPrice;
      TextView hedgingPrice = rootView.findViewById(id);
      if (hedgingPrice == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a LinearLayout throws
      // ClassCastException here, before line_zxtf and the remaining IDs are checked.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.line_zxtf;
      LinearLayout lineZxtf = rootView.findViewById(id);
      if (lineZxtf == null) {
        break missingId;
      }

      id = R.id.measureBzPrice;
      TextView measureBzPrice = rootView.findViewById(id);
      if (measureBzPrice == null) {
        break missingId;
      }

      id = R.id.recordDate;
      TextView recordDate = rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.soybeanPrice;
      TextView soybeanPrice = rootView.findViewById(id);
      if (soybeanPrice == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast again for the rootView
      // field.
      return new ItemPriceRecordBinding((LinearLayout) rootView, cardView, chickPrice, chickenPrice,
          content, cornPrice, delete, hedgingPrice, lineBg, lineZxtf, measureBzPrice, recordDate,
          soybeanPrice, tvId, update);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so the message
    // points at the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
