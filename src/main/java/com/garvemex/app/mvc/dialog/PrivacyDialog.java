/*
 * A consent dialog that key presses cannot close and that reports the user's choice as "yes" or
 * "no" through onOtherListener, skipping the call when no listener is set. initView builds the
 * body from styled pieces, two of them clickable, and each clickable piece opens WebActivity with
 * a "url" and a "title" extra. initData is empty, so all setup happens in initView.
 */
package com.garvemex.app.mvc.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogPrivacyBinding;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.mvc.activity.WebActivity;

public class PrivacyDialog extends CenterDialog<DialogPrivacyBinding> {


    @Override
    protected void initView() {
        // Returning true consumes every key event, including Back. The dialog therefore stays up
        // until something reacting to the listener's answer closes it.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        getViewBinding().consent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOtherListener != null) {
                    onOtherListener.onOther("yes");
                }
            }
        });
        getViewBinding().disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOtherListener != null) {
                    onOtherListener.onOther("no");
                }
            }
        });

        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpan
        // pieces.
        getViewBinding().content.setMovementMethod(LinkMovementMethod.getInstance()); //设置可点击
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        String appName = PackagingConfig.getAppName();

        // The greeting joins a string resource, the app name from PackagingConfig and a second
        // resource, then colors its whole length with color333.
        SpannableString a = new SpannableString(getString(R.string.欢迎您使用) + appName + "App！\n" + getString(R.string.为了给您提供优质的服务及更好的保障账户信息的安全请您在使用前认真阅读));
        a.setSpan(new ForegroundColorSpan(this.getContext().getResources().getColor(R.color.color333)), 0, a.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // b0 and b1 get no color span, so they keep the link color and underline that
        // ClickableSpan applies by default.
        SpannableString b0 = new SpannableString(getString(R.string.用户协议));
        SpannableString b = new SpannableString(getString(R.string.或));
        b.setSpan(new ForegroundColorSpan(this.getContext().getResources().getColor(R.color.color333)), 0, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString b1 = new SpannableString(getString(R.string.隐私政策));
        SpannableString b2 = new SpannableString("、");
        b2.setSpan(new ForegroundColorSpan(this.getContext().getResources().getColor(R.color.color333)), 0, b2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The title extra reuses the resource that the span displays, so the opened page's title
        // matches the link text the user tapped.
        b0.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url", "https://farm.example/app/androidRegistration1")
                        .putExtra("title", getString(R.string.用户协议))
                );

            }
        }, 0, b0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Works like the first link but points the web page at the second document, again titled
        // with the text shown in the span.
        b1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url", "https://farm.example/app/androidPrivacy1")
                        .putExtra("title", getString(R.string.隐私政策))
                );

            }
        }, 0, b1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The closing sentence is colored like the other plain pieces so that only the two links
        // stand out.
        SpannableString c = new SpannableString(getString(R.string.的全部内容并确认是否同意));
        c.setSpan(new ForegroundColorSpan(this.getContext().getResources().getColor(R.color.color333)), 0, c.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The append order sets the reading order: greeting, first link, separator b, second link,
        // closing sentence.
        getViewBinding().content.setText(ssb.append(a).append(b0).append(b).append(b1).append(c));
    }

    /**
     * Nothing is loaded here, because the content is fixed and built entirely in initView.
     */
    @Override
    protected void initData() {

    }
}
