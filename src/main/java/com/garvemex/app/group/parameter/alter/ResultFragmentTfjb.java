/*
 * Builds the result screen for copying parameter data from one source device to each checked
 * target device, using the dialog_result_tf layout. Target rows come from the "supportList"
 * argument, and only checked entries are kept, each starting at state 3. Every row then gets one
 * move request, or a moveRank request when the type argument is "ventilate". Responses arrive on
 * the main thread and set their own row to 1 on server code 200, otherwise 2, then refresh the
 * adapter. A row tap resets it and retries through move.
 */
package com.garvemex.app.group.parameter.alter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.KeyThreeBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.bean.ThreeBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.parameter.key.KeyThreeAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ResultFragmentTfjb extends BaseFragment implements View.OnClickListener {
    private KeyThreeAdapter resultAdapter;
    private String type = "";
    /**
     * Row list shared by initView, the click listener and both request methods; the position each
     * request captures must keep pointing at the same row until the response lands.
     */
    private List<ThreeBean> list;
    private TextView farmName1,tvHoseName,tvTypeName;
    /**
     * Holds the source device; a missing bean or devInfo sends every row straight to state 2
     * without any request.
     */
    private ParticularsBean.DataBean data;
    private List<KeyThreeBean.Data> houseList;


    @Override
    protected void initView() {
        type = getArguments().getString("type");
        // The argument must exist and hold KeyThreeBean.Data items; the row-building loop reads it
        // directly.
        houseList= (List<KeyThreeBean.Data>) getArguments().getSerializable("supportList");
        getView().findViewById(R.id.img_next).setOnClickListener(this);
        farmName1=getView().findViewById(R.id.farmName1);
        tvHoseName=getView().findViewById(R.id.houseName);
        tvTypeName=getView().findViewById(R.id.typeName);

        SwipeRecyclerView swipeRecyclerView1=getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter=new KeyThreeAdapter();
        resultAdapter.setType(true);
        // The listener runs only after initView has created list, so reading list here is fine. A
        // retry always uses move, whatever the type.
        resultAdapter.setClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                list.get(position).setState(3);
                resultAdapter.notifyDataSetChanged();
                move(position);
            }

            @Override
            public void onItemClick(int position, int action1) {

            }
        });

        list=new ArrayList<>();
        data= BaseApplication.getDataBean();
        String typeName=BaseApplication.getTypeName();
        // The farm, house and type texts are shown only when devInfo is present; otherwise the
        // header keeps its layout defaults.
        if (data!=null){
            if (data.getDevInfo()!=null){
                farmName1.setText(data.getHouseInfo().getFarmName());
                tvHoseName.setText(data.getHouseInfo().getHouseName());
                tvTypeName.setText(typeName);
            }
        }

        String cmdType=BaseApplication.getCmdType();
        // Rows are made only for checked entries, so an empty or all-unchecked list leaves the
        // screen empty and sends no request.
        for (int i = 0; i < houseList.size(); i++) {
            if (houseList.get(i).isaBoolean()){
                ThreeBean bean=new ThreeBean();
                bean.setDeviceCode(houseList.get(i).getDeviceCode());
                bean.setTarget(houseList.get(i).getName());
                bean.setState(3);
                bean.setCmdType(cmdType);
                list.add(bean);
            }
        }


        resultAdapter.setType(true);
        resultAdapter.setData(list);
        swipeRecyclerView1.setAdapter(resultAdapter);

        /**** 执行迁移接口 开始 *****/
        if (type.equals("ventilate")) {
            //通风需要多次调用迁移接口
            if (list.size()!=0){
                // One request per row, all started without waiting; results may come back in any
                // order.
                for (int i=0;i<list.size();i++){
                    moveRank(i);
                }
            }
        } else {
            if (list.size()!=0){
                for (int i=0;i<list.size();i++){
                    move(i);
                }
            }
        }
        /**** 执行迁移接口 结束 *****/
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_result_tf;
    }

    @Override
    public void onClick(View v) {
        // Closes the whole activity; requests still in flight are left to the lifecycle binding.
        if (v.getId() == R.id.img_next) {
            getActivity().finish();
        }
    }

    /**
     * 迁移接口
     */
    private void move(final int position) {
        // data and its devInfo supply the source device for every request.
        // Without a data bean or its devInfo there is no source device: the row shows as failed.
        if (data == null || data.getDevInfo() == null) {
            list.get(position).setState(2);
            resultAdapter.setData(list);
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "一键迁移";
        String commandType = list.get(position).getCmdType();
        // For cmdType "5-12" the URL carries cmdValue=5 and packIds=12; a cmdType with no dash is
        // sent whole as cmdValue with no packIds.
        if (commandType.contains("-")) {
            requestParams.url = "/envc/para/data/move?cmdValue="
                    + commandType.split("-")[0] + "&secDev="
                    + data.getDevInfo().getDeviceCode() + "&tarDev="
                    + list.get(position).getDeviceCode() + "&packIds="
                    + commandType.split("-")[1];
        } else {
            requestParams.url = "/envc/para/data/move?cmdValue="
                    + commandType + "&secDev="
                    + data.getDevInfo().getDeviceCode() + "&tarDev="
                    + list.get(position).getDeviceCode();
        }
        // The subscription is bound to the fragment's lifecycle, and callbacks run on the main
        // thread so they can change list and the adapter.
        AppManager.getInstance().getRequest().post(requestParams, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        list.get(position).setState(2);
                        resultAdapter.setData(list);
                    }

                    @Override
                    public void onNext(TestMap data) {
                        // A null response changes nothing, so the row keeps its current state.
                        if (data != null) {
                            if (data.getCode() == 200) {
                                list.get(position).setState(1);
                            } else {
                                list.get(position).setState(2);
                            }
                            resultAdapter.setData(list);
                        }
                    }
                });
    }

    /**
     * 通风专用的迁移接口（向每一个list中发送）
     */
    private void moveRank(final int position) {
        // Without a data bean or its devInfo there is no source device: the row shows as failed.
        if (data == null || data.getDevInfo() == null) {
            list.get(position).setState(2);
            resultAdapter.setData(list);
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "通风级别的迁移";
        // The ventilate cmdType is split on the dash into cmdValue and packIds.
        String[] commandType = list.get(position).getCmdType().split("-");
        // The URL is set only when the split yields exactly two parts, such as "5-12" giving
        // cmdValue=5 and packIds=12. The post below runs either way.
        if(list.size()>position && commandType.length==2)
        requestParams.url = "/envc/para/data/move?cmdValue="
                + commandType[0] + "&secDev="
                + data.getDevInfo().getDeviceCode() + "&tarDev="
                + list.get(position).getDeviceCode() + "&packIds="
                + commandType[1];

        AppManager.getInstance().getRequest().post(requestParams, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call marks only this row with state 2 and refreshes the list.
                        e.printStackTrace();
                        list.get(position).setState(2);
                        resultAdapter.setData(list);
                    }

                    @Override
                    public void onNext(TestMap data) {
                        if (data != null) {
                            if (data.getCode() == 200) {
                                list.get(position).setState(1);
                            } else {
                                list.get(position).setState(2);
                            }
                            resultAdapter.setData(list);
                        }
                    }
                });
    }

}
