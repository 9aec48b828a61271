/*
 * Shows the weighing records of one poultry house within one farm batch, along with that batch's
 * daily totals. Each resume waits briefly and then fetches every batch of the farm in getData().
 * data() narrows those batches to the ones containing the current house and to the houses of the
 * chosen batch. setData() then fires two independent requests: getWeight() fills the list sorted
 * by day, and getDataReport() sums weedNum and deadNum into a rate. Two pickers change the batch
 * or the house and rerun data(), while the add icon and list items open VeinRouter.WWIGH with a
 * shared bundle. The fields index, batchId and houseId carry the selection between these steps.
 */
package com.garvemex.app.group.farmhouse.control.weigh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.EnteringListBean;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.bean.WeighListBeanListBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.farmhouse.HintDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class WeighListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Every batch of the farm from the last getData() response; it is also passed whole to the
     * weighing page.
     */
    List<RecBroilerBatchInfoBean.Data> dataAll;
    /**
     * Weighing records of the selected house and batch, sorted by day; item clicks read from it by
     * adapter position, so it must keep the order handed to the adapter.
     */
    List<WeighListBeanListBean.Data> dataListAll;
    /**
     * Id of the selected batch; data() uses it to find the batch again after data1 is rebuilt, and
     * getDataReport() puts it in the URL.
     */
    String batchId;
    /**
     * Houses of the selected batch, parallel to listStr so that a house-picker position maps
     * straight to a house.
     */
    List<RecBroilerBatchInfoBean.Data.HouseList> houseList;
    /**
     * Batches that contain the current house, filled in step with listString; index points into
     * it.
     */
    List<RecBroilerBatchInfoBean.Data> data1;
    private TextView zstl, weedNum, deadNum, startAliveNum, createTime;
    private TextView framName, batchName;
    private SwipeRecyclerView swipeRecyclerView;
    private ImageView core_iv_right;
    private int houseId;
    Bundle bundle = new Bundle();
    /**
     * House names offered by the house picker (type 2).
     */
    List<String> listStr;
    /**
     * Batch names offered by the batch picker (type 1); each name is added together with its data1
     * entry, so positions stay aligned.
     */
    List<String> listString = new ArrayList<>();
    WeighListAdapter weighListAdapter;
    /**
     * Daily report rows of the last getDataReport() response.
     */
    List<EnteringListBean.Data.DataMap> rows;
    /**
     * index is the position of the selected batch in data1; pcIndex is only forwarded in the
     * bundle.
     */
    int index, pcIndex;
    /**
     * Sums of weedNum and deadNum over all report rows, reset before each summation.
     */
    int weedNumInt, deadNumInt;
    String houseName;
    /**
     * Which picker is open: 1 for batches, 2 for houses; the single picker callback in initData()
     * branches on it.
     */
    private int type;

    /**
     * Reloads batches every time the fragment resumes, for example after returning from the
     * weighing page, so newly saved records appear; getData() runs on the main thread's handler
     * 400 ms after resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(() -> {
            getData();
        }, 400);
    }

    /**
     * houseId starts from the house stored in the global data bean, so the first data() call
     * filters batches by that house.
     */
    @Override
    protected void initView() {
        zstl = getView().findViewById(R.id.zstl);
        weedNum = getView().findViewById(R.id.weedNum);
        deadNum = getView().findViewById(R.id.deadNum);
        startAliveNum = getView().findViewById(R.id.startAliveNum);
        createTime = getView().findViewById(R.id.createTime);
        getView().findViewById(R.id.font_data12).setOnClickListener(this);
        getView().findViewById(R.id.font_data).setOnClickListener(this);
        framName = getView().findViewById(R.id.framName);

        core_iv_right = getView().findViewById(R.id.core_iv_right);
        core_iv_right.setVisibility(View.VISIBLE);
        core_iv_right.setImageResource(R.mipmap.add);
        core_iv_right.setOnClickListener(this);

        batchName = getView().findViewById(R.id.batchName);

        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        weighListAdapter = new WeighListAdapter();
        // A tap opens the weighing page in update mode with that day's time and records; bundle is
        // one field reused for every navigation, so each key the target reads is written again
        // here.
        weighListAdapter.setClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                bundle.putString("differentiate", "update");
                bundle.putInt("houseId", houseId);
                bundle.putString("time", dataListAll.get(position).getTime());
                bundle.putSerializable("list", (Serializable) dataListAll.get(position).getList());
                bundle.putSerializable("data", (Serializable) dataAll);
                bundle.putInt("index", index);
                bundle.putInt("pcIndex", pcIndex);
                toFragmentPage(VeinRouter.WWIGH.setBundle(bundle));
            }

            @Override
            public void onItemClick(int position, int position1) {

            }
        });
        houseId = BaseApplication.getDataBean().getHouseInfo().getHouseId();
        swipeRecyclerView.setAdapter(weighListAdapter);
    }

    /**
     * One picker callback serves both pickers; type, set in onClick just before the picker is
     * shown, decides whether options1 is a batch or a house position.
     */
    @Override
    protected void initData() {
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (type) {
                    // index is set first and then batchId from the same entry, so data() finds
                    // this batch again in the rebuilt data1 and keeps index on it; the loading
                    // dialog shown here is closed by the request callbacks.
                    case 1:
                        index = options1;
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        if (data1.size() > options1) {
                            batchId = data1.get(options1).getBatchId();
                            data();
                        }
                        break;
                    case 2:
                        // The size check makes sure options1, a position in listStr, is also valid
                        // in houseList. houseId changes and data() rebuilds data1 for that house;
                        // batchId is kept, and since the house belongs to that batch the batch
                        // stays selected. No loading dialog is shown on this path.
                        if (houseList != null && houseList.size() != 0 && houseList.size() == listStr.size()) {
                            houseId = houseList.get(options1).getHouseId();
                            data();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Derives the picker lists from dataAll for the current houseId and batchId, then calls
     * setData(), or shows a hint whose confirm closes the activity when the house belongs to no
     * batch.
     */
    private void data() {
        listString = new ArrayList<>();
        data1 = new ArrayList<>();
        listStr = new ArrayList<>();
        listString = new ArrayList<>();
        houseList = new ArrayList<>();

        // A batch is added once per house entry whose id equals houseId, always together with its
        // name, so a batch-picker position is a valid data1 index. Example: with batches A (houses
        // 1, 2) and B (house 3) and houseId 2, data1 is [A].
        for (int i = 0; i < dataAll.size(); i++) {
            for (int i1 = 0; i1 < dataAll.get(i).getHouseList().size(); i1++) {
                if (dataAll.get(i).getHouseList().get(i1).getHouseId() == houseId) {
                    data1.add(dataAll.get(i));
                    listString.add(dataAll.get(i).getBatchName());
                }
            }
        }

        // Keeps the current batch selected when its position in the rebuilt data1 changes.
        for (int i = 0; i < data1.size(); i++) {
            if (data1.get(i).getBatchId().equals(batchId)) {
                index = i;
                break;
            }
        }
        // When batchId is not in data1, index keeps its old value; this clamp resets it to 0 if
        // that value is past the end, e.g. after moving to a house with fewer batches. With data1
        // empty, index becomes 0 but listString is empty too, so setData() is not reached.
        if (index >= data1.size()) {
            index = 0;
        }

        // houseList takes the house list of the selected batch; when data1 is empty it stays the
        // empty list created above and listStr stays empty.
        for (int i = 0; i < dataAll.size(); i++) {
            if (data1.size() != 0) {
                if (dataAll.get(i).getBatchId().equals(data1.get(index).getBatchId())) {
                    houseList = dataAll.get(i).getHouseList();
                }
            }
        }

        if (houseList.size() != 0) {
            for (int i = 0; i < houseList.size(); i++) {
                listStr.add(houseList.get(i).getHouseName());
            }
        }

        // listString has an entry exactly when data1 does, so setData() can index data1.
        if (listString.size() != 0) {
            setData();
        } else {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("温馨提示", EnumContent.TIMER1.getName(), false);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... value) {
                    // Only the "affirm" value closes the activity; any other value leaves the
                    // dialog open.
                    switch (value[0]) {
                        case "affirm":
                            getActivity().finish();
                            hintDialog.dismiss();
                            break;
                    }
                }
            });
            hintDialog.show(getFragmentManager(), "");
        }

    }

    /**
     * 接口地址:获取批次
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取批次";
        // The farm id comes from the global house info; on success the whole list replaces
        // dataAll.
        params.url = "/proData/recBroilerBatchInfo?farmId=" + BaseApplication.getDataBean().getHouseInfo().getFarmId();
        AppManager.getInstance().getRequest().get(params, RecBroilerBatchInfoBean.class)
                .compose(this.<RecBroilerBatchInfoBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecBroilerBatchInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RecBroilerBatchInfoBean recBroilerBatchInfoBean) {
                        // A non-null response with a code other than 200, or with null data, is
                        // ignored and leaves the previous state on screen; errors are only
                        // printed.
                        if (recBroilerBatchInfoBean != null) {
                            if (recBroilerBatchInfoBean.getCode() == 200) {
                                if (recBroilerBatchInfoBean.getData() != null) {
                                    dataAll = recBroilerBatchInfoBean.getData();
                                    if (dataAll.size() != 0) {
                                        data();
                                    } else {
                                        // An empty batch list shows the same activity-closing hint
                                        // as data().
                                        HintDialog hintDialog = new HintDialog();
                                        hintDialog.setData("温馨提示", EnumContent.TIMER1.getName(), false);
                                        hintDialog.setOnOtherListener(new OnOtherListener() {
                                            @Override
                                            public void onOther(String... value) {
                                                switch (value[0]) {
                                                    case "affirm":
                                                        getActivity().finish();
                                                        hintDialog.dismiss();
                                                        break;
                                                }
                                            }
                                        });
                                        hintDialog.show(getFragmentManager(), "");
                                    }
                                }
                            }

                        }
                    }
                });

    }

    /**
     * Shows the batch at index, makes batchId match it, and looks up houseName for houseId among
     * that batch's houses; if no house matches, houseName keeps its previous value. The adapter
     * gets the batch start time before both requests are sent, and their responses may arrive in
     * either order.
     */
    public void setData() {
        batchName.setText(data1.get(index).getBatchName());
        batchId = data1.get(index).getBatchId();

        if (houseList != null && houseList.size() != 0) {
            List<RecBroilerBatchInfoBean.Data.HouseList> houseList2 = houseList.stream().filter(r -> r.getHouseId() == houseId).collect(Collectors.toList());
            if (houseList2.size() != 0)
                houseName = houseList2.get(0).getHouseName();
        }

        weighListAdapter.setStarTime(data1.get(index).getStartTime());

        framName.setText(BaseApplication.getDataBean().getHouseInfo().getFarmName() + "-" + houseName);
        getWeight();
        getDataReport();
    }

    /**
     * 接口地址:获取提交录入报表列表
     */
    private void getDataReport() {
        RequestParams params = new RequestParams();
        params.tag = "获取录入报表列表";
        // Queried for the houseId, farm and batchId that setData() has just brought into line with
        // each other.
        params.url = "/proData/recBroilerDay/dailyReport?houseIds=" + houseId + "&farmId=" + BaseApplication.getDataBean().getHouseInfo().getFarmId() + "&batchId=" + batchId;
        AppManager.getInstance().getRequest().get(params, EnteringListBean.class)
                .compose(this.<EnteringListBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EnteringListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @SuppressLint("NewApi")
                    @Override
                    public void onNext(EnteringListBean enteringListBean) {
                        if (enteringListBean != null) {
                            if (enteringListBean.getCode() == 200) {
                                if (enteringListBean.getData() != null) {
                                    rows = enteringListBean.getData().getDataMap();
                                    // Totals are reset before summing so a reload does not add
                                    // onto the previous response.
                                    weedNumInt = 0;
                                    deadNumInt = 0;
                                    if (rows.size() != 0) {

                                        // The start alive number and start time come from the
                                        // first row, while weedNum and deadNum are summed over
                                        // every row; the start time is cut to its first ten
                                        // characters, the date part of an ISO timestamp.
                                        for (int i = 0; i < rows.size(); i++) {
                                            //上报成活数
                                            startAliveNum.setText(rows.get(0).getStartAliveNum() + "");
                                            //批次开始时间
                                            createTime.setText("批次开始时间: " + rows.get(0).getStartTime().replace("T", " ").substring(0, 10));
                                            weedNumInt = weedNumInt + rows.get(i).getWeedNum();
                                            deadNumInt = deadNumInt + rows.get(i).getDeadNum();
                                        }
                                        weedNum.setText(weedNumInt + "");
                                        deadNum.setText(deadNumInt + "");

                                        // Rate = (weed + dead) / startAliveNum * 100, rounded half
                                        // up to two decimals. Example: weed 3, dead 2, start 1000
                                        // gives 0.5, shown as "0.50%". A zero start count would
                                        // divide by zero, so "0" is shown instead.
                                        if (rows.get(0).getStartAliveNum() != 0) {
                                            float num = 1f * (weedNumInt + deadNumInt) / rows.get(0).getStartAliveNum() * 100;
                                            BigDecimal b = new BigDecimal(num);
                                            zstl.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                                        } else {
                                            zstl.setText("0");
                                        }

                                    } else {
                                        // With no rows every figure reads "0"; the start time
                                        // label keeps its previous text.
                                        weedNum.setText("0");
                                        deadNum.setText("0");
                                        zstl.setText("0");
                                        startAliveNum.setText("0");
                                    }
                                }
                            }

                            // The loading dialog is closed for any non-null response, whatever its
                            // code.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });

    }

    /**
     * 接口地址:获取称重列表
     */
    private void getWeight() {
        RequestParams params = new RequestParams();
        params.tag = "获取称重列表 ";
        // Reads data1.get(index) directly, which setData() has just made equal to batchId.
        params.url = "/proData/recBroilerDay/weight/list?houseId=" + houseId + "&batchId=" + data1.get(index).getBatchId();
        AppManager.getInstance().getRequest().get(params, WeighListBeanListBean.class)
                .compose(this.<WeighListBeanListBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WeighListBeanListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure the loading dialog is closed and a toast is shown; the list keeps
                    // its old contents.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("获取称重列表失败");
                    }

                    @Override
                    public void onNext(WeighListBeanListBean enteringListBean) {
                        if (enteringListBean != null) {
                            if (enteringListBean.getCode() == 200) {
                                // dataListAll is sorted in place before the adapter gets it, so
                                // adapter positions match the dataListAll indexes used by item
                                // clicks.
                                dataListAll = enteringListBean.getData();
                                ListSort(dataListAll);
                                weighListAdapter.setList(dataListAll);
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                                // The view line_zwsj is visible only when there are no records and
                                // hidden otherwise.
                                if (dataListAll.size() == 0) {
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                } else {
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Sorts records by day, oldest first. Only the leading yyyy-MM-dd is parsed, because
     * DateFormat.parse(String) ignores trailing text, so records on the same day compare equal
     * and, since Collections.sort is stable, keep the server's order. A time that fails to parse
     * compares equal to any other.
     */
    @SuppressLint("SimpleDateFormat")
    private static void ListSort(List<WeighListBeanListBean.Data> list) {
        Collections.sort(list, new Comparator<WeighListBeanListBean.Data>() {
            @Override
            public int compare(WeighListBeanListBean.Data o1, WeighListBeanListBean.Data o2) {
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date1 = simpleDateFormat.parse(o1.getTime());
                    Date date2 = simpleDateFormat.parse(o2.getTime());
                    if (date1.getTime() < date2.getTime()) {
                        return -1;
                    } else if (date1.getTime() > date2.getTime()) {
                        return 1;
                    } else {
                        return 0;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return 0;
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.core_iv_right:
                // A record can be added only when the selected batch has status 0; any other
                // status shows a toast instead of navigating.
                if (data1.size() > index) {
                    if (data1.get(index).getStatus() == 0) {
                        bundle.putSerializable("list", new ArrayList<>());
                        bundle.putString("differentiate", "add");
                        bundle.putInt("houseId", houseId);
                        bundle.putInt("index", index);
                        bundle.putInt("pcIndex", pcIndex);
                        bundle.putSerializable("data", (Serializable) dataAll);
                        // The time is the current moment to the second, with 'T' replaced by a
                        // space; LocalDateTime.toString drops the seconds when they are zero, so
                        // at a whole minute the string is "yyyy-MM-dd HH:mm". minusDays(0) leaves
                        // the date unchanged.
                        bundle.putString("time", LocalDateTime.now().minusDays(0).withNano(0).toString().replace("T", " "));
                        toFragmentPage(VeinRouter.WWIGH.setBundle(bundle));
                    } else {
                        ToastUtils.showToast("批次已结束");
                    }


                }
                break;

            case R.id.font_data12:
                // The house picker opens only when the selected batch has at least one house.
                type = 2;
                if (listStr != null && listStr.size() != 0) {
                    pvOptions.setPicker(listStr);
                    pvOptions.show();
                }
                break;

            case R.id.font_data:
                // The batch picker opens only when ClickUtils.isFastClick() returns true and there
                // is at least one batch name.
                type = 1;
                if (ClickUtils.isFastClick() && listString.size() != 0) {
                    pvOptions.setPicker(listString);
                    pvOptions.show();
                }
                break;
        }

    }

    /**
     * Shows a year-month-day picker starting at today; Calendar months are zero-based, so 0 and 11
     * in the bounds mean January and December. The chosen day is written to view as yyyy-MM-dd,
     * then a loading dialog is shown and getWeight() reloads the list; the request itself does not
     * include the picked day.
     */
    @SuppressLint("SimpleDateFormat")
    public void getDate(Context context, TextView view) {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);

        //时间选择器
        new TimePickerBuilder(context, (date, v) -> {
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
            view.setText(sd.format(date));
            toastDialog = new ToastDialog();
            toastDialog.show(getFragmentManager(), "");
            getWeight();
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build()
                .show();
    }


    /**
     * Layout inflated for this fragment; initView() looks up its view ids.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_weight_list;
    }
}
