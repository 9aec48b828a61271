/*
 * Shows the alarm phone number notice as a dialog. initView sets which controls are visible from
 * the dialog's tag and asks MainPresenter for the number. The presenter returns it through
 * updateText, which builds the indented notice text.
 */
package com.garvemex.app.mvc.fragment.mine;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogKcxdPhoneBinding;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.mvc.fragment.mine.regard.MainContract;
import com.garvemex.app.mvc.fragment.mine.regard.MainPresenter;

public class KCXDPhoneDialog extends CenterDialog<DialogKcxdPhoneBinding> implements View.OnClickListener, MainContract.WarnPhone {
    MainPresenter mainPresenter;
    String phoneText;

    @Override
    protected void initView() {
        mainPresenter = new MainPresenter(this);
        getViewBinding().xian.setVisibility(View.GONE);
        getViewBinding().lineAll.setVisibility(View.GONE);
        getViewBinding().close.setVisibility(View.GONE);
        // The tag must be non-null. "mine" shows only the close button; any other tag shows the
        // xian and lineAll views instead.
        if (getTag().equals("mine")) {
            getViewBinding().close.setVisibility(View.VISIBLE);

        } else {
            getViewBinding().xian.setVisibility(View.VISIBLE);
            getViewBinding().lineAll.setVisibility(View.VISIBLE);
        }
        mainPresenter.getWarnPhone();

    }

    @Override
    protected void initData() {
        getViewBinding().cancel.setOnClickListener(this);
        getViewBinding().close.setOnClickListener(this);
        getViewBinding().close1.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The cancel button and both close buttons all just dismiss the dialog.
        switch (v.getId()) {
            case R.id.cancel:
            case R.id.close:
            case R.id.close1:
                dismiss();
                break;
        }
    }

    @Override
    public void updateText(ObjectData text) {
        // The screen is left unchanged when the reply failed or carried no data.
        if (text.isSucceeded()) {
            Object o = text.getData();
            if (o != null) {
                // Without "、" the whole value is shown as one number. With it, the text before the
                // first "、" is the main number, and everything after that first separator is the
                // backup.
                if (!o.toString().contains("、")) {
                    phoneText = "        " + getString(R.string.尊敬的科创信达物联网用平台电话告警号码现已变更为)
                            + " "
                            + o.toString() + "\n"
                            + "        "
                            + getString(R.string.请您务必保存好这个号码以便及时接听告警电话避免因号码变更而造成不必要的损失)
                            + "\n" + "        "
                            + getString(R.string.感谢您的理解与支持);
                } else {
                    String success = o.toString();
                    String[] ss = success.split("、");
                    String phone = ss[0];
                    // For "123、456" this gives phone "123" and type "456". For "1、2、3" type is
                    // "2、3", since only the first part's length plus one separator is skipped.
                    String type = success.substring(phone.length() + 1);
                    phoneText = "        " + getString(R.string.尊敬的科创信达物联网用平台电话告警号码现已变更为)
                            + phone + "。" + "\n"
                            + "        " + getString(R.string.同时为确保您能及时接收告警信息特增设备用号码)
                            + " "
                            + type + "。" + "\n"
                            + "        " + getString(R.string.请您务必保存好这个号码以便及时接听告警电话避免因号码变更而造成不必要的损失)
                            + "\n" + "        "
                            + getString(R.string.感谢您的理解与支持);
                }
                getViewBinding().content.setText(phoneText);
            }
        }


    }
}
