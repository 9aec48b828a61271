/*
 * Holds typed references to the five views of the fragment_chang_pass_word layout: three edit
 * fields, a text and a card. The inflate methods create the layout and pass its root to bind. bind
 * resolves the IDs in order and either returns a complete binding or throws, naming the first
 * absent ID.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentChangPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAgainPassWord;

  @NonNull
  public final EditText edNewPassWord;

  @NonNull
  public final EditText edPassword;

  /**
   * The constructor sets this field once, and bind has already checked it against null.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final CardView tvAffirm;

  private FragmentChangPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edAgainPassWord, @NonNull EditText edNewPassWord,
      @NonNull EditText edPassword, @NonNull TextView save, @NonNull CardView tvAffirm) {
    this.rootView = rootView;
    this.edAgainPassWord = edAgainPassWord;
    this.edNewPassWord = edNewPassWord;
    this.edPassword = edPassword;
    this.save = save;
    this.tvAffirm = tvAffirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens separately so the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_chang_pass_word, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true calls addView on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangPassWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID and the field name differ in spelling. The lookup uses the resource name
      // as written.
      id = R.id.ed_again_PassWord;
      EditText edAgainPassWord = rootView.findViewById(id);
      if (edAgainPassWord == null) {
        break missingId;
      }

      id = R.id.ed_newPassWord;
      EditText edNewPassWord = rootView.findViewById(id);
      if (edNewPassWord == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = rootView.findViewById(id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      // This view is read as a CardView, so the element with this ID must be a CardView or a
      // subclass, or the assignment throws ClassCastException.
      CardView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      // The binding is built only when all five lookups have succeeded, and the root must be a
      // LinearLayout for the cast.
      return new FragmentChangPassWordBinding((LinearLayout) rootView, edAgainPassWord, edNewPassWord,
          edPassword, save, tvAffirm);
    }
    // id still holds the first ID not found, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
