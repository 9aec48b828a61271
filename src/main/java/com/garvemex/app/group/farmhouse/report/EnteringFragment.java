/*
 * Loads, shows and saves one day's broiler report for a batch and house: bird losses split by
 * variety, water, feed and power use, a remark and photos. Loading runs as a chain. initView calls
 * getDataBatch, which stores the farm's batches in dataAll and calls data(); data() finds the
 * batch matching batchId and builds the house list, then setData picks the house, fills the batch
 * views and calls getDataReport to fetch the day record and compute the totals. The batch, house
 * and date pickers re-enter this chain at data() or getDataReport. The "reportDate" argument
 * selects the mode: empty means a new entry, whose per-variety entries are replaced by blank ones
 * and saved without ids, while any other value edits the stored record. Saving posts the record
 * through getAdd and then hands the returned record id to the child PhotoFragment, whose callback
 * closes the activity.
 */
package com.garvemex.app.group.farmhouse.report;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.BatchInfoBean;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.photo.PhotoFragment;
import com.garvemex.app.group.photo.RecPhoto;
import com.garvemex.app.group.photo.UpDataBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class EnteringFragment extends BaseFragment implements View.OnClickListener {
    private FontIconView font_data, font_data1, addTimeFont;
    private TextView deadNum, weedNum, varietiesNum, dqVarietiesNum, dayAge, batchName, addTime, createTime, die, weed;
    private EditText powerUsed, singleFoodUsed, singleWaterUsed, remark;
    /**
     * Id of the selected house. 0 means none has been chosen yet; getDataReport then substitutes
     * the first house in its response, and setData resets it to 0 when the id is not in the
     * current batch.
     */
    private int houseId;
    PhotoFragment photoFragment;
    /**
     * ZBid is the id of the day record that was loaded or just saved, and 0 when there is none; it
     * decides whether photos are fetched and whether the save carries an id. index is the position
     * of the current batch in dataAll and is passed on to the report list page.
     */
    int age, ZBid,index;
    /**
     * Which list the shared picker shows: 1 for batches, 2 for houses. The option listener set up
     * in initData branches on this value.
     */
    int type;
    private String batchId;
    private String time;
    private String farmId;
    EnteringAdapter enteringAdapter;
    /**
     * Last successful getDataReport response; the adapter edit listener reads its history map to
     * choose how totals are summed.
     */
    BatchInfoBean.Data data;
    /**
     * Sum of getVarietiesNum over every variety of the chosen house. It is shown as the initial
     * count, and the alive count is this value minus the shown weed and dead totals.
     */
    int varietiesNumInt;
    /**
     * Day record of the chosen house, or null when the report response has none. Both the load and
     * the edit listener pick their total formula by whether this is null.
     */
    BatchInfoBean.Data.BatchInfo.HouseList.RecBroilerDays recBroilerDays;
    /**
     * Batches in dataAll whose id equals batchId; only the first entry is read, for farm id, start
     * time and name. setData must therefore run before getDataReport or getAdd use it.
     */
    List<RecBroilerBatchInfoBean.Data> collect1;
    /**
     * Per-variety rows of the chosen house. The same list object goes to the adapter and is later
     * read by the edit listener and by getAdd, so entries changed through the adapter reach the
     * save.
     */
    List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList> varietiesList = new ArrayList<>();
    /**
     * weedNumInt/deadNumInt hold earlier loss totals taken from history or the stored day record;
     * weedNumIntAll/deadNumIntAll are the per-variety sums sent as the day's counts on save;
     * weedInt/disInt sum the per-variety entries that were already stored for the day.
     */
    int weedNumInt = 0, deadNumInt = 0, weedNumIntAll = 0, deadNumIntAll = 0, disInt = 0, weedInt = 0;
    /**
     * House names kept in the same order as houseList, so a picker position maps straight to a
     * house.
     */
    List<String> listStr;
    List<RecBroilerBatchInfoBean.Data.HouseList> houseList;
    /**
     * Every batch of the farm, as returned by getDataBatch; data() and the batch picker index into
     * it.
     */
    List<RecBroilerBatchInfoBean.Data> dataAll;
    /**
     * Start time of the current batch, set in setData.
     */
    String batchStartTime = "";


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_entering;
    }

    @Override
    protected void initView() {
        die = getView().findViewById(R.id.die);
        weed = getView().findViewById(R.id.weed);
        getView().findViewById(R.id.Tvmore).setOnClickListener(this);
        getView().findViewById(R.id.line_houseName).setVisibility(View.VISIBLE);
        createTime = getView().findViewById(R.id.createTime);
        addTimeFont = getView().findViewById(R.id.addTimeFont);
        addTimeFont.setOnClickListener(this);
        addTime = getView().findViewById(R.id.addTime);
        batchId = getArguments().getString("batchId");
        time = getArguments().getString("time");
        farmId = getArguments().getString("farmId");
        addTime.setText(getArguments().getString("reportDate"));

        // An empty report date means a new entry: the date falls back to the "time" argument or
        // today, and both the date picker and the house picker are enabled. Otherwise the given
        // date is kept fixed and its picker icon is hidden.
        if (TextUtils.isEmpty(addTime.getText())) {
            if (time != null) {
                addTime.setText(time);
            } else {
                // LocalDateTime.toString yields ISO text with a "T" separator, so the first ten
                // characters are the yyyy-MM-dd part that parseDate and the requests expect.
                addTime.setText(LocalDateTime.now().minusDays(0).withNano(0).toString().replace("T", " ").substring(0, 10));
            }
            // font_data1 is only looked up in this branch, so in edit mode it stays null and the
            // house picker gets no click listener.
            font_data1 = getView().findViewById(R.id.font_data1);
            font_data1.setVisibility(View.VISIBLE);
            font_data1.setOnClickListener(this);
            addTimeFont.setVisibility(View.VISIBLE);
        } else {
            addTimeFont.setVisibility(View.GONE);
        }
        remark = getView().findViewById(R.id.remark);
        powerUsed = getView().findViewById(R.id.powerUsed);
        singleFoodUsed = getView().findViewById(R.id.singleFoodUsed);
        singleWaterUsed = getView().findViewById(R.id.singleWaterUsed);
        deadNum = getView().findViewById(R.id.deadNum);
        weedNum = getView().findViewById(R.id.weedNum);
        varietiesNum = getView().findViewById(R.id.varietiesNum);
        dqVarietiesNum = getView().findViewById(R.id.dqVarietiesNum);
        dayAge = getView().findViewById(R.id.dayAge);
        batchName = getView().findViewById(R.id.batchName);
        getView().findViewById(R.id.font_data).setOnClickListener(this);
        houseId = getArguments().getInt("houseId");

        // Pan mode shifts the window when the keyboard opens instead of resizing it, which keeps
        // the input fields visible above the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        enteringAdapter = new EnteringAdapter();
        swipeRecyclerView.setAdapter(enteringAdapter);
        // Starts the loading chain; every later step relies on dataAll being filled by this
        // request.
        getDataBatch();
    }

    @Override
    protected void initData() {
        // Embeds the photo picker. commitAllowingStateLoss does not throw if the host state is
        // already saved; in that case the transaction can be lost on restore.
        photoFragment = new PhotoFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_phone, photoFragment).commitAllowingStateLoss();
        getView().findViewById(R.id.save).setOnClickListener(this);
        // One picker serves both the batch list and the house list. The field type, set by onClick
        // just before the picker is shown, tells the callback which list the chosen position
        // belongs to.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (type) {
                    case 1:
                        // A new batch keeps the current houseId. If that house is not in the new
                        // batch, setData falls back to all houses and resets the id.
                        index=options1;
                        if (dataAll.size() > options1) {
                            batchId = dataAll.get(options1).getBatchId();
                            data();
                        }
                        break;
                    case 2:
                        // The equal-size check ensures that the picker position, which is taken
                        // from listStr, indexes the same house in houseList.
                        if (houseList != null && houseList.size() != 0 && houseList.size() == listStr.size()) {
                            // data() rebuilds houseList from dataAll for the same batch, so the
                            // chosen house keeps its position, and the whole load then runs for
                            // it.
                            houseId = houseList.get(options1).getHouseId();
                            data();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches taps on the more link, the date icon, the two picker icons and the save
        // button.
        switch (view.getId()) {
            case R.id.Tvmore:
                // The action runs only when ClickUtils.isFastClick() returns true; the same gate
                // is applied to save.
                if (ClickUtils.isFastClick()) {
                    Bundle bundle=new Bundle();
                    bundle.putString("reportDate", addTime.getText().toString());
                    bundle.putString("batchTime", addTime.getText().toString());
                    bundle.putString("houseName", houseName1.getText().toString());
                    bundle.putInt("houseId", houseId);
                    bundle.putInt("index",index);
                    bundle.putString("batchId",batchId);
                    bundle.putString("varietiesNum",varietiesNum.getText().toString());
                    // Hands the whole batch list to the report list page together with the current
                    // date, house and batch, so that page can work without fetching them again.
                    bundle.putSerializable("data", (Serializable) dataAll);
                    toFragmentPage(VeinRouter.REPORTLISTFRAGMENT.setBundle(bundle));

                }
                break;
            case R.id.addTimeFont:
                // DateUtils.getDate opens the date chooser. The callback then writes the picked
                // date and reloads the report for the same batch and house, without rebuilding the
                // house list.
                DateUtils.getDate(getContext(), addTime);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String time) {
                        addTime.setText(time);
                        getDataReport();
                    }
                });

                break;
            case R.id.font_data:
                type = 1;
                // Each batch is listed with a suffix chosen by its status: status 0 gets the
                // in-progress label and any other status gets the ended label.
                pvOptions.setPicker(dataAll.stream().map(data -> data.getStatus() == 0 ? data.getBatchName() + "-进行中" : data.getBatchName() + "--已结束").collect(Collectors.toList()));
                pvOptions.show();
                break;
            case R.id.font_data1:
                type = 2;
                // The house picker opens only after data() has filled listStr.
                if (listStr != null && listStr.size() != 0) {
                    pvOptions.setPicker(listStr);
                    pvOptions.show();
                }
                break;

            case R.id.save:
                if (ClickUtils.isFastClick()) {
                    // The waiting dialog is shown first, and getAdd runs 400 ms later on the main
                    // thread. Every result path of getAdd dismisses this dialog or leaves the
                    // page.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            getAdd();
                        }
                    }, 400);
                }
                break;
        }
    }


    /**
     * Finds the batch with the current batchId, records its position in index, rebuilds the house
     * names, and continues to setData when the batch has houses. If no batch matches, houseList
     * stays empty and only the toast is shown.
     */
    public void data() {
        listStr = new ArrayList<>();
        houseList = new ArrayList<>();
        // When several batches share the id, the last match wins, both for index and for
        // houseList.
        for (int i = 0; i < dataAll.size(); i++) {
            if (dataAll.get(i).getBatchId().equals(batchId)) {
                index=i;
                houseList = dataAll.get(i).getHouseList();
            }
        }
        if (houseList.size() != 0) {
            for (int j = 0; j < houseList.size(); j++) {
                listStr.add(houseList.get(j).getHouseName());
            }
        }
        if (houseList.size() != 0) {
            setData();
        } else {
            ToastUtils.showToast(EnumContent.TIMER2.getName());
        }
    }


    /**
     * Uses all houses when houseId is 0 or matches none, otherwise only the matching one. The result must be
     * non-empty because the first entry is read directly.
     */
    public void setData() {
        // This local list shadows the field; the field keeps every house of the batch for the
        // picker.
        List<RecBroilerBatchInfoBean.Data.HouseList> houseList;
        if (houseId != 0) {
            houseList = this.houseList.stream().filter(r -> r.getHouseId() == (houseId)).collect(Collectors.toList());
            if (houseList.isEmpty()) {
                // The stored id is not in this batch, so it is reset to 0. getDataReport then
                // adopts the first house from its response.
                houseId = 0;
                houseList = this.houseList;
            }
        } else {
            houseList = this.houseList;
        }
        houseName1.setText(houseList.get(0).getHouseName());
        collect1 = dataAll.stream().filter(fm -> fm.getBatchId().equals(batchId)).collect(Collectors.toList());
        // The start time is cut to its first ten characters for display, so it must be at least
        // that long.
        createTime.setText("批次开始时间: " + collect1.get(0).getStartTime().substring(0, 10));
        batchName.setText(collect1.get(0).getBatchName());
        batchStartTime = collect1.get(0).getStartTime();
        getDataReport();
    }


    //图片获取接口=================================================================================
    private void upDataImg() {
        // With a stored record the photos attached to it are fetched. Without one, an empty list
        // is passed, which replaces any photos shown for an earlier house or date.
        final RequestParams params;
        if (ZBid != 0) {
            params = new RequestParams();
            params.tag = "获取关联表的图片";
            params.url = "/proData/recPhoto?mainId=" + ZBid + "&recType=rec_broiler_day";
            AppManager.getInstance().getRequest().get(params, UpDataBean.class)
                    .compose(this.<UpDataBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<UpDataBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(UpDataBean spinnerBean) {
                            if (spinnerBean != null) {
                                if (spinnerBean.getData() != null) {
                                    photoFragment.setList(spinnerBean.getData(), "");
                                }
                            }
                        }
                    });
        } else {
            photoFragment.setList(new ArrayList<>(), "");
        }

    }

    /**
     * Accepts text of exactly the form yyyy-MM-dd; longer text fails to parse, which is why
     * callers cut values to ten characters. The "T" replacement has no effect on such text.
     * Returns midnight of that day, so differences between two results are whole days.
     */
    public static LocalDateTime parseDate(String date) {
        LocalDate endDate = LocalDate.parse(date.replace("T", " "), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        return LocalDateTime.of(endDate, LocalTime.MIN);
    }

    /**
     * Fetches the day record for the current farm, batch, date and house. It then sums the initial
     * count, fills the usage fields, computes the day age and the loss totals for the current
     * mode, refreshes the photos and rebinds the adapter. Each new response resets the running
     * totals.
     */
    private void getDataReport() {
        RequestParams params = new RequestParams();
        params.tag = "获取报表详情历史记录";
        // Farm and batch come from collect1, so setData must have run first; the date is whatever
        // addTime currently shows.
        params.url = "/proData/recBroilerDay?farmId=" + collect1.get(0).getFarmId() + "&batchId=" + collect1.get(0).getBatchId() + "&reportDate=" + addTime.getText().toString() + "&houseId=" + houseId;
        AppManager.getInstance().getRequest().get(params, BatchInfoBean.class)
                .compose(this.<BatchInfoBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BatchInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BatchInfoBean spinnerBean) {
                        // Responses whose code is not 200 are ignored and leave the previous
                        // values on screen.
                        if (spinnerBean != null && spinnerBean.getCode() == 200) {
                            if (spinnerBean.getData() != null) {
                                data = spinnerBean.getData();
                                weedNumIntAll = 0;
                                deadNumIntAll = 0;
                                weedNumInt = 0;
                                deadNumInt = 0;
                                varietiesNumInt = 0;
                                // Sums the initial count over the varieties of the chosen house
                                // only. Example: varieties of 600 and 400 birds give
                                // varietiesNumInt 1000.
                                for (int i = 0; i < data.getBatchInfo().getHouseList().size(); i++) {
                                    for (int j = 0; j < data.getBatchInfo().getHouseList().get(i).getVarietiesList().size(); j++) {
                                        // This sits inside the variety loop, so a 0 id is replaced
                                        // only once a house with at least one variety is visited,
                                        // and then with the id of the first house in the response.
                                        if (houseId == 0) {
                                            houseId = data.getBatchInfo().getHouseList().get(0).getHouseId();
                                        }
                                        if (data.getBatchInfo().getHouseList().get(i).getHouseId() == houseId) {
                                            varietiesNumInt = varietiesNumInt + data.getBatchInfo().getHouseList().get(i).getVarietiesList().get(j).getVarietiesNum();
                                        }
                                    }
                                }
                                for (int i = 0; i < data.getBatchInfo().getHouseList().size(); i++) {
                                    if (data.getBatchInfo().getHouseList().get(i).getHouseId() == houseId) {
                                        BatchInfoBean.Data.BatchInfo.HouseList houseList = data.getBatchInfo().getHouseList().get(i);
                                        if (data.getBatchInfo().getHouseList().get(i).getRecBroilerDays() != null) {
                                            ZBid = data.getBatchInfo().getHouseList().get(i).getRecBroilerDays().getId();
                                        } else {
                                            ZBid = 0;
                                        }
                                        // Day age is the number of whole days from the batch start
                                        // to the report date plus the house's starting age.
                                        // Example: a report date ten days after the start and a
                                        // house day age of 3 show 13.
                                        LocalDateTime startDate = parseDate(data.getBatchInfo().getStartTime().substring(0, 10));
                                        LocalDateTime endDate = parseDate(addTime.getText().toString());
                                        Duration duration = Duration.between(startDate, endDate);
                                        age = (int) duration.toDays() + houseList.getDayAge();
                                        dayAge.setText("日龄:" + age);
                                        if (data.getBatchInfo().getHouseList().get(i).getHouseId() == houseId) {
                                            recBroilerDays = data.getBatchInfo().getHouseList().get(i).getRecBroilerDays();
                                            varietiesList = houseList.getVarietiesList();
                                        }
                                        // A stored day record fills the usage fields and the
                                        // remark; otherwise they are cleared, so nothing is
                                        // carried over from a previous house or date.
                                        if (data.getBatchInfo().getHouseList().get(i).getRecBroilerDays() != null) {
                                            BatchInfoBean.Data.BatchInfo.HouseList.RecBroilerDays recBroilerDays = data.getBatchInfo().getHouseList().get(i).getRecBroilerDays();
                                            singleWaterUsed.setText(recBroilerDays.getSingleWaterUsed() + "");
                                            singleFoodUsed.setText(recBroilerDays.getSingleFoodUsed() + "");
                                            powerUsed.setText(recBroilerDays.getPowerUsed() + "");
                                            remark.setText(recBroilerDays.getRemark());
                                        } else {
                                            singleWaterUsed.setText("");
                                            singleFoodUsed.setText("");
                                            powerUsed.setText("");
                                            remark.setText("");
                                        }
                                    }
                                }
                                // Sums of the day's stored per-variety entries; both mode branches
                                // below add to them from 0.
                                disInt = 0;
                                weedInt = 0;
                                // Mode switch on the report date argument: "" means a new entry,
                                // and any other value means an edit of the stored day.
                                switch (getArguments().getString("reportDate")) {
                                    case "":
                                        // New entry: the stored entries are first added into
                                        // disInt/weedInt, then each variety gets a fresh list
                                        // holding one blank entry with its variety id and zero
                                        // counts. This blank entry is what the adapter edits.
                                        for (int v = 0; v < varietiesList.size(); v++) {
                                            BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties recVarieties1 = new BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties();
                                            List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties> recVarietiesList = new ArrayList<>();
                                            if (varietiesList.get(v).getRecVarieties() != null) {
                                                List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties> recVarietiesList1 = varietiesList.get(v).getRecVarieties();
                                                for (int j = 0; j < recVarietiesList1.size(); j++) {
                                                    disInt = disInt + recVarietiesList1.get(j).getDeadNum();
                                                    weedInt = weedInt + recVarietiesList1.get(j).getWeedNum();
                                                }
                                            }

                                            varietiesList.get(v).setRecVarieties(recVarietiesList);
                                            recVarieties1.setVarietiesId(varietiesList.get(v).getVarietiesId());
                                            recVarieties1.setDeadNum(0);
                                            recVarieties1.setWeedNum(0);
                                            recVarietiesList.add(recVarieties1);
                                        }
                                        // With history for this house, the totals are history plus
                                        // the entries already stored for the day. Example: history
                                        // weed 4 and dead 10, stored today weed 1 and dead 2, show
                                        // 5 and 12.
                                        if (data.getHistory() != null && data.getHistory().get(houseId) != null) {
                                            BatchInfoBean.Data.History history = data.getHistory().get(houseId);
                                            weedNumInt = history.getWeedNum();
                                            deadNumInt = history.getDeadNum();
                                            weedNum.setText((weedNumInt + weedInt) + "");
                                            deadNum.setText((deadNumInt + disInt) + "");
                                        } else {
                                            if (recBroilerDays != null) {
                                                die.setText(disInt + "");
                                                weed.setText(weedInt + "");

                                                // When the stored record has per-variety rows, their
                                                // sums take priority over the record's own weed and
                                                // dead fields.
                                                if (recBroilerDays.getVarietiesList() != null && recBroilerDays.getVarietiesList().size() != 0) {
                                                    // These locals shadow the fields, so the two
                                                    // assignments below copy the sums back for the edit
                                                    // listener to use.
                                                    int weedNumInt = 0;
                                                    int deadNumInt = 0;
                                                    for (BatchInfoBean.Data.BatchInfo.HouseList.RecBroilerDays.VarietiesList recBroilerDays1 : recBroilerDays.getVarietiesList()) {
                                                        weedNumInt = weedNumInt + recBroilerDays1.getWeedNum();
                                                        deadNumInt = deadNumInt + recBroilerDays1.getDeadNum();
                                                    }
                                                    EnteringFragment.this.weedNumInt = weedNumInt;
                                                    EnteringFragment.this.deadNumInt = deadNumInt;
                                                    weedNum.setText(weedNumInt + "");
                                                    deadNum.setText(deadNumInt + "");
                                                } else {
                                                    weedNumInt = recBroilerDays.getWeedNum();
                                                    deadNumInt = recBroilerDays.getDeadNum();
                                                    weedNum.setText(recBroilerDays.getWeedNum() + "");
                                                    deadNum.setText(recBroilerDays.getDeadNum() + "");
                                                }
                                            } else {
                                                // With neither history nor a stored record, both
                                                // fields are still 0 from the reset above, so 0 is
                                                // shown.
                                                weedNum.setText(weedNumInt + "");
                                                deadNum.setText(deadNumInt + "");
                                            }
                                        }
                                        die.setText(disInt + "");
                                        weed.setText(weedInt + "");
                                        // Alive count is the initial count minus the shown totals.
                                        // Example: 1000 with weed 5 and dead 12 gives 983. The
                                        // text is parsed back with Integer.valueOf, so both views
                                        // must hold plain integers.
                                        dqVarietiesNum.setText((varietiesNumInt - Integer.valueOf(weedNum.getText().toString()) - Integer.valueOf(deadNum.getText().toString())) + "");
                                        // keep only the first entry per variety
                                        for (int i = 0; i < varietiesList.size(); i++) {
                                            if (varietiesList.get(i).getRecVarieties().size() > 1) {
                                                BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties recVarieties1 = varietiesList.get(i).getRecVarieties().get(0);
                                                List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties> recVarietiesList = new ArrayList<>();
                                                recVarietiesList.add(recVarieties1);
                                                varietiesList.get(i).setRecVarieties(recVarietiesList);
                                            }
                                        }
                                        // Until the adapter reports an edit, a save sends zero
                                        // day counts, matching the blank records.
                                        weedNumIntAll = 0;
                                        deadNumIntAll = 0;
                                        break;
                                    // Edit mode: the stored per-variety entries stay in place and
                                    // are only summed.
                                    default:
                                        for (int v = 0; v < varietiesList.size(); v++) {
                                            if (varietiesList.get(v).getRecVarieties() != null) {
                                                List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties> recVarietiesList1 = varietiesList.get(v).getRecVarieties();
                                                for (int j = 0; j < recVarietiesList1.size(); j++) {
                                                    disInt = disInt + recVarietiesList1.get(j).getDeadNum();
                                                    weedInt = weedInt + recVarietiesList1.get(j).getWeedNum();
                                                }
                                            } else {
                                                // An empty list replaces a missing one, because the
                                                // adapter listener and getAdd iterate every
                                                // variety's entries without a null check.
                                                varietiesList.get(v).setRecVarieties(new ArrayList<>());
                                            }
                                        }
                                        // History present: totals are history plus the stored
                                        // entries for this day, as in the new-entry case.
                                        if (data.getHistory() != null && data.getHistory().get(houseId) != null) {
                                            BatchInfoBean.Data.History history = data.getHistory().get(houseId);
                                            weedNumInt = history.getWeedNum();
                                            deadNumInt = history.getDeadNum();
                                            weedNum.setText((weedNumInt + weedInt) + "");
                                            deadNum.setText((deadNumInt + disInt) + "");
                                            die.setText(disInt + "");
                                            weed.setText(weedInt + "");
                                        } else {
                                            if (recBroilerDays != null) {
                                                if (recBroilerDays.getVarietiesList() != null && recBroilerDays.getVarietiesList().size() != 0) {
                                                    int weedNumInt = 0;
                                                    int deadNumInt = 0;
                                                    for (BatchInfoBean.Data.BatchInfo.HouseList.RecBroilerDays.VarietiesList recBroilerDays1 : recBroilerDays.getVarietiesList()) {
                                                        weedNumInt = weedNumInt + recBroilerDays1.getWeedNum();
                                                        deadNumInt = deadNumInt + recBroilerDays1.getDeadNum();
                                                    }
                                                    EnteringFragment.this.weedNumInt = weedNumInt;
                                                    EnteringFragment.this.deadNumInt = deadNumInt;
                                                    weedNum.setText(weedNumInt + "");
                                                    deadNum.setText(deadNumInt + "");
                                                } else {
                                                    weedNumInt = recBroilerDays.getWeedNum();
                                                    deadNumInt = recBroilerDays.getDeadNum();
                                                    weedNum.setText(recBroilerDays.getWeedNum() + "");
                                                    deadNum.setText(recBroilerDays.getDeadNum() + "");
                                                }
                                                die.setText(disInt + "");
                                                weed.setText(weedInt + "");
                                            } else {
                                                // No history map and no stored record: earlier
                                                // losses are summed from each variety's own history
                                                // list instead.
                                                for (int i = 0; i < varietiesList.size(); i++) {
                                                    if (varietiesList.get(i).getHistory() != null) {
                                                        for (int u = 0; u < varietiesList.get(i).getHistory().size(); u++) {
                                                            weedNumInt = weedNumInt + varietiesList.get(i).getHistory().get(u).getWeedNum();
                                                            deadNumInt = deadNumInt + varietiesList.get(i).getHistory().get(u).getDeadNum();
                                                        }
                                                    }
                                                }
                                                // In this branch the stored entries count as the
                                                // day's values to save even when no edit follows.
                                                weedNumIntAll = weedInt;
                                                deadNumIntAll = disInt;
                                                die.setText(disInt + "");
                                                weed.setText(weedInt + "");
                                                // With no earlier losses only today's entries are
                                                // shown; otherwise earlier losses and today's are
                                                // added together.
                                                if (weedNumInt == 0 && deadNumInt == 0) {
                                                    weedNum.setText(weedInt + "");
                                                    deadNum.setText(disInt + "");
                                                } else {
                                                    weedNum.setText((weedNumInt + weedInt) + "");
                                                    deadNum.setText((deadNumInt + disInt) + "");
                                                }
                                            }
                                        }
                                        dqVarietiesNum.setText((varietiesNumInt - Integer.valueOf(weedNum.getText().toString()) - Integer.valueOf(deadNum.getText().toString())) + "");
                                        break;
                                }
                            }
                            upDataImg();
                            // The adapter receives the shared variety list and the mode argument.
                            enteringAdapter.setList(varietiesList, getArguments().getString("reportDate"));
                            // Runs after each edit in the adapter. It resums every entry into the
                            // save totals and rebuilds the shown totals with the formula of the
                            // current mode and data case.
                            enteringAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                @Override
                                public void onItemClick(int position) {

                                    weedNumIntAll = 0;
                                    deadNumIntAll = 0;
                                    // Each variety has a non-null entry list at this point,
                                    // because both mode branches replace missing lists.
                                    for (int i = 0; i < varietiesList.size(); i++) {
                                        for (int j = 0; j < varietiesList.get(i).getRecVarieties().size(); j++) {
                                            weedNumIntAll = weedNumIntAll + varietiesList.get(i).getRecVarieties().get(j).getWeedNum();
                                            deadNumIntAll = deadNumIntAll + varietiesList.get(i).getRecVarieties().get(j).getDeadNum();
                                        }
                                    }

                                    switch (getArguments().getString("reportDate")) {
                                        case "":
                                            // New entry with history: history, the previously
                                            // stored entries and the edited blank entries are all
                                            // added. Example: history 4, stored 1 and edited 2
                                            // show 7.
                                            if (data.getHistory() != null && data.getHistory().get(houseId) != null) {
                                                weedNum.setText((weedNumIntAll + weedNumInt + weedInt) + "");
                                                deadNum.setText((deadNumIntAll + deadNumInt + disInt) + "");
                                            } else {
                                                weedNum.setText((weedNumIntAll + weedNumInt) + "");
                                                deadNum.setText((deadNumIntAll + deadNumInt) + "");
                                            }
                                            dqVarietiesNum.setText((varietiesNumInt - Integer.valueOf(weedNum.getText().toString()) - Integer.valueOf(deadNum.getText().toString())) + "");
                                            break;
                                        default:
                                            // Edit with history: the edited entries replace the
                                            // stored ones, so only history is added to them.
                                            if (data.getHistory() != null && data.getHistory().get(houseId) != null) {
                                                weedNum.setText((weedNumIntAll + weedNumInt) + "");
                                                deadNum.setText((deadNumIntAll + deadNumInt) + "");
                                            } else {
                                                if (recBroilerDays != null) {
                                                    // Edit of a stored record: the old entries are
                                                    // already part of weedNumInt, so they are subtracted
                                                    // and the edited values added. Example: total 20,
                                                    // old entries 5 and edited 7 show 22.
                                                    weedNum.setText((weedNumIntAll + weedNumInt - weedInt) + "");
                                                    deadNum.setText((deadNumIntAll + deadNumInt - disInt) + "");
                                                } else {
                                                    // No earlier losses: the edited sums alone are
                                                    // shown.
                                                    if (weedNumInt == 0 && deadNumInt == 0) {
                                                        weedNum.setText(weedNumIntAll + "");
                                                        deadNum.setText(deadNumIntAll + "");
                                                    } else {
                                                        weedNum.setText((weedNumIntAll + weedNumInt) + "");
                                                        deadNum.setText((deadNumIntAll + deadNumInt) + "");
                                                    }
                                                }

                                            }
                                            dqVarietiesNum.setText((varietiesNumInt - Integer.valueOf(weedNum.getText().toString()) - Integer.valueOf(deadNum.getText().toString())) + "");
                                            break;
                                    }
                                }

                                @Override
                                public void onItemClick(int position, int index) {

                                }
                            });

                            // Shows the initial count summed at load; getAdd sends this text as
                            // initialNum.
                            varietiesNum.setText(varietiesNumInt + "");
                        }
                    }
                });
    }

    /**
     * Posts the day record and, on success, passes the returned record id to the photo fragment,
     * which finishes the page through the callback registered here. The day's loss counts come
     * from the running sums, while the alive and initial counts are read back from their views.
     */
    private void getAdd() {
        RequestParams params = new RequestParams();
        params.params.put("houseId", houseId);
        params.params.put("batchId", batchId);
        params.params.put("farmId", collect1.get(0).getFarmId());
        params.params.put("batchName", batchName.getText().toString());
        params.params.put("reportDate", addTime.getText().toString());
        params.params.put("deadNum", deadNumIntAll + "");
        params.params.put("weedNum", weedNumIntAll + "");
        // aliveNum takes the birds still present shown, initialNum the total variety count.
        params.params.put("aliveNum", dqVarietiesNum.getText().toString());
        params.params.put("initialNum", varietiesNum.getText().toString());
        params.params.put("singleWaterUsed", singleWaterUsed.getText().toString().trim());
        params.params.put("singleFoodUsed", singleFoodUsed.getText().toString().trim());
        params.params.put("powerUsed", powerUsed.getText().toString().trim());
        // Flattens every variety's entries into the one list that is posted.
        List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties> recVarietiesList = new ArrayList<>();
        for (int a = 0; a < varietiesList.size(); a++) {
            recVarietiesList.addAll(varietiesList.get(a).getRecVarieties());
        }
        // Sending the stored record id makes this save target that record; without it the record
        // is posted with no id.
        if (ZBid != 0) {
            params.params.put("id", ZBid);
        }
        // In new-entry mode every entry's id is cleared, so the entries go out as new rows.
        if (TextUtils.isEmpty(getArguments().getString("reportDate"))) {
            for (int f = 0; f < recVarietiesList.size(); f++) {
                recVarietiesList.get(f).setId(null);
            }
        }
        params.params.put("varietiesList", recVarietiesList);
        params.params.put("remark", remark.getText().toString());
        params.tag = "新建报表";
        params.url = "/proData/recBroilerDay/app";
        AppManager.getInstance().getRequest().post(params, TestMap.class)
                .compose(this.<TestMap>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast(e.getMessage());
                    }


                    @Override
                    public void onNext(TestMap baseResponseBean) {
                        if (baseResponseBean != null && baseResponseBean.getCode() == 200) {
                            // The returned data is converted through BigDecimal, so both an
                            // integer and a decimal form such as "57.0" give 57.
                            ZBid = new BigDecimal(baseResponseBean.getData().toString()).intValue();

                            RecPhoto recPhoto = new RecPhoto();
                            recPhoto.setBatchId(batchId);
                            recPhoto.setFarmId(collect1.get(0).getFarmId() + "");
                            recPhoto.setMainId(ZBid);
                            recPhoto.setHouseId(houseId);
                            recPhoto.setRemark(remark.getText().toString());
                            recPhoto.setRecType("rec_broiler_day");

                            // The photo fragment calls this back once it is done; the callback
                            // shows the server message, closes the dialog and finishes the
                            // activity.
                            photoFragment.setOnClickListenerPositionPhoto(new OnClickListenerPosition() {
                                @Override
                                public void onItemClick(int position) {
                                    ToastUtils.showToast(baseResponseBean.getMsg());
                                    if (toastDialog != null) {
                                        toastDialog.dismiss();
                                    }
                                    getActivity().finish();
                                }

                                @Override
                                public void onItemClick(int position, int index) {

                                }

                            });
                            // Hands over the record id, batch, farm, house and remark that the
                            // photos are linked to.
                            photoFragment.setData(recPhoto);
                        } else {
                            // On failure the dialog closes and the server message is shown, or a
                            // fixed message when the response is null; the page stays open so the
                            // user can retry.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            if (baseResponseBean != null) {
                                ToastUtils.showToast(baseResponseBean.getMsg());
                            } else {
                                ToastUtils.showToast("保存失败");
                            }
                        }

                    }
                });
    }


    /**
     * Fetches every batch of the farm and passes them to data(), which starts the rest of the
     * loading chain.
     */
    private void getDataBatch() {
        RequestParams params = new RequestParams();
        params.tag = "获取批次";
        params.url = "/proData/recBroilerBatchInfo?farmId=" + farmId;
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
                        // Closes the waiting dialog if one is showing, so a failed load does not
                        // leave it open.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(RecBroilerBatchInfoBean spinnerBean) {
                        if (spinnerBean != null && spinnerBean.getCode() == 200) {
                            if (spinnerBean.getData() != null) {
                                List<RecBroilerBatchInfoBean.Data> dataList = spinnerBean.getData();
                                // The list replaces dataAll before data() reads it; a response
                                // with code 200 but no data leaves the old list and skips the rest
                                // of the chain.
                                dataAll = dataList;
                                data();
                            }
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }
}
