/*
 * Shows a renewal notice that names farms with entries about to expire or already expired, plus a
 * contact line that opens the dialer. For the "kc" and "lc" package names it also shows a QR
 * image. initView splits the constructor's list by the sign of expireDay, groups each part by farm
 * name, joins the names with "、" into nearStr and alreadyStr, and writes them into two text views.
 * The no-arg constructor leaves list null, so only the contact part gets filled. Confirm dismisses
 * the dialog.
 */
package com.garvemex.app.mvc.dialog;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogRenewalBinding;
import com.garvemex.app.global.base.RenewalBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.GlideUtils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class RenewalDialog extends CenterDialog<DialogRenewalBinding> implements View.OnClickListener {

    List<RenewalBean.Data> list;
    String nearStr = "";
    String alreadyStr = "";

    public RenewalDialog() {
    }

    public RenewalDialog(List<RenewalBean.Data> list) {
        this.list = list;
    }

    @Override
    protected void initView() {

        getViewBinding().tvPhone.setText(PackagingConfig.getRenewalDialogContent());

        // 只对 kc、lc 生效
        if (PackagingConfig.getName().equals("kc") || PackagingConfig.getName().equals("lc")) {
            String url = PackagingConfig.getRenewalDialogQrCode();
            if (isValidQrCode(url)) {
                // Both branches load the same address, and the only difference is the third
                // GlideUtils argument, chosen by whether the string carries a scheme.
                if (isAbsoluteUrl(url)) {
                    GlideUtils.setGlide(url, getViewBinding().imgCode, false);
                } else {
                    GlideUtils.setGlide(url, getViewBinding().imgCode, true);
                }
            } else {
                // An empty or placeholder address falls back to the single-argument GlideUtils
                // overload.
                GlideUtils.setGlide(getViewBinding().imgCode);
            }
        } else {
            getViewBinding().imgCode.setVisibility(View.GONE);
            getViewBinding().contact.setVisibility(View.GONE);
        }

        // Resetting first keeps a recreated view from appending names onto text from a previous
        // build.
        nearStr = "";
        alreadyStr = "";

        // A null or empty list returns before any names are written, so both lines keep their
        // layout text.
        if (list == null || list.size() == 0) return;

        // 使用 Stream
        Map<String, List<RenewalBean.Data>> nearList = list.stream().filter(data -> data.getExpireDay() >= 0).collect(Collectors.groupingBy(RenewalBean.Data::getFarmName));

        Map<String, List<RenewalBean.Data>> alreadyList = list.stream().filter(data -> data.getExpireDay() < 0).collect(Collectors.groupingBy(RenewalBean.Data::getFarmName));

        // The lambda parameter shadows the field, which is why the field is reached through this.
        // Keys "A" and "B" produce "A、B".
        nearList.forEach((nearStr, comprehensive) -> {
            if (this.nearStr.equals("")) this.nearStr = nearStr;
            else this.nearStr += "、" + nearStr;
        });
        alreadyList.forEach((alreadyStr, comprehensive) -> {
            if (this.alreadyStr.equals("")) this.alreadyStr = alreadyStr;
            else this.alreadyStr += "、" + alreadyStr;
        });
        // An empty group hides its line, but the text below is still set on the hidden view.
        if (TextUtils.isEmpty(nearStr)) getViewBinding().TvName.setVisibility(View.GONE);
        if (TextUtils.isEmpty(alreadyStr)) getViewBinding().nameAlready.setVisibility(View.GONE);

        getViewBinding().TvName.setText(getString(R.string.您的) + nearStr + " " + getString(R.string.存在即将到期的农舍));
        getViewBinding().nameAlready.setText(getString(R.string.您的) + alreadyStr + " " + getString(R.string.存在已到期的农舍));
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.affirm).setOnClickListener(this::onClick);
        getView().findViewById(R.id.tv_phone).setOnClickListener(this::onClick);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.affirm) {
            dismiss();
        } else if (id == R.id.tv_phone) {
            callPhone(PackagingConfig.getRenewalDialogContentPhone());
        }

    }

    /**
     * 检查二维码地址是否有效（非空且不是占位符）
     */
    private boolean isValidQrCode(String qrCode) {
        // Rejects null, empty, whitespace-only and placeholder values. For example, " NULL " trims
        // to "NULL", which matches case-insensitively and returns false.
        if (TextUtils.isEmpty(qrCode)) {
            return false;
        }
        String trimmed = qrCode.trim();
        if (TextUtils.isEmpty(trimmed)) {
            return false;
        }
        // 检查是否是占位符（常见走样）
        if ("null".equalsIgnoreCase(trimmed) ||
                "undefined".equalsIgnoreCase(trimmed) ||
                "N/A".equalsIgnoreCase(trimmed)) {
            return false;
        }
        return true;
    }

    /**
     * 检查是否是绝对URL（包含协议）
     */
    private boolean isAbsoluteUrl(String url) {
        String trimmed = url.trim();
        return trimmed.startsWith("http://") ||
                trimmed.startsWith("https://") ||
                trimmed.startsWith("content://") ||
                trimmed.startsWith("file://");
    }
}
