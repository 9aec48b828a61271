/*
 * Confirms ending a batch. It shows the day age and live count passed in, lets the user pick an
 * end date, then sends the batch through ChickenPresenter.setBatch with "put". The presenter
 * replies through batchList, which closes the screen with result 4000 on success, or shows the
 * server message and removes the progress dialog on failure.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogBatchOffBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BatchDetail;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.time.LocalDate;

//批次离场
@SuppressLint("SetTextI18n")
public class BatchOffDialog extends BaseActivity<DialogBatchOffBinding> implements View.OnClickListener, ChickenContract.setBatchList {
    ChickenPresenter chickenPresenter;
    BatchDetailBean.Data batchData;
    int dayAge, aliveNum;

    @Override
    protected void initView() {
        // "data" must hold a BatchDetailBean.Data; missing day age or live count extras show as 0.
        batchData = (BatchDetailBean.Data) getIntent().getSerializableExtra("data");
        dayAge = getIntent().getIntExtra("dayAge", 0);
        aliveNum = getIntent().getIntExtra("aliveNum", 0);
        chickenPresenter = new ChickenPresenter(this);
        // The end date defaults to today in ISO year-month-day form; tapping relative1 lets the
        // user change it through DateUtils.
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
                toastDialog = new ToastDialog();
                toastDialog.show(getSupportFragmentManager(), "");
                // Status 99 and the shown date are written into the batch object before it is
                // sent, so the request carries whatever date text is on screen.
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
            // The 100 ms delay lets the success text be set on the progress dialog before the
            // screen closes; the caller receives result code 4000.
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
