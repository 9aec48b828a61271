/*
 * Binds the dialog_alarm layout's seven views to final fields: affirm and cancel labels, a
 * CardView, content1 and contentOff labels, an edContent EditText and a title. inflate builds the
 * tree and defers to bind. bind resolves each id in turn and stops at the first absent view with
 * an exception naming it. The private constructor therefore only ever receives non-null views.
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

public final class DialogAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView contentOff;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView title;

  private DialogAlarmBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
      @NonNull TextView cancel, @NonNull CardView cardViewContent, @NonNull TextView content1,
      @NonNull TextView contentOff, @NonNull EditText edContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cancel = cancel;
    this.cardViewContent = cardViewContent;
    this.content1 = content1;
    this.contentOff = contentOff;
    this.edContent = edContent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is not attached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the layout root that bind needs; attaching to
    // parent happens below, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      // The id is cardView_content but the field is cardViewContent; renaming the id in the layout
      // requires updating this line.
      id = R.id.cardView_content;
      CardView cardViewContent = rootView.findViewById(id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.contentOff;
      TextView contentOff = rootView.findViewById(id);
      if (contentOff == null) {
        break missingId;
      }

      // edContent is the only editable view here. A different widget type under this id makes the
      // assignment throw ClassCastException.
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

      // Reached only after all seven lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new DialogAlarmBinding((RelativeLayout) rootView, affirm, cancel, cardViewContent,
          content1, contentOff, edContent, title);
    }
    // id holds the first failed lookup. With cancel missing, id is R.id.cancel and the five views
    // after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
