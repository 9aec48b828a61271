/*
 * Wraps item_onlinecs_e8, exposing the peelFlag text, its enclosing RelativeLayout and the
 * weighNum input as typed fields. Inflation always goes through bind, which checks the three IDs
 * in a fixed order and throws for the first one absent, so a returned binding never holds a null
 * view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemOnlinecsE8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView peelFlag;

  @NonNull
  public final RelativeLayout peelFlagLinearLayout;

  @NonNull
  public final EditTextBase weighNum;

  private ItemOnlinecsE8Binding(@NonNull LinearLayout rootView, @NonNull TextView peelFlag,
      @NonNull RelativeLayout peelFlagLinearLayout, @NonNull EditTextBase weighNum) {
    this.rootView = rootView;
    this.peelFlag = peelFlag;
    this.peelFlagLinearLayout = peelFlagLinearLayout;
    this.weighNum = weighNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlinecsE8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlinecsE8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater; the parent is still passed so
    // its layout parameters apply, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_onlinecs_e8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlinecsE8Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.peelFlag;
      TextView peelFlag = rootView.findViewById(id);
      if (peelFlag == null) {
        break missingId;
      }

      id = R.id.peelFlagLinearLayout;
      RelativeLayout peelFlagLinearLayout = rootView.findViewById(id);
      if (peelFlagLinearLayout == null) {
        break missingId;
      }

      id = R.id.weighNum;
      EditTextBase weighNum = rootView.findViewById(id);
      if (weighNum == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // LinearLayout fails here with ClassCastException after all three lookups succeeded.
      return new ItemOnlinecsE8Binding((LinearLayout) rootView, peelFlag, peelFlagLinearLayout,
          weighNum);
    }
    // Reached only by a break; for example, if peelFlag and peelFlagLinearLayout are found but
    // weighNum is not, id is R.id.weighNum and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
