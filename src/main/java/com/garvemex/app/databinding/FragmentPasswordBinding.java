/*
 * Binds fragment_password to a holder exposing eleven child views. These are four EditText inputs
 * (userName, passWord, phone, phoneCode), the TextViews code, codeLinearLayoutTv, name and save,
 * and an ImageView, a CardView and the codeLinearLayout container. Both inflate overloads pass the
 * new tree to bind, which checks each ID in turn and throws a NullPointerException naming the
 * first missing one. A layout edit that drops or renames a view therefore fails as soon as bind
 * runs, not at a later use of the field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field named button is an ImageView, and bind casts the view under R.id.button accordingly.
   */
  @NonNull
  public final ImageView button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout codeLinearLayout;

  @NonNull
  public final TextView codeLinearLayoutTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText passWord;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText userName;

  /**
   * Private; bind is the only caller, after every lookup has returned a non-null view.
   */
  private FragmentPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull CardView cardView, @NonNull TextView code, @NonNull LinearLayout codeLinearLayout,
      @NonNull TextView codeLinearLayoutTv, @NonNull TextView name, @NonNull EditText passWord,
      @NonNull EditText phone, @NonNull EditText phoneCode, @NonNull TextView save,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.code = code;
    this.codeLinearLayout = codeLinearLayout;
    this.codeLinearLayoutTv = codeLinearLayoutTv;
    this.name = name;
    this.passWord = passWord;
    this.phone = phone;
    this.phoneCode = phoneCode;
    this.save = save;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the add happens below and only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it still identifies the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.button;
      ImageView button = (ImageView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = (TextView) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeLinearLayout;
      LinearLayout codeLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (codeLinearLayout == null) {
        break missingId;
      }

      id = R.id.codeLinearLayoutTv;
      TextView codeLinearLayoutTv = (TextView) rootView.findViewById(id);
      if (codeLinearLayoutTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.passWord;
      EditText passWord = (EditText) rootView.findViewById(id);
      // For example, if every view up to name is present but passWord is missing, the break leaves
      // id as R.id.passWord and the remaining four lookups are skipped.
      if (passWord == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneCode;
      EditText phoneCode = (EditText) rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = (EditText) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new FragmentPasswordBinding((LinearLayout) rootView, button, cardView, code,
          codeLinearLayout, codeLinearLayoutTv, name, passWord, phone, phoneCode, save, userName);
    }
    // Only reached through a break; getResourceName turns the integer ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
