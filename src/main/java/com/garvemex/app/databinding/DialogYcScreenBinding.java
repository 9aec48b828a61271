/*
 * Binds the dialog_yc_screen layout, whose root is a LinearLayout, to seven child views: the
 * affirm, reset and breedType text views, the edName field, the relativeBreedType container, a
 * cardView and swipeRecyclerView. bind looks them up in the order the fields are declared. It
 * either returns an instance with all seven set or throws for the first absent id. Both inflate
 * overloads end in bind, so every instance has passed the same checks.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogYcScreenBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and the final cast in bind requires it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView breedType;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final RelativeLayout relativeBreedType;

  @NonNull
  public final TextView reset;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Each argument has already been found non-null by bind, the only caller.
   */
  private DialogYcScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull TextView breedType, @NonNull CardView cardView, @NonNull EditText edName,
      @NonNull RelativeLayout relativeBreedType, @NonNull TextView reset,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.breedType = breedType;
    this.cardView = cardView;
    this.edName = edName;
    this.relativeBreedType = relativeBreedType;
    this.reset = reset;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYcScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYcScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the LinearLayout root receives layout params from it even though it
    // is not attached here.
    View root = inflater.inflate(R.layout.dialog_yc_screen, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYcScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.breedType;
      TextView breedType = rootView.findViewById(id);
      if (breedType == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edName;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.relativeBreedType;
      RelativeLayout relativeBreedType = rootView.findViewById(id);
      if (relativeBreedType == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all seven
      // lookups have succeeded.
      return new DialogYcScreenBinding((LinearLayout) rootView, affirm, breedType, cardView, edName,
          relativeBreedType, reset, swipeRecyclerView);
    }
    // For example, if edName is absent, id equals R.id.edName and the message ends with
    // "com.garvemex.app:id/edName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
