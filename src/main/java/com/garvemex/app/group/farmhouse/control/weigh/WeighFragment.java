/*
 * Runs a form for adding or editing the broiler weighing rows of one house. initView reads the
 * fragment arguments, wires the row list and calls data(), which picks the batches holding the
 * house plus the house and variety names; setData() then builds or restamps the rows shown.
 * initData reads the batch start date from data1, so it needs data() to have run first. In add
 * mode a dialog and the day age field set the report date, and pickers change house and variety;
 * in update mode those controls are hidden and rows are deleted on the server. Save checks every
 * row, then posts the whole list.
 */
package com.garvemex.app.group.farmhouse.control.weigh;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.bean.WeighListBeanListBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.farmhouse.HintDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

//增加称重
public class WeighFragment extends BaseFragment implements View.OnClickListener {
    WeighAdapter weighAdapter;
    private LinearLayout cardView_pc;

    private TextView time;
    private TextView framName;
    private TextView batchName;
    private TextView add;
    /**
     * House whose rows are edited; it starts from the arguments and changes when another house is
     * picked.
     */
    private int houseId;
    /**
     * Mode flag: "update" edits existing rows and hides the add, house and batch controls, and any
     * other value adds new rows. It must be present in the arguments, since it is compared with
     * equals.
     */
    private String differentiate;
    /**
     * Rows shown and submitted. In add mode setData replaces it with a single template row, so
     * rows added before a house or batch change are dropped.
     */
    List<WeighListBeanListBean.Data.List> dataListAll;
    /**
     * Houses of the current batch; listStr holds their names in the same order, which the house
     * picker relies on.
     */
    List<RecBroilerBatchInfoBean.Data.HouseList> houseList;
    List<String> listStr;
    List<RecBroilerBatchInfoBean.Data> data;
    /**
     * Batches that contain houseId, in argument order; index points into this list.
     */
    List<RecBroilerBatchInfoBean.Data> data1;
    /**
     * Batch names, kept parallel to data1.
     */
    private List<String> listString;

    /**
     * Variety names, kept parallel to varietiesListall, so one picker position selects both a name
     * and its id.
     */
    private List<String>  varietiesList= new ArrayList<>();
    private TextView operation;
    private FontIconView relative_data123;

    List<RecBroilerBatchInfoBean.Data.HouseList.VarietiesList> varietiesListall;
    private TextView addTime;
    /**
     * Template row for add mode, which the add button clones. It stays null in update mode.
     */
    WeighListBeanListBean.Data.List recBroilerDayWeight;
    /**
     * Tells the shared picker callback which list a selection belongs to: "houseName", "name" or
     * "batch".
     */
    private String type;
    /**
     * Row whose variety the next picker selection changes.
     */
    int indexItem;

