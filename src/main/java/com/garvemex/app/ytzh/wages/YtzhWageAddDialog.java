/*
 * Lets the user set a date, prefilled with today, and enter an emergency contact, then hands both
 * back to the calling activity. Confirming puts them in the result intent as time and
 * emergencyContact with result code 5000; cancelling finishes without setting a result here.
 */
package com.garvemex.app.ytzh.wages;

import android.content.Intent;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogYtzhWageAddBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.tool.DateUtils;

import java.time.LocalDate;

public class YtzhWageAddDialog extends BaseActivity<DialogYtzhWageAddBinding> implements View.OnClickListener {


    @Override
    protected void initView() {
        // LocalDate.toString gives ISO yyyy-MM-dd text, which confirm returns as time unless
        // changed.
        getViewBinding().time.setText(LocalDate.now().toString());

    }

    @Override
    protected void initData() {
        getViewBinding().affirm.setOnClickListener(this::onClick);
        getViewBinding().cancel.setOnClickListener(this::onClick);
        getViewBinding().reTime.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.affirm) {
            Intent intent=new Intent();
            intent.putExtra("time", getViewBinding().time.getText().toString());
            intent.putExtra("emergencyContact", getViewBinding().emergencyContact.getText().toString());
            setResult(5000,intent);
            finish();

        } else if (id == R.id.cancel) {
            finish();

        } else if (id == R.id.reTime) {
            // The time view is handed to DateUtils.getDateDay, and confirm later reads whatever
            // text that view then holds.
            DateUtils.getDateDay(this, getViewBinding().time);

        }
    }
}
