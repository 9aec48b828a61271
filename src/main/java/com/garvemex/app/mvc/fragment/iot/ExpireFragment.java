/*
 * Shows a subscription-renewal notice for a farm, with a tappable phone number that opens the
 * dialer. initView reads the farm name and phone from the fragment arguments and picks the
 * localized text pieces. initData joins content1, phone and content3 into one string. It marks the
 * phone part as a clickable span and loads an image into imgCode. initData reads fields that
 * initView fills, so initView must run first.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentExpireBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.tool.GlideUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.group.information.QMUIResHelper;
import com.garvemex.app.global.tool.QMUITouchableSpan;

import java.util.regex.Pattern;

public class ExpireFragment extends BaseFragment<FragmentExpireBinding> {

    String content1 = "";
    String content3 = "";
    String farmName = "";
    String phone = "";


    @Override
    protected void initView() {
        // Bundle.getString gives null for a missing key, and string concatenation then writes
        // "null" into the message.
        farmName = getArguments().getString("farmName");
        phone = getArguments().getString("phone");

        // The default branch repeats the zh-CN texts, so any other value returned by
        // Language.isWebLanguage() shows Chinese.
        switch (Language.isWebLanguage()) {
            case "ru-RU":
                content1 = "У вашей фермы " + farmName + " есть корпуса, требующие продления подписки. Пожалуйста, войдите в веб-интерфейс, перейдите в раздел «Управление системой - Управление продлением подписки», чтобы просмотреть детали и своевременно продлить подписку, чтобы избежать нарушения нормального использования. Также вы можете напрямую связаться с нашими специалистами по послепродажному обслуживанию";
                content3 = "или добавьте указанный ниже аккаунт WeChat для продления подписки.";
                break;
            case "zh-CN":
                content1 = "您的" + farmName + "存在需要续费的农舍，请登录web端进入“系统管理-续费管理”查看详情并及时续费，以免影响您的正常使用，您也可直接联系我们的售后人员";
                content3 = "或添加下方微信进行续费。";
                break;
            case "en-US":
                content1 = "Some farm houses under your " + farmName + " need to renew the service. Please log in to the web terminal, enter \"System Management - Renewal Management\" to view details and renew in a timely manner to avoid affecting your normal use. You can also contact our after-sales staff directly";
                content3 = "or add the WeChat account below to renew the service.";

                break;
            default:
                content1 = "您的" + farmName + "存在需要续费的农舍，请登录web端进入“系统管理-续费管理”查看详情并及时续费，以免影响您的正常使用，您也可直接联系我们的售后人员";
                content3 = "或添加下方微信进行续费。";
                break;
        }

    }

    @Override
    protected void initData() {
        // LinkMovementMethod lets the TextView pass touches on to the clickable span set in
        // generateSp; without it, taps on the number do nothing.
        getViewBinding().contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The phone number sits right after content1, which is how generateSp finds it from
        // content1's length alone.
        getViewBinding().contentTv.setText(generateSp(content1 + phone + content3));

        GlideUtils.setGlide(getViewBinding().imgCode);
    }

    private SpannableString generateSp(String text) {
        SpannableString sp = new SpannableString(text);
        QMUITouchableSpan myFocusSpan = new QMUITouchableSpan(ContextCompat.getColor(getContext(), R.color.colorMain)
                , ContextCompat.getColor(getContext(), R.color.colorMain)
                , QMUIResHelper.getAttrColor(getContext(), R.attr.actionBarDivider)
                , QMUIResHelper.getAttrColor(getContext(), R.attr.actionBarDivider)) {
            @Override
            public void onSpanClick(View widget) {
                //拨打电话
                if (isNumeric(phone)) {
                    callPhone(phone);
                }
            }
        };
        // The span runs from content1.length() to that length plus the phone length. For example,
        // with a 10-character content1 and phone "12345", it covers characters 10 to 15. A null
        // phone gives a span of zero length.
        sp.setSpan(myFocusSpan, content1.length(), content1.length() + (phone != null ? phone.length() : 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. It places no call, so no call
     * permission is needed.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    public boolean isNumeric(String str) {
        // matches() requires the whole string to fit. "12345" passes, "+7 123" fails on the plus
        // sign and the space, and an empty string passes.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        } else {
            return true;
        }
    }

}
