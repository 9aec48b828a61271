/*
 * Ends a batch held as a RecPoultryBatchRes. It shows the day age and live count from the intent,
 * takes an end date, marks the batch status 99 and sends it through ChickenPresenter.setBatch with
 * "put", as BatchOffDialog does for a BatchDetailBean.Data. The presenter replies through
 * batchList: success waits briefly, marks the progress dialog saved and finishes with result 4000;
 * failure shows the server message and dismisses the dialog.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogBatchOffBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BatchDetail;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.time.LocalDate;

//批次离场
@SuppressLint("SetTextI18n")
public class ChickenBatchOffDialog extends BaseActivity<DialogBatchOffBinding> implements View.OnClickListener, ChickenContract.setBatchList {
    ChickenPresenter chickenPresenter;
    RecPoultryBatchRes batchData;
    int dayAge, aliveNum;

    @Override
    protected void initView() {
        // The "data" extra must be a RecPoultryBatchRes, or this cast fails. Day age and live
        // count fall back to 0.
        batchData = (RecPoultryBatchRes) getIntent().getSerializableExtra("data");
        dayAge = getIntent().getIntExtra("dayAge", 0);
        aliveNum = getIntent().getIntExtra("aliveNum", 0);
        chickenPresenter = new ChickenPresenter(this);
        // Today's date in year-month-day form is the default end date; tapping relative1 opens the
        // DateUtils picker on this field.
        getViewBinding().time.setText(LocalDate.now().toString());
        getViewBinding().affirm.setOnClickListener(this);
        getViewBinding().cancel.setOnClickListener(this);
        getViewBinding().relative1.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getViewBinding().content.setText("当前批次养殖天数为：" + dayAge + "  存栏量为：" + aliveNum + "  确定结束当前批次吗？");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.affirm:
                // The progress dialog is shown before the request so that batchList can update or
                // dismiss it; both branches check it for null.
                toastDialog = new ToastDialog();
                toastDialog.show(getSupportFragmentManager(), "");
                batchData.setStatus(99);
                batchData.setEndDate(getViewBinding().time.getText().toString());
                chickenPresenter.setBatch(batchData, "put");
                break;
            case R.id.relative1:
                DateUtils.getDateDay(this, getViewBinding().time);
                break;
        }

    }

    @Override
    public void batchList(final BatchDetail bean) {
        if (bean.isSucceeded()) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (toastDialog != null) {
                        toastDialog.setType(getString(R.string.保存成功));
                        setResult(4000);
                        finish();
                    }
                }
            }, 100);

        } else {
            ToastUtils.showToast(bean.getMsg());
            if (toastDialog != null) toastDialog.dismiss();
        }
    }
}
