/*
 * Exposes the dialog_alarm_testing layout's seven views as final fields. They are an addPhone
 * label, affirm and cancel labels, a CardView, a name EditText, a RecyclerView and a tvName label.
 * Both inflate overloads build the tree and hand the root to bind. bind checks each id in turn and
 * throws at the first missing view, so any returned binding holds all seven.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogAlarmTestingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPhone;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  private DialogAlarmTestingBinding(@NonNull RelativeLayout rootView, @NonNull TextView addPhone,
      @NonNull TextView affirm, @NonNull TextView cancel, @NonNull CardView cardView,
      @NonNull EditText name, @NonNull RecyclerView recyclerView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.addPhone = addPhone;
    this.affirm = affirm;
    this.cancel = cancel;
    this.cardView = cardView;
    this.name = name;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than parent; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_alarm_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmTestingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // addPhone is looked up first, so if it is absent no later view is searched and the error
      // names addPhone.
      id = R.id.addPhone;
      TextView addPhone = rootView.findViewById(id);
      if (addPhone == null) {
        break missingId;
      }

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

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // name is typed as an EditText; a non-EditText view under this id makes the assignment throw
      // ClassCastException.
      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new DialogAlarmTestingBinding((RelativeLayout) rootView, addPhone, affirm, cancel,
          cardView, name, recyclerView, tvName);
    }
    // This is reached only via a break, for example with "com.garvemex.app:id/recyclerView" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
