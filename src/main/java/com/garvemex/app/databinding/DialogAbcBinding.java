/*
 * Binds the dialog_abc layout, whose root is a RelativeLayout, to the fields cardView, close,
 * tvName and the WebViewBase wvWebview. The inflate overloads inflate the layout and call bind.
 * bind looks up the four views by ID in that order. It returns a binding only when all of them are
 * found, and otherwise throws a NullPointerException naming the first missing resource.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase;

public final class DialogAbcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as WebViewBase, so the element with ID wv_webview must be that class or a subclass
   * for bind to assign it.
   */
  @NonNull
  public final WebViewBase wvWebview;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private DialogAbcBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView close, @NonNull TextView tvName, @NonNull WebViewBase wvWebview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.tvName = tvName;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so a given parent only supplies LayoutParams; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_abc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbcBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves the ID of the first
    // missing view for the error message.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      // A view with this ID that is not a WebViewBase makes this assignment throw
      // ClassCastException instead of taking the missing-view path.
      WebViewBase wvWebview = rootView.findViewById(id);
      if (wvWebview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogAbcBinding((RelativeLayout) rootView, cardView, close, tvName, wvWebview);
    }
    // Converts the integer ID into a name of the form package:id/wv_webview for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
