/*
 * Sends one data-move request for each pair of a ticked source entry and a ticked target entry,
 * and shows each pair's progress in a KeyThreeAdapter list. initData keeps only the ticked entries
 * of both lists, builds every pairing as a ThreeBean in state 3, and sends row 0. Each response
 * marks its row 1 or 2 and, through the shared index, sends the next row, so requests go out one
 * at a time in list order. Tapping a row's second image shows a ToastDialog and sends that row
 * again through the same move method.
 */
package com.garvemex.app.group.parameter.key;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.KeyBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.bean.ThreeBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class KeyThreeFragment extends BaseFragment {
    KeyThreeAdapter keyThreeAdapter;
    /**
     * Source entries; each ticked one supplies the command value, type and ventilate index of its
     * pairings.
     */
    private List<KeyBean.Data.DictCapcityEnvcList> list;//横栏和风机实体集合
    /**
     * Target entries; each ticked one supplies the target name and device code of its pairings.
     */
    private List<KeyBean.Data.DictCapcityEnvcList> listInfMap;//设备实体集合
    /**
     * Sent as secDev in every request.
     */
    private int deviceCode;
    /**
     * Ticked subsets filled by initData; they start empty and are only appended to.
     */
    List<KeyBean.Data.DictCapcityEnvcList> lists = new ArrayList<>();
    List<KeyBean.Data.DictCapcityEnvcList> listsMap = new ArrayList<>();
    List<ThreeBean> listThree;
    ToastDialog toastDialog;

    KeyThreeFragment(List<KeyBean.Data.DictCapcityEnvcList> list, List<KeyBean.Data.DictCapcityEnvcList> listInfMap, int deviceCode) {
        this.list = list;
        this.listInfMap = listInfMap;
        this.deviceCode = deviceCode;
    }

    @Override
    protected void initView() {
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listThree = new ArrayList<>();
        keyThreeAdapter = new KeyThreeAdapter();
        keyThreeAdapter.setClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position, int pos) {

            }

            @Override
            public void onItemClick(int position) {
                // A new dialog is made on each tap; automatic responses dismiss it only when one
                // exists, and it stays null until the first tap.
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                // The response to this request also advances index, so it can send the row at the
                // new index as well.
                move(position);
            }
        });
        swipeRecyclerView.setAdapter(keyThreeAdapter);
    }

    /**
     * Counts non-null responses and failed requests; the next automatic request goes to listThree[index].
     */
    int index = 0;

    @Override
    protected void initData() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isaBoolean()) {
                lists.add(list.get(i));
            }
        }
        for (int i = 0; i < listInfMap.size(); i++) {
            if (listInfMap.get(i).isaBoolean()) {
                listsMap.add(listInfMap.get(i));
            }
        }
        // Rows are built target by target: 2 ticked targets and 3 ticked entries give 6 rows, with
        // rows 0 to 2 for the first target. If either subset is empty, no rows are built and
        // nothing is sent.
        if (listsMap.size() != 0 && lists.size() != 0) {
            for (int i = 0; i < listsMap.size(); i++) {
                for (int j = 0; j < lists.size(); j++) {
                    ThreeBean bean = new ThreeBean();
                    bean.setState(3);
                    bean.setCmdValue(lists.get(j).getCmdType());
                    bean.setType(lists.get(j).getType());
                    bean.setTarget(listsMap.get(i).getType());
                    bean.setDeviceCode(listsMap.get(i).getDeviceCode());
                    bean.setVentilateIndex(lists.get(j).getVentilateIndex());
                    listThree.add(bean);
                }
            }
            keyThreeAdapter.setData(listThree);
        }
        if (listThree.size() > 0) {
            move(0);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_key_three;
    }

    private void move(int id) {
        RequestParams params=new RequestParams();
        params.tag="一键迁移";
        // A command value such as "p-q" is split into cmdValue=p and packIds=q, and only the first
        // two pieces are used. Rows whose type is "通风级别" send their ventilate index as packIds,
        // and all other rows send no packIds.
        if (listThree.get(id).getCmdValue().contains("-")) {
            String[] s = listThree.get(id).getCmdValue().split("-");
            params.url="/envc/para/data/move?cmdValue=" + s[0] + "&secDev=" + deviceCode + "&tarDev=" + listThree.get(id).getDeviceCode() + "&packIds=" + s[1];
        } else if(listThree.get(id).getType().equals("通风级别")){
            params.url="/envc/para/data/move?cmdValue=" + listThree.get(id).getCmdValue()+ "&secDev=" + deviceCode + "&tarDev=" + listThree.get(id).getDeviceCode() + "&packIds=" + listThree.get(id).getVentilateIndex();
        }else {
            params.url = "/envc/para/data/move?cmdValue=" + listThree.get(id).getCmdValue() + "&secDev=" + deviceCode + "&tarDev=" + listThree.get(id).getDeviceCode();
        }
        // Callbacks are observed on the main thread so they can update the adapter and dismiss the
        // dialog.
        AppManager.getInstance().getRequest().post(params, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        failAndMoveOn(id);
                    }

                    @Override
                    public void onNext(TestMap data) {
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        // A null response (the request failed) counts as not successful, as in
                        // onError.
                        if (data != null) {
                            index++; //告诉后面来请求 请求到第几位了
                            // Only code 200 counts as success.
                            if (data.getCode()==200) {
                                listThree.get(id).setState(1); //1是成功
                            } else {
                                listThree.get(id).setState(2); //2是不成功
                            }
                            keyThreeAdapter.notifyDataSetChanged();
                            // Sends the row whose position equals index: after row 0 answers,
                            // index is 1 and move(1) runs. Nothing is sent once index reaches the
                            // list size, and row 0 is never sent again from here.
                            for (int i = 1; i < listThree.size(); i++) {
                                if (i == index) {
                                    move(i);
                                }
                            }
                        } else {
                            failAndMoveOn(id);
                        }
                    }
                });
    }

    /**
     * Marks row id as not successful and sends the next row, if any.
     */
    private void failAndMoveOn(int id) {
        listThree.get(id).setState(2); //2是不成功
        keyThreeAdapter.notifyDataSetChanged();
        index++;
        // Ends the chain after the last row: with 6 rows, a failure that brings index to 6 sends
        // nothing.
        if (index < listThree.size()) {
            move(index);
        }
    }
}
