/*
 * Shows a centered dialog listing the child organizations of the org whose id is this dialog's
 * tag. initView wires the close button and a vertical list, and initData shows a loading dialog
 * and starts the request. A response with code 200 fills a new NameListAdapter whose image taps
 * pass the chosen row's orgId on through onOtherListener.
 */
package com.garvemex.app.group.monitoring;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.NameListBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class NameListDialog extends CenterDialog implements View.OnClickListener {
    SwipeRecyclerView swipeRecyclerView;
    List<NameListBean.Data> listName;
    NameListAdapter nameListAdapter;
    public OnClickListenerPosition onClickListenerPosition;
    private ToastDialog toastDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_name_list;
    }

    @Override
    protected void initView() {
        View view = getView();
        view.findViewById(R.id.close).setOnClickListener(this);
        swipeRecyclerView = view.findViewById(R.id.swipeRecyclerView);
        // The list is laid out vertically; its adapter is only attached once data arrives.
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // The loading dialog is shown before the request starts. It is dismissed in onNext
        // (also on a null response after a network or server failure) or in onError.
        toastDialog=new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
        getData();
    }

    @Override
    public void onClick(View view) {
        // Only the close button is registered with this listener, so other ids are ignored.
        if (view.getId() == R.id.close) {
            this.dismiss();
        }
    }

    @Override
    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取列表";
        // The dialog's tag is sent as orgId, e.g. tag "12" gives
        // "/system/org/ChildrenListByOrg?orgId=12"; a null tag would be sent as the text "null".
        params.url = "/system/org/ChildrenListByOrg?orgId=" + getTag();
        // Results are delivered on the main thread because onNext sets the adapter on a view.
        AppManager.getInstance().getRequest().get(params, NameListBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NameListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the list stays empty and the dialog stays open.
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(NameListBean nameListBean) {
                        if (nameListBean != null) {
                            // Any other code leaves the list without an adapter and shows no
                            // message.
                            if (nameListBean.getCode() == 200) {
                                // Each successful response builds a fresh list and adapter,
                                // replacing any earlier ones rather than appending.
                                listName = new ArrayList<>();
                                listName.addAll(nameListBean.getData());
                                nameListAdapter = new NameListAdapter(listName);
                                nameListAdapter.setClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // The item is passed on only when ClickUtils.isFastClick()
                                        // returns true.
                                        if (ClickUtils.isFastClick()) {
                                            // The orgId is turned into a string by concatenation,
                                            // so 7 becomes "7".
                                            onOtherListener.onOther(listName.get(position).getOrgId()+"");
                                        }
                                    }

                                    // NameListAdapter only calls the one-argument variant, so this
                                    // one does nothing.
                                    @Override
                                    public void onItemClick(int position, int index) {

                                    }
                                });
                                swipeRecyclerView.setAdapter(nameListAdapter);
                            }
                        }
                        // Runs for any response, null or not, whether or not the code was 200.
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }
                });
    }
}
