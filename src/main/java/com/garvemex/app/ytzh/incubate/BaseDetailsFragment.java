/*
 * Base for detail screens that show one record, named by the "id" argument, and offer delete and
 * edit buttons. Delete asks for confirmation, then sends the id and the subclass's url to
 * incubatePresenter. The server's answer comes back through incBusiness, which shows the message
 * and closes the screen on success. Edit serializes the subclass's getData() into a bundle and
 * routes through veinRouter. The presenter, url and router are read only when a button is tapped,
 * so subclasses set them before the user can tap.
 */
package com.garvemex.app.ytzh.incubate;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.dialog.HintDialog;

import java.io.Serializable;

/**
 * 上孵详情基类
 */
public abstract class BaseDetailsFragment<T extends ViewBinding> extends BaseFragment<T>
        implements IncubateContract.setIncBusiness {
    /**
     * Route for the edit button; its bundle is attached at click time.
     */
    public VeinRouter veinRouter;
    IncubatePresenter incubatePresenter;
    /**
     * 接口
     */
    public String url;

    String id;

    @Override
    protected void initView() {
        // Read once here, so getArguments() must be non-null and carry "id" before initData's
        // handlers use it.
        id = getArguments().getString("id");
    }

    @Override
    protected void initData() {
        //删除
        getView().findViewById(R.id.cardViewDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HintDialog hintDialog = new HintDialog();
                hintDialog.setData("", "是否确定删除此数据?", true);
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... content) {
                        // Only "affirm" acts; any other dialog result leaves the record alone.
                        switch (content[0]) {
                            case "affirm":
                                getData();
                                // The server's answer arrives in incBusiness, which decides
                                // whether the page closes.
                                incubatePresenter.detailsDelete(id, url);
                                hintDialog.dismiss();
                                break;
                        }
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");
            }
        });
        //编辑
        getView().findViewById(R.id.cardViewEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null result from getData() means there is nothing to edit, so the tap does
                // nothing.
                if (getData() != null) {
                    Bundle bundle = new Bundle();
                    // The cast throws ClassCastException unless the subclass's getData() returns a
                    // Serializable object.
                    bundle.putSerializable("data", (Serializable) getData());
                    bundle.putInt("type", 0);
                    bundle.putString("name", getArguments().getString("name"));
                    toFragmentPage(veinRouter.setBundle(bundle));
                    // Closes this detail screen after routing, so the edit page replaces it rather
                    // than stacking on top of it.
                    getActivity().finish();
                }
            }
        });
    }


    /**
     * 读取本地数据传过去
     */
    abstract Object getData();

    @Override
    public void incBusiness(ObjectBean baseResponseBean) {
        ToastUtils.showToast(baseResponseBean.getMsg());
        // On failure the page stays open, with the server's message shown.
        if (baseResponseBean.isSucceeded()) {
            getActivity().finish();//删除成功关闭页面
        }
    }

}
