/*
 * Wraps the views of the fragment_user_information layout: sixteen children found by ID, a mix of
 * ImageViews, TextViews, EditTexts and RelativeLayout or LinearLayout containers, under a
 * LinearLayout root. Either inflate overload builds the tree and passes its root to bind. bind
 * checks the IDs in declared order and throws on the first missing one, so a binding exists only
 * when all sixteen are present. The views then sit in public final fields, set once in the private
 * constructor.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentUserInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avata;

  @NonNull
  public final TextView company;

  @NonNull
  public final ImageView companyImg;

  @NonNull
  public final RelativeLayout companyRelativeLayout;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout lineAvata;

  @NonNull
  public final TextView location;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RelativeLayout relativeLayoutEmail;

  @NonNull
  public final RelativeLayout relativeLayoutHead;

  @NonNull
  public final RelativeLayout relativeLayoutName;

  @NonNull
  public final RelativeLayout relativeLayoutPhone;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final EditText userName;

  /**
   * Private; the argument order matches the field order, and bind passes the views found in that
   * same order.
   */
  private FragmentUserInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView avata,
      @NonNull TextView company, @NonNull ImageView companyImg,
      @NonNull RelativeLayout companyRelativeLayout, @NonNull TextView createTime,
      @NonNull EditText email, @NonNull ImageView icon3, @NonNull LinearLayout lineAvata,
      @NonNull TextView location, @NonNull EditText phone,
      @NonNull RelativeLayout relativeLayoutEmail, @NonNull RelativeLayout relativeLayoutHead,
      @NonNull RelativeLayout relativeLayoutName, @NonNull RelativeLayout relativeLayoutPhone,
      @NonNull TextView roleName, @NonNull EditText userName) {
    this.rootView = rootView;
    this.avata = avata;
    this.company = company;
    this.companyImg = companyImg;
    this.companyRelativeLayout = companyRelativeLayout;
    this.createTime = createTime;
    this.email = email;
    this.icon3 = icon3;
    this.lineAvata = lineAvata;
    this.location = location;
    this.phone = phone;
    this.relativeLayoutEmail = relativeLayoutEmail;
    this.relativeLayoutHead = relativeLayoutHead;
    this.relativeLayoutName = relativeLayoutName;
    this.relativeLayoutPhone = relativeLayoutPhone;
    this.roleName = roleName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container and is not attached; the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params from it; addView below
    // attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed; the code
    // after the block reads it to build the message.
    missingId: {
      id = R.id.avata;
      ImageView avata = rootView.findViewById(id);
      if (avata == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyImg;
      ImageView companyImg = rootView.findViewById(id);
      if (companyImg == null) {
        break missingId;
      }

      id = R.id.companyRelativeLayout;
      RelativeLayout companyRelativeLayout = rootView.findViewById(id);
      if (companyRelativeLayout == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.email;
      // email, phone and userName are typed as EditText; a TextView under any of these IDs fails
      // the cast on assignment with ClassCastException.
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      // The XML ID is line_avata while the field is lineAvata; renaming the ID in the layout needs
      // the change made here too.
      id = R.id.line_avata;
      LinearLayout lineAvata = rootView.findViewById(id);
      if (lineAvata == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The four relativeLayout_ IDs map to camel-case fields such as relativeLayoutEmail; each
      // must exist and be a RelativeLayout.
      id = R.id.relativeLayout_email;
      RelativeLayout relativeLayoutEmail = rootView.findViewById(id);
      if (relativeLayoutEmail == null) {
        break missingId;
      }

      id = R.id.relativeLayout_head;
      RelativeLayout relativeLayoutHead = rootView.findViewById(id);
      if (relativeLayoutHead == null) {
        break missingId;
      }

      id = R.id.relativeLayout_name;
      RelativeLayout relativeLayoutName = rootView.findViewById(id);
      if (relativeLayoutName == null) {
        break missingId;
      }

      id = R.id.relativeLayout_phone;
      RelativeLayout relativeLayoutPhone = rootView.findViewById(id);
      if (relativeLayoutPhone == null) {
        break missingId;
      }

      id = R.id.roleName;
      TextView roleName = rootView.findViewById(id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found a view; the root must also be a LinearLayout
      // or this cast throws.
      return new FragmentUserInformationBinding((LinearLayout) rootView, avata, company, companyImg,
          companyRelativeLayout, createTime, email, icon3, lineAvata, location, phone,
          relativeLayoutEmail, relativeLayoutHead, relativeLayoutName, relativeLayoutPhone, roleName,
          userName);
    }
    // getResourceName returns the package:type/entry form, so a layout missing only roleName
    // yields a message ending in id/roleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
