/*
 * Creates or edits one price record (date, chicken, hedging, chick, soybean and corn prices,
 * remark) and saves it to the server. A record passed in under "data" fills the form and is
 * updated in place. Otherwise a new record is created and given the stored groupId. Pressing
 * affirm copies the form into rows, then setData() sends a POST or PUT depending on whether rows
 * has an id.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPriceRecordAddBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.PriceRecordBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 价格记录新增修改
 */
public class PriceRecordAddFragment extends BaseFragment<FragmentPriceRecordAddBinding> {
    /**
     * The same object is later filled from the form and sent as the request body, so an edited
     * record keeps its id and any fields the form does not show.
     */
    PriceRecordBean.Rows rows;

    @Override
    protected void initView() {
        rows = (PriceRecordBean.Rows) getArguments().getSerializable("data");
        Title1Fragment title1Fragment = new Title1Fragment();
        // The title's back action closes the whole hosting activity.
        title1Fragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                getActivity().finish();
            }
        });
        // The title text is always the add-record string, even when editing.
        title1Fragment.setData(new TitleBean(getString(R.string.新增价格记录), 0, false));
        // commitAllowingStateLoss lets the title attach even if the host state has already been
        // saved.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title, title1Fragment).commitAllowingStateLoss();
        if (rows != null) {
            getViewBinding().recordDate.setText(rows.getRecordDate());
            getViewBinding().chickenPrice.setText(rows.getChickenPrice());
            getViewBinding().hedgingPrice.setText(rows.getHedgingPrice());
            getViewBinding().chickPrice.setText(rows.getChickPrice());
            getViewBinding().soybeanPrice.setText(rows.getSoybeanPrice());
            getViewBinding().cornPrice.setText(rows.getCornPrice());
            getViewBinding().remark.setText(rows.getRemark());
        } else {
            // A new record starts without an id, which makes setData() choose POST.
            rows = new PriceRecordBean.Rows();
            rows.setGroupId(SPUtils.getString(getContext(), "groupId", ""));
        }

    }

    @Override
    protected void initData() {
        // One debounced listener serves both views and dispatches on the view id.
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.recordDate:
                        // The recordDate view is handed to DateUtils.getDateDay, and affirm later
                        // reads the date back from that view's text.
                        DateUtils.getDateDay(getContext(), getViewBinding().recordDate);
                        break;
                    case R.id.affirm:
                        //记录日期
                        if (TextUtils.isEmpty(getViewBinding().recordDate.getText().toString())) {
                            ToastUtils.showToast(getString(R.string.记录日期不能空));
                            return;
                        }
                        rows.setRecordDate(TextUtils.isEmpty(getViewBinding().recordDate.getText().toString()) ? "0" : getViewBinding().recordDate.getText().toString());
                        // A blank price field is sent as "0" rather than an empty string. The
                        // remark is copied as typed.
                        rows.setChickenPrice(TextUtils.isEmpty(getViewBinding().chickenPrice.getText().toString()) ? "0" : getViewBinding().chickenPrice.getText().toString());
                        rows.setHedgingPrice(TextUtils.isEmpty(getViewBinding().hedgingPrice.getText().toString()) ? "0" : getViewBinding().hedgingPrice.getText().toString());
                        rows.setChickPrice(TextUtils.isEmpty(getViewBinding().chickPrice.getText().toString()) ? "0" : getViewBinding().chickPrice.getText().toString());
                        rows.setSoybeanPrice(TextUtils.isEmpty(getViewBinding().soybeanPrice.getText().toString()) ? "0" : getViewBinding().soybeanPrice.getText().toString());
                        rows.setCornPrice(TextUtils.isEmpty(getViewBinding().cornPrice.getText().toString()) ? "0" : getViewBinding().cornPrice.getText().toString());
                        rows.setRemark(getViewBinding().remark.getText().toString());
                        setData();
                        break;
                }
            }
        };
        getViewBinding().recordDate.setOnClickListener(clickListener);
        getViewBinding().affirm.setOnClickListener(clickListener);
    }

    public void setData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "价格记录保存";
        // An empty id means the record is new and is created with POST. Otherwise the existing
        // record is updated with PUT on the same URL.
        if (TextUtils.isEmpty(rows.getId())) {
            requestParams.type = "post";
        } else {
            requestParams.type = "put";
        }
        requestParams.object = rows;
        requestParams.url = "ytzh/priceRecord";
        // The response is delivered on the main thread so the callback can finish the activity and
        // show a toast.
        AppManager.getInstance().getRequest().objectHttp(requestParams, PriceRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PriceRecordBean>() {
                    @Override
                    public void onNext(PriceRecordBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            // The activity closes only on success. The server message is shown
                            // either way, whenever a response arrives.
                            if (baseResponseBean.isSucceeded()) {
                                getActivity().finish();
                            }
                            ToastUtils.showToast(baseResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
