/*
 * Shows and edits the temperature partition switches of one device. initView builds a label column
 * and a four-column grid, and initData wires the button callback and runs the first load. getData
 * fetches the partition set, splits it by partitionId into zones A to D and feeds the grid;
 * setData sends the stored paraGet_tempPartition back with a PUT. The grid items are the same
 * objects getData stored, so switch taps change what setData later sends.
 */
package com.garvemex.app.group.parameter.fx;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParaGetTempPartition1Bean;
import com.garvemex.app.global.bean.ParaGetTempPartitionBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 温度分区
 */
public class TemperaturePartitionFragment extends BaseFragment {


    /**
     * Grid adapter with one cell per zone; getData replaces its contents on each successful load.
     */
    TemperaturePartitionAdapterID temperaturePartitionAdapter;


    /**
     * Holds the last partition set received with code 200; setData sends it as the request body.
     */
    ParaGetTempPartitionBean.Data.ParaGetTempPartition paraGet_tempPartition;
    List<ParaGetTempPartitionBean.Data.ParaGetTempPartition.ParaTempPartitionList> paraTempPartitionList;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tep_par;
    }

    @Override
    protected void initView() {

        // The device id is used in both the GET path and the PUT query.
        deviceCode = getArguments().getInt("deviceCode");

        stType = EnvcCmdType.GET_TEMP_PARTITION.getCmdValue();
        // The set command is registered globally, while the get command is kept in stType.
        BaseApplication.setCmdType(EnvcCmdType.SET_TEMP_PARTITION.getCmdValue());

        SwipeRecyclerView swipeRecyclerViewTitle = getView().findViewById(R.id.swipeRecyclerViewId);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        swipeRecyclerViewTitle.setLayoutManager(linearLayoutManager);
        TemperaturePartitionAdapterTitle adapterTitle = new TemperaturePartitionAdapterTitle();
        swipeRecyclerViewTitle.setAdapter(adapterTitle);


        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // Four columns, so zones A, B, C and D from getData sit side by side in one row.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        temperaturePartitionAdapter =
                new TemperaturePartitionAdapterID();
        // The edit flag is passed in before the adapter is attached, so taps toggle switches only
        // if variable.isRight() was true at this point.
        temperaturePartitionAdapter.setType(variable.isRight());
        swipeRecyclerView.setAdapter(temperaturePartitionAdapter);

    }

    @Override
    protected void initData() {


        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {

                // Position 6 means send: a ToastDialog is shown before the PUT so its callbacks
                // can update or dismiss it. Any other position reloads, which replaces
                // paraGet_tempPartition and the grid with the server's current values.
                if (position != 6) {
                    getData();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setData();
                }
            }

            @Override
            public void onItemClick(int position, int position1) {

            }
        });

        // Initial load when the fragment starts.
        getData();


    }

    /**
     * 获取温度分区
     */
    private void getData() {


        RequestParams params = new RequestParams();
        params.tag = "温度分区";
        // The path is deviceCode followed by the get command value; for example, deviceCode 15
        // gives /envc/para/dataOfApp/15/ followed by that value.
        params.url = "/envc/para/dataOfApp/" + deviceCode +
                "/" + EnvcCmdType.GET_TEMP_PARTITION.getCmdValue();
        // observeOn moves the callbacks to the main thread because onNext updates views.
        AppManager.getInstance().getRequest().get(params, ParaGetTempPartitionBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParaGetTempPartitionBean>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {

                        // Failures are only logged, and the screen keeps its previous state.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParaGetTempPartitionBean bean) {
                        if (bean != null) {

                            // A null bean or any other code leaves the fields and views unchanged.
                            if (bean.getCode() == 200) {
                                paraGet_tempPartition = bean.getData().getParaGet_TempPartition();
                                paraTempPartitionList = paraGet_tempPartition.getParaTempPartitionList();


                                // Filtering collects references to the same element objects, so
                                // grid taps change entries inside paraTempPartitionList too; items
                                // with a partitionId outside 0 to 3 go to no zone.
                                List<ParaGetTempPartitionBean.Data.ParaGetTempPartition.ParaTempPartitionList>
                                        partitionListA = paraTempPartitionList.stream()
                                        .filter(paraTempPartition ->
                                                paraTempPartition.getPartitionId() == 0)
                                        .collect(Collectors.toList());


                                List<ParaGetTempPartitionBean.Data.ParaGetTempPartition.ParaTempPartitionList>
                                        partitionListB = paraTempPartitionList.stream()
                                        .filter(paraTempPartition ->
                                                paraTempPartition.getPartitionId() == 1)
                                        .collect(Collectors.toList());

                                List<ParaGetTempPartitionBean.Data.ParaGetTempPartition.ParaTempPartitionList>
                                        partitionListC = paraTempPartitionList.stream()
                                        .filter(paraTempPartition ->
                                                paraTempPartition.getPartitionId() == 2)
                                        .collect(Collectors.toList());

                                List<ParaGetTempPartitionBean.Data.ParaGetTempPartition.ParaTempPartitionList>
                                        partitionListD = paraTempPartitionList.stream()
                                        .filter(paraTempPartition ->
                                                paraTempPartition.getPartitionId() == 3)
                                        .collect(Collectors.toList());

                                // Only zone A decides between the grid and the empty placeholder,
                                // and its first item supplies the update time; for example, data
                                // only in zones B to D shows the placeholder.
                                if (partitionListA.size() != 0) {
                                    getView().findViewById(R.id.line_bg).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    tvTime.setText(DateUtils.getUpdateTime(partitionListA.get(0).getUpdateTime()));

                                    List<ParaGetTempPartition1Bean> list = new ArrayList<>();
                                    // Only the first 9 items of each zone are shown, matching the
                                    // rows 温度1 to 温度9. A zone with fewer items shows the items
                                    // it has.
                                    list.add(new ParaGetTempPartition1Bean("A区加热", partitionListA.subList(0, Math.min(9, partitionListA.size()))));
                                    // An empty zone gives subList(0, 0), so its column still
                                    // appears, with a title and no rows.
                                    list.add(new ParaGetTempPartition1Bean("B区加热", partitionListB.subList(0, Math.min(9, partitionListB.size()))));
                                    list.add(new ParaGetTempPartition1Bean("C区加热", partitionListC.subList(0, Math.min(9, partitionListC.size()))));
                                    list.add(new ParaGetTempPartition1Bean("D区加热", partitionListD.subList(0, Math.min(9, partitionListD.size()))));

                                    // Each bean's list is a subList view over its zone list and
                                    // shares its elements.
                                    temperaturePartitionAdapter.setData(list);
                                } else {
                                    getView().findViewById(R.id.line_bg).setVisibility(View.GONE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                }
                            }


                        }


                    }
                });
    }

    /**
     * 数据下发
     */
    private void setData() {

        RequestParams params = new RequestParams();
        params.tag = "温度分区下发";
        params.type = "put";
        // The whole stored partition set is sent, including flags changed by taps since the last
        // load.
        params.object = paraGet_tempPartition;
        // Here the command value goes in the query string, whereas the GET puts it in the path.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" +
                EnvcCmdType.SET_TEMP_PARTITION.getCmdValue();
        AppManager.getInstance().getRequest().Object(params, InformationBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();
                        // The dialog shown in initData is closed before the failure toast appears.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean bean) {

                        if (bean != null) {
                            if (bean.getCode() == 200) {

                                // On success the dialog stays open and is switched to the issued
                                // state rather than dismissed; when itemType is 2, the outer
                                // listener also receives position 10.
                                toastDialog.setType(EnumContent.issue.getName());
                                if (itemType == 2)
                                    onClickListenerPosition1.onItemClick(10);
                            } else {


                                // Non-200 codes and null beans close the dialog without a toast.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                            }
                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }


                    }
                });
    }


}
