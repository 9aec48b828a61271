/*
 * Binds the dialog_hint1 layout to six required children: the affirm, cancel, content and title
 * TextViews, the edContent EditText and the cardViewContent CardView. inflate creates the tree and
 * passes it to bind. bind resolves each child by id in order and returns one object holding all
 * six, or throws naming the first id not found. The instance keeps only these final view
 * references.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogHint1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView cancel;

  /**
   * The layout id is cardView_content, not cardViewContent. Searching the ids for the field name
   * will not find it.
   */
  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all six views non-null.
   */
  private DialogHint1Binding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
      @NonNull TextView cancel, @NonNull CardView cardViewContent, @NonNull TextView content,
      @NonNull EditText edContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cancel = cancel;
    this.cardViewContent = cardViewContent;
    this.content = content;
    this.edContent = edContent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHint1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHint1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params, then adds the view by addView only when
    // attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHint1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // The order is affirm, cancel, cardView_content, content, edContent, title. If content is
    // missing, three views are found, id is left at R.id.content, and edContent and title are
    // never searched.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardView_content;
      CardView cardViewContent = rootView.findViewById(id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edContent;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogHint1Binding((RelativeLayout) rootView, affirm, cancel, cardViewContent,
          content, edContent, title);
    }
    // Converts the failed id to its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
