/*
 * Copies parameter data from one source device to each target device the user checked, and shows
 * the outcome as one list row per target. initView reads the checked entries from the fragment
 * arguments, builds a ThreeBean row for each at state 3, and shows the rows. It then at once sends
 * one move request per row, through move, or through moveRank when the type argument is
 * "ventilate". Each request's callback writes state 1 (server code 200) or 2 into its own row and
 * pushes the list back into the adapter, so rows settle one by one in whatever order responses
 * arrive. Tapping a row sends its request again.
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

public class ResultFragment extends BaseFragment implements View.OnClickListener {
    private KeyThreeAdapter resultAdapter;
    private String type = "";
    /**
     * Rows shown by the adapter. move and moveRank index this list by position and their callbacks
     * keep that position, so the list must not be reordered or shrunk while requests are still
     * out.
     */
    private List<ThreeBean> list;
    private TextView farmName1, tvHoseName, tvTypeName;
    /**
     * Source-device context taken from BaseApplication; its devInfo device code becomes secDev in
     * every request URL.
     */
    private ParticularsBean.DataBean data;
    private List<KeyThreeBean.Data> houseList;


    @Override
    protected void initView() {
        type = getArguments().getString("type");
        // Unchecked cast: the "supportList" argument must be present and hold KeyThreeBean.Data
        // items, because the loop below reads it with no null check.
        houseList = (List<KeyThreeBean.Data>) getArguments().getSerializable("supportList");
        getView().findViewById(R.id.img_next).setOnClickListener(this);
        farmName1 = (TextView) getView().findViewById(R.id.farmName1);
        tvHoseName = (TextView) getView().findViewById(R.id.houseName);
        tvTypeName = (TextView) getView().findViewById(R.id.typeName);

        SwipeRecyclerView swipeRecyclerView1 = (SwipeRecyclerView) getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new KeyThreeAdapter();
        resultAdapter.setType(true);
        // A tap puts the row back to state 3, redraws, and resends through move, even when the
        // screen was opened with type "ventilate".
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

        list = new ArrayList<>();
        data = BaseApplication.getDataBean();
        String typeName = BaseApplication.getTypeName();
        // The header is filled only when devInfo exists, although the farm and house texts come
        // from houseInfo and the type name from BaseApplication.
        if (data != null) {
            if (data.getDevInfo() != null) {
                farmName1.setText(data.getHouseInfo().getFarmName());
                tvHoseName.setText(data.getHouseInfo().getHouseName());
                tvTypeName.setText(typeName);
            }
        }

        String cmdType = BaseApplication.getCmdType();
        // Only entries whose isaBoolean flag is set become rows. With five entries of which two
        // are checked, the list gets two rows, both carrying the single cmdType read above.
        for (int i = 0; i < houseList.size(); i++) {
            if (houseList.get(i).isaBoolean()) {
                ThreeBean bean = new ThreeBean();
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
            if (list.size() != 0) {
                // Requests go out back to back without waiting for each other. Every row stays at
                // state 3 until its own response or error arrives.
                for (int i = 0; i < list.size(); i++) {
                    moveRank(i);
                }
            }
        } else {
            if (list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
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
        return R.layout.dialog_result;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_next) {
            // Finishes the host activity, not just this fragment, whether or not requests are
            // still pending.
            getActivity().finish();
        }
    }

    /**
     * 迁移接口
     */
    private void move(final int position) {
        // The source device comes from data's devInfo and the target device from the row.
        // Without a data bean or its devInfo there is no source device: the row shows as failed.
        if (data == null || data.getDevInfo() == null) {
            list.get(position).setState(2);
            resultAdapter.setData(list);
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "一键迁移";
        String commandType = list.get(position).getCmdType();
        // A dash splits cmdType into two values: for "5-12" the URL gets cmdValue=5 and
        // packIds=12. Without a dash the whole string is cmdValue and packIds is left out.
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
        // bindToLifecycle ties the subscription to the fragment's lifecycle, and observeOn moves
        // the callbacks onto the main thread, where the list and adapter may be touched.
        AppManager.getInstance().getRequest().post(requestParams, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure marks only this row as failed; the other
                        // rows keep their own states.
                        e.printStackTrace();
                        list.get(position).setState(2);
                        resultAdapter.setData(list);
                    }

                    @Override
                    public void onNext(TestMap testMap) {
                        // A null response leaves this row's state and the adapter untouched.
                        if (testMap != null) {
                            if (testMap.getCode() == 200) {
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
        // Unlike move, this always splits on the dash and always sends packIds, so each ventilate
        // cmdType has to look like "5-12".
        String[] commandType = list.get(position).getCmdType().split("-");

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
                        e.printStackTrace();
                        list.get(position).setState(2);
                        resultAdapter.setData(list);
                    }

                    @Override
                    public void onNext(TestMap testMap) {
                        if (testMap != null) {
                            if (testMap.getCode() == 200) {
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
