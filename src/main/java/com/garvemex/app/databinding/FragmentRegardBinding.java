/*
 * Maps the fragment_regard layout, a LinearLayout root, onto thirteen typed, non-null child view
 * fields. The inflate overloads create the tree and delegate to bind, and only bind decides
 * whether a binding exists. It resolves the ids in a fixed order and throws on the first one
 * missing. Otherwise it passes all the views and the cast root to the private constructor. The
 * fields are final, so a binding keeps pointing at the views of the one tree it was built from.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentRegardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView androidPrivacy1;

  @NonNull
  public final TextView androidRegistration1;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView detection;

  /**
   * The id is gv but the type is CardView; the field type follows the view class in the layout,
   * not the name.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final LinearLayout liner1;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the same order as the lookups in bind, so adding a view means extending both
   * this list and the constructor call at the end of bind, in step.
   */
  private FragmentRegardBinding(@NonNull LinearLayout rootView, @NonNull TextView androidPrivacy1,
      @NonNull TextView androidRegistration1, @NonNull TextView codeTv, @NonNull TextView content,
      @NonNull TextView date, @NonNull TextView detection, @NonNull CardView gv,
      @NonNull ImageView img, @NonNull ImageView imgBg, @NonNull ImageView imgLogin,
      @NonNull LinearLayout liner, @NonNull LinearLayout liner1, @NonNull TextView title) {
    this.rootView = rootView;
    this.androidPrivacy1 = androidPrivacy1;
    this.androidRegistration1 = androidRegistration1;
    this.codeTv = codeTv;
    this.content = content;
    this.date = date;
    this.detection = detection;
    this.gv = gv;
    this.img = img;
    this.imgBg = imgBg;
    this.imgLogin = imgLogin;
    this.liner = liner;
    this.liner1 = liner1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_regard, parent, false);
    // parent is nullable in the signature, yet this line dereferences it, so attachToParent true
    // with a null parent ends in NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // This is the first lookup; if androidPrivacy1 is absent, nothing else is checked and its
      // name is the one reported.
      id = R.id.androidPrivacy1;
      TextView androidPrivacy1 = rootView.findViewById(id);
      if (androidPrivacy1 == null) {
        break missingId;
      }

      id = R.id.androidRegistration1;
      TextView androidRegistration1 = rootView.findViewById(id);
      if (androidRegistration1 == null) {
        break missingId;
      }

      id = R.id.codeTv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detection;
      TextView detection = rootView.findViewById(id);
      if (detection == null) {
        break missingId;
      }

      id = R.id.gv;
      CardView gv = rootView.findViewById(id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgLogin;
      ImageView imgLogin = rootView.findViewById(id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.liner1;
      LinearLayout liner1 = rootView.findViewById(id);
      if (liner1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point, so every field of the binding is
      // non-null, matching the NonNull annotations.
      return new FragmentRegardBinding((LinearLayout) rootView, androidPrivacy1,
          androidRegistration1, codeTv, content, date, detection, gv, img, imgBg, imgLogin, liner,
          liner1, title);
    }
    // Example: with everything through liner found but liner1 absent, id holds R.id.liner1 and the
    // message reads Missing required view with ID: followed by a name ending in id/liner1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
