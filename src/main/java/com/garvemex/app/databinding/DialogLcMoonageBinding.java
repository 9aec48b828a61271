/*
 * Binds the dialog_lc_moonage layout: a RelativeLayout root with four TextViews and two EditTexts,
 * startMoonAge and endMoonAge. inflate creates the tree and passes it to bind. bind finds all six
 * ids before constructing the binding, and throws naming the first one that is missing. The fields
 * are final, and getRoot returns the root passed to bind.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogLcMoonageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView curDayAge;

  @NonNull
  public final EditText endMoonAge;

  @NonNull
  public final EditText startMoonAge;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  private DialogLcMoonageBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView curDayAge, @NonNull EditText endMoonAge, @NonNull EditText startMoonAge,
      @NonNull TextView title, @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.curDayAge = curDayAge;
    this.endMoonAge = endMoonAge;
    this.startMoonAge = startMoonAge;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcMoonageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with the parent used only for layout parameters.
   * attachToParent true requires a non-null parent, because parent.addView is then called.
   */
  @NonNull
  public static DialogLcMoonageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_moonage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcMoonageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go cancel, curDayAge, endMoonAge, startMoonAge, title, yes. Although startMoonAge
    // comes first in the layout's field naming, endMoonAge is searched earlier, so if both are
    // missing only endMoonAge is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.curDayAge;
      TextView curDayAge = rootView.findViewById(id);
      if (curDayAge == null) {
        break missingId;
      }

      id = R.id.endMoonAge;
      EditText endMoonAge = rootView.findViewById(id);
      if (endMoonAge == null) {
        break missingId;
      }

      id = R.id.startMoonAge;
      EditText startMoonAge = rootView.findViewById(id);
      if (startMoonAge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogLcMoonageBinding((RelativeLayout) rootView, cancel, curDayAge, endMoonAge,
          startMoonAge, title, yes);
    }
    // Only a break reaches this line. The remaining id is turned into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
