/*
 * Lets the user edit one of three wash-and-dry times for a device, and the device is identified by
 * the dialog's tag. On start it fetches the device's current clean-heat parameter set, keeps it in
 * paraGet_cleanHeat and shows the time that item selects in the text field. Confirming sends the
 * whole set back with only that time replaced. After a 200 reply it sends a second request
 * carrying item as type, and a non-null reply to that shows a toast and closes the dialog. setItem
 * has to run before the fetched data arrives, or no time is shown and none is sent.
 */
package com.garvemex.app.group.farmhouse.xxhg.dialog;

import android.view.View;
import android.widget.EditText;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.okgo.JsonUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DialogWash extends CenterDialog implements View.OnClickListener {

    private EditText content;

    /**
     * Parameter set from the last successful fetch, null until then, and setData does nothing
     * while it is null. It supplies every field the update sends except the one being edited.
     */
    private HashMap paraGet_cleanHeat;

    /**
     * Holds the index passed to setItem plus one, so 1 selects commodityTime, 2 pigTime and 3
     * personTime. At its default 0 no branch matches in data() or setData().
     */
    private int item;

    @Override
    protected void initView() {
        // 取消操作
        getView().findViewById(R.id.cancel).setOnClickListener(this);

        // 确定操作
        getView().findViewById(R.id.yes).setOnClickListener(this);

        content = (EditText) getView().findViewById(R.id.content);
    }

    @Override
    protected void initData() {
        data();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cancel) {
            dismiss();
        } else if (i == R.id.yes) {
            // setData runs only when ClickUtils.isFastClick() returns true; any other tap on the
            // confirm button does nothing.
            if (ClickUtils.isFastClick()) {
                setData();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wash;
    }

    public void setItem(int item) {
        this.item = item;
        // Index 0 becomes 1, so the first entry maps to commodityTime in data() and setData(), and
        // 1 is sent as type by clean().
        this.item += 1;
    }

    private void data() {
        RequestParams params = new RequestParams();
        params.tag = "获取洗消烘干时间";
        // The device code is the dialog's tag, placed in the path together with the read command
        // value.
        params.url = "/envc/para/" + getTag() + "/" + EnvcCmdType.GET_CLEAN_HEAT.getCmdValue();
        AppManager.getInstance().getRequest().get(params, TestMap.class)
                .compose(bindToLifecycle())//建立生命周期
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TestMap result) {
                        if (result == null) return;
                        if (result.getCode() == 200) {
                            // The reply's data is a map whose ParaGet_CleanHeat entry is itself a
                            // JSON string, so that string is parsed again into a HashMap.
                            Map params = (Map) result.getData();
                            paraGet_cleanHeat = JsonUtils.fromJson((String) params.get("ParaGet_CleanHeat"), HashMap.class);
                            // Only the field matching item is shown; for example, item 2 fills the
                            // box with pigTime.
                            if (DialogWash.this.item == 1) {
                                content.setText(paraGet_cleanHeat.get("commodityTime") + "");
                            } else if (DialogWash.this.item == 2) {
                                content.setText(paraGet_cleanHeat.get("pigTime") + "");
                            } else if (DialogWash.this.item == 3) {
                                content.setText(paraGet_cleanHeat.get("personTime") + "");
                            }
                        }
                    }
                });
    }

    // 设置洗消烘干时间
    public void setData() {
        // 参数尚未加载成功
        if (paraGet_cleanHeat == null) return;
        RequestParams mPath = new RequestParams();
        // The update body is rebuilt from the cached set, so fields this dialog does not edit are
        // sent back with their fetched values.
        mPath.params.put("breakKeepTime", paraGet_cleanHeat.get("breakKeepTime"));
        mPath.params.put("deviceCode", paraGet_cleanHeat.get("deviceCode"));
        // Exactly one of the three times takes the trimmed text, and the other two are copied from
        // the cache.
        if (item == 1) {
            mPath.params.put("commodityTime", content.getText().toString().trim());
            mPath.params.put("personTime", paraGet_cleanHeat.get("personTime"));
            mPath.params.put("pigTime", paraGet_cleanHeat.get("pigTime"));
        } else if (item == 2) {
            mPath.params.put("personTime", paraGet_cleanHeat.get("personTime"));
            mPath.params.put("pigTime", content.getText().toString().trim());
            mPath.params.put("commodityTime", paraGet_cleanHeat.get("commodityTime"));
        } else if (item == 3) {
            mPath.params.put("personTime", content.getText().toString().trim());
            mPath.params.put("pigTime", paraGet_cleanHeat.get("pigTime"));
            mPath.params.put("commodityTime", paraGet_cleanHeat.get("commodityTime"));
        }
        mPath.params.put("serialNo", paraGet_cleanHeat.get("serialNo"));
        mPath.params.put("updateTime", paraGet_cleanHeat.get("updateTime"));
        mPath.tag = "获取洗消烘干时间";
        // Unlike the fetch, the write passes the device code and command value as query
        // parameters.
        mPath.url = "/envc/para?deviceCode=" + getTag() + "&cmdValue=" + EnvcCmdType.SET_CLEAN_HEAT.getCmdValue();
        AppManager.getInstance().getRequest().put(mPath, BaseResponseBean.class)
                .compose(bindToLifecycle())//建立生命周期
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponseBean result) {
                        if (result == null) return;
                        // The follow-up request is chained only on a 200 reply; other codes, null
                        // replies and errors leave the dialog open with no message.
                        if (result.getCode() == 200) clean();
                    }
                });
    }

    // 一键洗消
    private void clean() {
        RequestParams mPath = new RequestParams();
        mPath.params.put("flag", true);
        // type carries item's value at the time of the call.
        mPath.params.put("type", item);
        mPath.params.put("DeviceCode", getTag());
        mPath.tag = "设置";
        mPath.url = "/envc/para?deviceCode=" + getTag() + "&cmdValue=" + EnvcCmdType.SET_CLEAN_HEAT_SWITCH.getCmdValue();
        AppManager.getInstance().getRequest().put(mPath, TestMap.class)
                .compose(bindToLifecycle())//建立生命周期
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TestMap mTestMap) {
                        if (mTestMap != null) {
                            if (mTestMap.getCode() == 200) {
                                ToastUtils.showToast("一分钟后生效");
                            } else {
                                ToastUtils.showToast(mTestMap.getMsg());
                            }
                            // Closes after either toast; a null reply or an error keeps the dialog
                            // open.
                            dismiss();

                        }
                    }
                });
    }
}