    private TextView dayAge;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_weight;
    }

    /**
     * Position of the current batch in data1.
     */
    int index;
    int pcIndex;
    private String timeString = "";

    @Override
    protected void initView() {
        dayAge = getView().findViewById(R.id.dayAge);
        addTime = getView().findViewById(R.id.addTime);
        cardView_pc = getView().findViewById(R.id.cardView_pc);
        relative_data123 = getView().findViewById(R.id.relative_data123);
        relative_data123.setOnClickListener(this);
        batchName = getView().findViewById(R.id.batchName);

        add = getView().findViewById(R.id.add);

        operation = getView().findViewById(R.id.operation);
        // The time argument must be at least 10 characters long; only its first 10 are kept.
        timeString = getArguments().getString("time").substring(0, 10);
        differentiate = getArguments().getString("differentiate");
        index = getArguments().getInt("index");
        pcIndex = getArguments().getInt("pcIndex");
        dataListAll = (List<WeighListBeanListBean.Data.List>) getArguments().getSerializable("list");
        data = (List<RecBroilerBatchInfoBean.Data>) getArguments().getSerializable("data");

        getView().findViewById(R.id.save).setOnClickListener(this);
        time = getView().findViewById(R.id.time);
        time.setText("报表日期:" + timeString);

        framName = getView().findViewById(R.id.framName);
        houseId = getArguments().getInt("houseId");
        getView().findViewById(R.id.add).setOnClickListener(this);


        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        weighAdapter = new WeighAdapter();
        weighAdapter.setType(differentiate);
        // A one-argument tap opens the variety picker for row i; a two-argument tap removes row
        // ps.
        weighAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int i) {
                indexItem = i;
                type = "name";
                pvOptions.setPicker(varietiesList);
                pvOptions.show();
            }

            @Override
            public void onItemClick(int i, int ps) {
                // In update mode the row exists on the server, so removal waits for confirmation
                // and the server reply; otherwise the row is only local and is dropped at once.
                if (differentiate.equals("update")) {
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setData("温馨提示", "是否确定删除" + framName.getText().toString() + "下" + dataListAll.get(ps).getPointName() + "点位的数据？", true);
                    hintDialog.setOnOtherListener(new OnOtherListener() {
                        @Override
                        public void onOther(String... data) {
                            switch (data[0]) {
                                case "affirm":
                                    delete(ps);
                                    hintDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    hintDialog.show(getFragmentManager(), "");
                } else {
                    dataListAll.remove(ps);
                    weighAdapter.setList(dataListAll);
                }
            }


        });

        swipeRecyclerView.setAdapter(weighAdapter);
        // Runs after the adapter exists, since setData hands it the rows.
        data();
    }

    /**
     * Deletes row ps on the server by its id. Only code 200 removes it locally, and emptying the
     * list closes the screen; any non-null reply shows its message. Errors are only logged and
     * leave the list as it is.
     */
    private void delete(int ps) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "删除接口 ";
        requestParams.url = "/proData/recBroilerDay/weight?id=" + dataListAll.get(ps).getId();
        AppManager.getInstance().getRequest()
                .delete(requestParams, TestMap.class)
                .compose(bindToLifecycle())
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
                    public void onNext(TestMap testMap) {
                        if (testMap != null) {
                            if (testMap.getCode() == 200) {
                                dataListAll.remove(ps);
                                weighAdapter.setList(dataListAll);
                                if (dataListAll.size() == 0) {
                                    getActivity().finish();
                                }
                            }
                            ToastUtils.showToast(testMap.getMsg());
                        }
                    }
                });
    }

    /**
     * Sets up day age and report date handling and the shared picker callback, using data1 and
     * index from data().
     */
    @Override
    protected void initData() {

        // Start date of the current batch, its first 10 characters parsed as yyyy-MM-dd; it is
        // both the default report date and the base of every derived one.
        String starTime = data1.get(index).getStartTime().substring(0, 10);
        LocalDate ldt = LocalDate.parse(starTime, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        // Update rows keep their day age and report date, so the field is locked and the house,
        // batch and add controls are hidden.
        if (differentiate.equals("update")) {
            add.setVisibility(View.GONE);
            relative_data123.setVisibility(View.GONE);
            cardView_pc.setVisibility(View.GONE);
            dayAge.setFocusable(false);
            dayAge.setFocusableInTouchMode(false);
        } else {
            dayAge.setFocusable(true);
            dayAge.setFocusableInTouchMode(true);
            // Add mode asks for the day age as soon as the form opens.
            HintDialog hintDialog = new HintDialog();
            hintDialog.setType("age");
            hintDialog.setData("请输入日龄", "日龄：", true);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... data) {
                    // An empty answer means day age 0 and the start date. The watcher below also
                    // fires on dayAge.setText, so addTime is set afterwards for the start date to
                    // win.
                    if (TextUtils.isEmpty(data[0])) {
                        //计算出 reportDate
                        dayAge.setText("0");
                        addTime.setText(starTime);
                    } else {
                        dayAge.setText(data[0]);
                        //计算出 reportDate
                        String sz = ldt.plusDays(Integer.valueOf(data[0]) - data1.get(index).getDayAge()).toString();
                        addTime.setText(sz);
                    }
                    hintDialog.dismiss();
                }
            });
            hintDialog.show(getFragmentManager(), "");

        }
        dayAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Only text of at most 4 characters is parsed; longer text leaves the report
                    // date unchanged.
                    if (s.length() < 5) {
                        //计算出 reportDate
                        String sz = ldt.plusDays(Integer.valueOf(s.toString()) - data1.get(index).getDayAge()).toString();
                        addTime.setText(sz);
                    }
                } else {
                    // Clearing the field resets the report date to the start date.
                    addTime.setText(starTime);
                }
            }
        });
        addTime.setText(starTime);

        // One picker serves house, variety and batch; type, set just before the picker is shown,
        // decides how options1 is applied.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                switch (type) {

                    case "houseName"://鸡舍
                        if (houseList == null || houseList.size() == 0) {

                        } else {
                            // A picker position maps to houseList only while listStr was built
                            // from that same list, so the sizes are compared first. A house change
                            // reloads the varieties, and setData then rebuilds the rows for that
                            // house.
                            if (houseList.size() == listStr.size()) {
                                houseId = houseList.get(options1).getHouseId();
                                recBroilerDayWeight.setHouseId(houseId);
                                varietiesListall = new ArrayList<>(houseList.get(options1).getVarietiesList());
                                varietiesList = varietiesListall.stream().map(b -> b.getVarietiesName()).collect(Collectors.toList());
                                setData();
                            }
                        }
                        break;
                    case "name"://品种
                        // Name and id come from the same position in the two parallel variety
                        // lists.
                        dataListAll.get(indexItem).setVarietiesName(varietiesList.get(options1));
                        dataListAll.get(indexItem).setVarietiesId(varietiesListall.get(options1).getVarietiesId());
                        weighAdapter.notifyDataSetChanged();
                        // In update mode setData restamps the batch on all rows and refreshes the
                        // list.
                        if (differentiate.equals("update")) {
                            setData();
                        }
                        break;
                    case "batch"://批次
                        // options1 indexes listString, which runs parallel to data1, so it becomes
                        // the new batch position.
                        index = options1;

                        setData();
                        break;


                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_data123://鸡舍
                type = "houseName";
                if (listStr != null && listStr.size() != 0) {
                    pvOptions.setPicker(listStr);
                    pvOptions.show();
                }
                break;

            case R.id.save://提交
                // A row blocks saving if its point name is empty or its point count or weight is
                // 0; a single bad row stops the whole save.
                List collect = dataListAll.stream().filter(s -> TextUtils.isEmpty(s.getPointName()) || s.getPointCount() == 0 || s.getWeight() == 0)
                        .collect(Collectors.toList());
                if (collect.size() == 0) {
                    weight();
                } else {
                    ToastUtils.showToast("请填正确内容");
                }

                break;
            case R.id.add:
                // Only add mode has a template row; each press appends a clone of it.
                if (recBroilerDayWeight != null) {
                    dataListAll.add(recBroilerDayWeight.clone());
                    weighAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    /**
     * Builds the lookup lists from the batch data, then calls setData. index must be a valid
     * position in data1, or the lookups throw.
     */
    private void data() {
        listString = new ArrayList<>();

        varietiesList = new ArrayList<>();

        data1 = new ArrayList<>();
        listStr = new ArrayList<>();
        houseList = new ArrayList<>();
        varietiesListall = new ArrayList<>();

        listString = new ArrayList<>();

        houseList = new ArrayList<>();

        // A batch is added once per matching house entry, which keeps data1 and listString the
        // same length and order.
        for (int i = 0; i < data.size(); i++) {
            for (int i2 = 0; i2 < data.get(i).getHouseList().size(); i2++) {
                if (data.get(i).getHouseList().get(i2).getHouseId() == houseId) {
                    data1.add(data.get(i));
                    listString.add(data.get(i).getBatchName());
                }
            }
        }
        // If several batches share the id, the houses of the last one are used.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getBatchId().equals(data1.get(index).getBatchId())) {
                houseList = data.get(i).getHouseList();
            }
        }

        if (houseList.size() != 0) {

            if (houseList.size() != 0) {
                for (int i1 = 0; i1 < houseList.size(); i1++) {
                    listStr.add(houseList.get(i1).getHouseName());
                }
            }

            // Only the varieties of houseId are offered; another house's varieties load when that
            // house is picked.
            for (int i1 = 0; i1 < houseList.size(); i1++) {
                if (houseList.get(i1).getHouseId() == houseId) {
                    varietiesListall.addAll(houseList.get(i1).getVarietiesList());
                }
            }
        }


        for (int i = 0; i < varietiesListall.size(); i++) {
            varietiesList.add(varietiesListall.get(i).getVarietiesName());
        }

        setData();
    }

    //提交
    private void weight() {
        RequestParams requestParams = new RequestParams();
        // Parsed only when adding. An empty day age counts as 0.
        if (!differentiate.equals("update")) {
            String ageText = dayAge.getText().toString().trim();
            int e = TextUtils.isEmpty(ageText) ? 0 : Integer.valueOf(ageText);
            // Report date and day age belong to the whole form, so every row gets the values
            // currently shown.
            for (int i = 0; i < dataListAll.size(); i++) {
                dataListAll.get(i).setReportDate(addTime.getText().toString());
                dataListAll.get(i).setDayAge(e);
            }
        }


        // The whole list goes in a single POST. The screen closes only on code 200, and other
        // results show a message.
        requestParams.object = dataListAll;
        requestParams.tag = "添加称重 ";
        requestParams.url = "/proData/recBroilerDay/weight";
        requestParams.type = "post";
        AppManager.getInstance().getRequest()
                .Object(requestParams, RecBroilerBatchInfoBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecBroilerBatchInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors and null replies both show the save-failure toast and
                        // keep the screen open.
                        e.printStackTrace();
                        ToastUtils.showToast("保存失败");
                    }

                    @Override
                    public void onNext(RecBroilerBatchInfoBean o) {
                        if (o != null) {
                            ToastUtils.showToast(o.getMsg());
                            if (o.getCode() == 200) {
                                getActivity().finish();
                            }
                        } else {
                            ToastUtils.showToast("保存失败");
                        }

                    }
                });
    }


    /**
     * Returns midnight of the given day. The pattern matches only a whole yyyy-MM-dd string, so
     * text with a time part throws DateTimeParseException.
     */
    public static LocalDateTime parseDate(String dateString) {
        String s = dateString.replace('T', ' ');
        // 将字符串解析为日期
        LocalDate localDate = LocalDate.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        // 获取当天的 00:00:00 时间的 LocalTime 对象
        LocalTime startOfDay = LocalTime.MIN;

        // 将日期和时间组合成 LocalDateTime 对象
        return LocalDateTime.of(localDate, startOfDay);
    }


    /**
     * Shows the current batch and rebuilds the rows. Update mode keeps the rows and stamps the
     * batch of data1[index] on each; add mode discards them and starts over with one template row
     * carrying the batch, report date, house and first variety, if there is one.
     */
    public void setData() {
        batchName.setText(data1.get(index).getBatchName());

        if (differentiate.equals("update")) {


            for (int i = 0; i < dataListAll.size(); i++) {
                dataListAll.get(i).setBatchId(data1.get(index).getBatchId());
                dataListAll.get(i).setBatchName(data1.get(index).getBatchName());
            }
        } else {
            dataListAll = new ArrayList<>();
            recBroilerDayWeight = new WeighListBeanListBean.Data.List();
            recBroilerDayWeight.setBatchId(data1.get(index).getBatchId());
            recBroilerDayWeight.setBatchName(data1.get(index).getBatchName());
            recBroilerDayWeight.setReportDate(addTime.getText().toString().trim());
            recBroilerDayWeight.setHouseId(houseId);

            if (varietiesList.size() != 0) {
                recBroilerDayWeight.setVarietiesName(varietiesList.get(0));
            }

            if (varietiesListall.size() != 0) {
                recBroilerDayWeight.setVarietiesId(varietiesListall.get(0).getVarietiesId());
            }
            dataListAll.add(recBroilerDayWeight);
        }

        // The title is the farm name plus the name of the house matching houseId; if no house
        // matches, it keeps its previous text.
        if (houseList.size() != 0) {
            List list = houseList.stream().filter(s -> s.getHouseId() == houseId).collect(Collectors.toList());
            if (list.size() != 0) {
                framName.setText(BaseApplication.getDataBean().getHouseInfo().getFarmName() + "-" + ((RecBroilerBatchInfoBean.Data.HouseList) list.get(0)).getHouseName());
            }
        }
        weighAdapter.setList(dataListAll);
    }


}
