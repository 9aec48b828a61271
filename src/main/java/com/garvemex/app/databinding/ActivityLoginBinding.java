/*
 * Wraps the activity_main_login-free layout R.layout.activity_login, whose root must be a
 * LinearLayout, and keeps direct references to 21 of its child views so callers do not repeat
 * lookups. Either inflate overload builds the view tree and passes it to bind, which looks up
 * every required ID in a fixed order and builds the object only when all are found; otherwise it
 * throws, naming the first absent ID. bind can also be called alone on a tree built elsewhere. The
 * references never change after construction, and getRoot hands back the tree's root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Instances come only from bind, because the constructor is private, so every object has passed
 * the check that all 21 views exist.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The same View passed to bind, held as a LinearLayout; bind's cast throws ClassCastException
     * when the layout's root is any other type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView androidPrivacy1;

    @NonNull
    public final TextView androidRegistration1;

    @NonNull
    public final CardView cardViewLog;

    @NonNull
    public final TextView changePassword;

    /**
     * Both EditText fields are typed as EditText, so callers can read or set entered text without
     * casting.
     */
    @NonNull
    public final EditText edPassword;

    @NonNull
    public final EditText edUserName;

    @NonNull
    public final ImageView iconMm;

    @NonNull
    public final ImageView iconZh;

    @NonNull
    public final ImageView imgConsent;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgPsw;

    @NonNull
    public final TextView lan;

    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final LinearLayout line2;

    @NonNull
    public final LinearLayout linerRight;

    @NonNull
    public final TextView loginGo;

    @NonNull
    public final ImageView nfcImg;

    @NonNull
    public final ImageView passwordImg;

    @NonNull
    public final RelativeLayout relative1;

    @NonNull
    public final TextView tvYes;

    /**
     * Only stores the references and checks nothing, since bind has already rejected every null
     * before calling it.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView androidPrivacy1,
            @NonNull TextView androidRegistration1, @NonNull CardView cardViewLog,
            @NonNull TextView changePassword, @NonNull EditText edPassword, @NonNull EditText edUserName,
            @NonNull ImageView iconMm, @NonNull ImageView iconZh, @NonNull ImageView imgConsent,
            @NonNull ImageView imgDelete, @NonNull ImageView imgIcon, @NonNull ImageView imgPsw, @NonNull TextView lan,
            @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout linerRight,
            @NonNull TextView loginGo, @NonNull ImageView nfcImg, @NonNull ImageView passwordImg,
            @NonNull RelativeLayout relative1, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.androidPrivacy1 = androidPrivacy1;
        this.androidRegistration1 = androidRegistration1;
        this.cardViewLog = cardViewLog;
        this.changePassword = changePassword;
        this.edPassword = edPassword;
        this.edUserName = edUserName;
        this.iconMm = iconMm;
        this.iconZh = iconZh;
        this.imgConsent = imgConsent;
        this.imgDelete = imgDelete;
        this.imgIcon = imgIcon;
        this.imgPsw = imgPsw;
        this.lan = lan;
        this.line1 = line1;
        this.line2 = line2;
        this.linerRight = linerRight;
        this.loginGo = loginGo;
        this.nfcImg = nfcImg;
        this.passwordImg = passwordImg;
        this.relative1 = relative1;
        this.tvYes = tvYes;
    }

    /**
     * Returns the object that was passed to bind, which is the whole inflated tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root gets no LayoutParams
     * derived from a parent until it is added somewhere.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, so the inflater uses parent only to build the
        // root's LayoutParams and returns the layout's own root rather than parent; addView below
        // then does the attaching.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown while the
        // tree is already inside parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants; if an ID appears more than once, the
     * first match found is the one bound.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, after a break, it still holds the ID that
        // failed.
        int id;
        // Each failed check breaks out of this labeled block to the error path below; reaching the
        // return inside means every lookup succeeded.
        missingId: {
            id = R.id.androidPrivacy1;
            // Casting a null result does not throw, so the null check after the cast is what
            // detects an absent view; a view of the wrong type throws ClassCastException here
            // instead.
            TextView androidPrivacy1 = (TextView) rootView.findViewById(id);
            if (androidPrivacy1 == null) {
                break missingId;
            }

            id = R.id.androidRegistration1;
            TextView androidRegistration1 = (TextView) rootView.findViewById(id);
            if (androidRegistration1 == null) {
                break missingId;
            }

            id = R.id.cardView_log;
            CardView cardViewLog = (CardView) rootView.findViewById(id);
            if (cardViewLog == null) {
                break missingId;
            }

            id = R.id.changePassword;
            TextView changePassword = (TextView) rootView.findViewById(id);
            if (changePassword == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are absent only the first is
            // reported: with both ed_password and tv_yes missing, the message names ed_password.
            id = R.id.ed_password;
            EditText edPassword = (EditText) rootView.findViewById(id);
            if (edPassword == null) {
                break missingId;
            }

            id = R.id.ed_userName;
            EditText edUserName = (EditText) rootView.findViewById(id);
            if (edUserName == null) {
                break missingId;
            }

            id = R.id.icon_mm;
            ImageView iconMm = (ImageView) rootView.findViewById(id);
            if (iconMm == null) {
                break missingId;
            }

            id = R.id.icon_zh;
            ImageView iconZh = (ImageView) rootView.findViewById(id);
            if (iconZh == null) {
                break missingId;
            }

            id = R.id.imgConsent;
            ImageView imgConsent = (ImageView) rootView.findViewById(id);
            if (imgConsent == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = (ImageView) rootView.findViewById(id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = (ImageView) rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.imgPsw;
            ImageView imgPsw = (ImageView) rootView.findViewById(id);
            if (imgPsw == null) {
                break missingId;
            }

            id = R.id.lan;
            TextView lan = (TextView) rootView.findViewById(id);
            if (lan == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            LinearLayout line2 = (LinearLayout) rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.linerRight;
            LinearLayout linerRight = (LinearLayout) rootView.findViewById(id);
            if (linerRight == null) {
                break missingId;
            }

            id = R.id.login_go;
            TextView loginGo = (TextView) rootView.findViewById(id);
            if (loginGo == null) {
                break missingId;
            }

            id = R.id.nfcImg;
            ImageView nfcImg = (ImageView) rootView.findViewById(id);
            if (nfcImg == null) {
                break missingId;
            }

            id = R.id.passwordImg;
            ImageView passwordImg = (ImageView) rootView.findViewById(id);
            if (passwordImg == null) {
                break missingId;
            }

            id = R.id.relative1;
            RelativeLayout relative1 = (RelativeLayout) rootView.findViewById(id);
            if (relative1 == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = (TextView) rootView.findViewById(id);
            if (tvYes == null) {
                break missingId;
            }

            // The root is cast only after all lookups, so a layout that lacks a view reports the
            // missing ID even if its root type is also wrong.
            return new ActivityLoginBinding((LinearLayout) rootView, androidPrivacy1, androidRegistration1,
                    cardViewLog, changePassword, edPassword, edUserName, iconMm, iconZh,
                    imgConsent, imgDelete, imgIcon, imgPsw, lan, line1, line2,
                    linerRight, loginGo, nfcImg, passwordImg, relative1, tvYes);
        }
        // Turns the numeric ID into its full resource name, for example
        // "com.garvemex.app:id/ed_password", so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception is thrown instead of returning null, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
