/*
 * Shows a centered dialog asking the user to accept the privacy policy and user agreement.
 * initView wires the two buttons to the listener inherited from CenterDialog, passing "yes" or
 * "no", so a caller must set that listener before showing the dialog. The message is one
 * SpannableStringBuilder made by appending three pieces in order: a grey introduction, a clickable
 * title that opens the agreement page in WebActivity, and a grey closing sentence.
 */
package com.garvemex.app.login;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.utitls.ConfigUtils;

//用户协议的点击弹窗
public class PrivacyDialog extends CenterDialog {
    private TextView content;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    protected void initView() {
        getView().findViewById(R.id.consent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog does not dismiss itself here; the listener decides what happens after
                // either answer.
                onOtherListener.onOther("yes");
            }
        });
        getView().findViewById(R.id.disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOtherListener.onOther("no");
            }
        });
        content = getView().findViewById(R.id.content);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan ranges, so
        // the agreement title could not be opened.
        content.setMovementMethod(LinkMovementMethod.getInstance()); // 实现部分点击效果

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        //欢迎您使用xxApp！为了给您提供优质的服务，及更好的 保障账户信息的安全，请您在使用前 认真阅读
        SpannableString spannableString1 = new SpannableString(
                "欢迎您使用" + ConfigUtils.appName() + "App！" +
                        "\n为了给您提供优质的服务，及更好的 保障账户信息的安全，请您在使用前 认真阅读"
        );
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the grey colour inside this piece, so it does not spread
        // onto text appended after it in the builder.
        spannableString1.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color333)),
                0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //    《隐私政策和用户协议》
        SpannableString spannableString2 = new SpannableString("《隐私政策和用户协议》");
        //、
        SpannableString spannableString4 = new SpannableString("、");
        spannableString4.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color333)),
                0, spannableString4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The title gets no colour span, so it keeps the ClickableSpan default look: underlined,
        // in the TextView's link colour.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 打开协议页面
                startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url", ConfigUtils.urlH5() + "/userAgreement")
                        .putExtra("title", "个人信息保护政策")
                );
            }
        };
        //的全部内容,并确认是否同意。
        SpannableString spannableString5 = new SpannableString("的全部内容,并确认是否同意。");
        spannableString5.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color333)),
                0, spannableString5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span covers the whole title, from 0 to its length, so a tap on any character of
        // 《隐私政策和用户协议》 opens the page.
        spannableString2.setSpan(clickableSpan2, 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The append order is the reading order, so the link stays between the introduction and
        // the closing sentence.
        spannableStringBuilder.append(spannableString1).append(spannableString2)
                .append(spannableString5);
        content.setText(spannableStringBuilder);
    }

    @Override
    protected void initData() {

    }
}
