/*
 * Shows one BLE weighing record of a poultry house, with its summary labels and per-batch rows,
 * and lets the user page through records, edit, save, delete or download it. initView reads the
 * arguments, binds the adapter to the shared list recPoultryDayWeightBleList and loads page
 * pageNum through getData. getData resets every label, finds the record whose id matches the
 * passed-in house entry, and refills the list and labels. initData wires the buttons: the previous
 * and next buttons change pageNum and reload, save sends the current record with setWeightBle, and
 * delete asks for confirmation first. The type method recolours the paging buttons from pageNum
 * and total.
 */
package com.garvemex.app.mvc.ble;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBleDetailsBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.bean.BleOverviewListBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.PoultryTypeTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.tool.AgeUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BleOverviewDetails extends DownloadActivity<FragmentBleDetailsBinding> {
    /**
     * Record from the latest response whose id matches dayWeightHouseDetails; save, delete and the
     * web link all read it.
     */
    BleOverviewListBean.Data data;
    BleOverviewListDetailsAdapter bleOverviewListAdapter;
    List<BleOverviewAddBean.RecPoultryDayWeightBleList> recPoultryDayWeightBleList = new ArrayList<>();
    /**
     * Read once when the fragment is created; initView uses it to show or hide the delete and edit
     * buttons.
     */
    List<String> permissionList = SPUtils.getList("permissionList");
    BleOverviewListBean.Data.DayWeightHouseList dayWeightHouseDetails;
    int pageNum = 1;
    /**
     * Record count reported by the server. It stays 0 until the first response arrives, and type
     * and the next-button check compare pageNum against it.
     */
    int total;
    boolean aBoolean;
    String weekAgeCur;//当前周龄
    String weekAge;
    String breedType;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        super.initView();

        getViewBinding().delete.setVisibility(permissionList.contains("system:weight:delete") ? View.VISIBLE : View.GONE);
        getViewBinding().staging.setVisibility(permissionList.contains("system:weight:edit") ? View.VISIBLE : View.GONE);

        breedType = getArguments().getString("breedType");

        // The "data" argument gives the id used both to request the page and to pick the matching
        // record out of the response.
        dayWeightHouseDetails = (BleOverviewListBean.Data.DayWeightHouseList) getArguments().getSerializable("data");
        // The adapter holds this same list instance, so later clear and addAll calls followed by
        // notifyDataSetChanged refresh the rows.
        bleOverviewListAdapter = new BleOverviewListDetailsAdapter(recPoultryDayWeightBleList);
        bleOverviewListAdapter.setPosition(-1024);
        weekAgeCur = dayWeightHouseDetails.getWeekAge();
        weekAge = dayWeightHouseDetails.getWeekAge();

        // Runs before any response has arrived, so total is still 0 and pageNum is 1; the first
        // branch of type applies.
        type();
        getData();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(bleOverviewListAdapter);

        ImageView btnRight = getView().findViewById(R.id.core_tv_right2);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setImageResource(R.mipmap.ic_xiazai);

        ((ViewBleReminder) getView().findViewById(R.id.attentionLinearLayout)).setFragmentManager(getChildFragmentManager());
    }

    @SuppressLint("SetTextI18n")
    public void getData() {
        // Loads the page at pageNum; the callback below fills all labels and the list from the
        // response.
        new HouseMode().getWeightBleDetails(dayWeightHouseDetails, pageNum, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BleOverviewListBean bean = (BleOverviewListBean) dateBean;
                total = bean.getTotal();
                // The old rows are cleared and the labels set to "--" before the empty check, so
                // an empty page never shows values from the previous record.
                recPoultryDayWeightBleList.clear();
                bleOverviewListAdapter.notifyDataSetChanged();

                getViewBinding().remark.setText(getString(R.string.备注) + "：--");
                getViewBinding().pointCount.setText(getString(R.string.总只数) + "：--");
                getViewBinding().avgBodyWeight.setText(I18nUnitTool.text(R.string.均重, "g") + "：--");
                getViewBinding().uniformity.setText(I18nUnitTool.text(R.string.均匀度, "%") + "：--");
                getViewBinding().uniformity.setText(I18nUnitTool.text(R.string.均匀度, "%") + "：--");
                getViewBinding().maxCount.setText(getString(R.string.最大体重) + "(g)：--");
                getViewBinding().minCount.setText(getString(R.string.最小体重) + "(g)：--");
                getViewBinding().exceptionRate.setText(getString(R.string.变异系数) + "：--");
                getViewBinding().weekDayAge.setText(I18nUnitTool.text(R.string.周龄, "：") + "--     " + I18nUnitTool.text(R.string.类型, "：") + "--     " + I18nUnitTool.text(R.string.品种, "：") + "--");


                // Shows the no-data view and leaves every label at its placeholder when the
                // response, its data or its list is missing or empty.
                if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
                    getView().findViewById(R.id.linearNo1Zwsj).setVisibility(View.VISIBLE);
                    return;
                }

                getView().findViewById(R.id.linearNo1Zwsj).setVisibility(View.GONE);
                // Only an item with the same id as dayWeightHouseDetails is stored; if several
                // match, the last one wins.
                bean.getData().forEach(data -> {
                    if (data.getId() == dayWeightHouseDetails.getId()) {
                        BleOverviewDetails.this.data = data;
                    }
                });

                // Stops here when no item has matched so far, leaving the placeholders and an
                // empty list.
                if (BleOverviewDetails.this.data == null) {
                    return;
                }

                weekAge = data.getWeekAge();

                // addAll copies the item references, so the rows show the same objects that data
                // holds, and changes made to those objects go out with the save request.
                recPoultryDayWeightBleList.addAll(data.getRecPoultryDayWeightBleList());
                // An empty remark hides the label, but its text is still set below.
                if (TextUtils.isEmpty(data.getRemark())) {
                    getViewBinding().remark.setVisibility(View.GONE);
                } else {
                    getViewBinding().remark.setVisibility(View.VISIBLE);
                }
                getViewBinding().remark.setText(getString(R.string.备注) + "：" + DateUtils.getContent(data.getRemark()));
                getViewBinding().pointCount.setText(getString(R.string.总只数) + "：" + BigDecimalUtil.stripTrailingZeros(data.getPointCount()));
                getViewBinding().avgBodyWeight.setText(I18nUnitTool.text(R.string.均重, "g") + "：" + data.getAvgBodyWeight());
                getViewBinding().uniformity.setText(I18nUnitTool.text(R.string.均匀度, "%") + "：" + data.getUniformity());
                getViewBinding().exceptionRate.setText(getString(R.string.变异系数) + "：" + data.getExceptionRate());
                //周龄(类型)     品种
                String aged = AgeUtils.getAged(Integer.valueOf(data.getWeekAge()), data.getDayAge());
                // The breed part is appended only when a strain name exists; otherwise the line
                // ends after the poultry type in brackets.
                if (data.getStrainName() != null) {
                    getViewBinding().weekDayAge.setText(I18nUnitTool.text(R.string.周龄, "：") + aged + "(" + PoultryTypeTool.getById(data.getPoultryType()).getName() + ")" + "     " + I18nUnitTool.text(R.string.品种, "：") + DateUtils.getContent(data.getStrainName()));
                } else {
                    getViewBinding().weekDayAge.setText(I18nUnitTool.text(R.string.周龄, "：") + aged + "(" + PoultryTypeTool.getById(data.getPoultryType()).getName() + ")");
                }

                bleOverviewListAdapter.notifyDataSetChanged();
                //从recPoultryDayWeightBleList循环拿到getRecPoultryDayWeightBleDetailList，再从getRecPoultryDayWeightBleDetailList拿到avgBodyWeight,并对其进行筛选最大值和最小值
                List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> list = new ArrayList<>();
                // Gathers the details of all batches and skips batches with a null or empty detail
                // list. Details whose delFlag is 1 are left out. For example, with details
                // weighing 1800, 2100 (delFlag 1) and 1950, the result is a max of 1950 and a min
                // of 1800.
                data.getRecPoultryDayWeightBleList().forEach(weightBle -> {
                    if (weightBle.getRecPoultryDayWeightBleDetailList() == null || weightBle.getRecPoultryDayWeightBleDetailList().size() == 0){
                        return;
                    }
                    if (weightBle.getRecPoultryDayWeightBleDetailList() != null) {
                        list.addAll(weightBle.getRecPoultryDayWeightBleDetailList().stream().filter(detail -> detail.getDelFlag() != 1).collect(Collectors.toList()));
                    }
                });

                // Both Optionals are empty when no detail survives the filter, and then the max
                // and min labels keep their "--" placeholders.
                Optional<Integer> maxWeight = list.stream().map(detail -> detail.getAvgBodyWeight()).max(Comparator.naturalOrder());
                Optional<Integer> minWeight = list.stream().map(detail -> detail.getAvgBodyWeight()).min(Comparator.naturalOrder());

                if (maxWeight.isPresent()) {
                    getViewBinding().maxCount.setText(getString(R.string.最大体重) +"(g)：" + maxWeight.get());
                }

                if (minWeight.isPresent()) {
                    getViewBinding().minCount.setText(getString(R.string.最小体重) +"(g)：" + minWeight.get());
                }

                // Called again now that total comes from this response, so the button backgrounds
                // match the real record count.
                type();
                // Underlines the whole total-count text and colours it, to mark it as the link
                // that opens the overview page.
                SpannableString s = new SpannableString(getViewBinding().pointCount.getText().toString());
                s.setSpan(new UnderlineSpan(), 0, getViewBinding().pointCount.getText().length(), 0);
                getViewBinding().pointCount.setText(s);
                getViewBinding().pointCount.setTextColor(DateUtils.getColor(R.color.colorMain));

                getViewBinding().pointCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Token and groupId come from shared preferences. Together with the web
                        // language and the record id, they form the query string of the H5 page.
                        String token = SPUtils.getString(BaseApplication.instance, "token", "");
                        String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("title", getString(R.string.称重信息总览));
                        String query = "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId + "&id=" + data.getId();

                        intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEWeightHouseOverview" + query);
                        intent.putExtra("titleName", data.getHouseDeptName());
                        // The activity is started from the application instance, not from an
                        // Activity, and Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);
                    }
                });
            }

        });
    }

    //保存修改
    public void setWeightBle(Object object) {
        // Sends the given object as the body of a PUT request to the BLE detail endpoint.
        RequestParams params = new RequestParams();
        params.url = "report/poultry/weight/ble/detail";
        params.tag = "在线称数据-修改";
        params.type = "put";
        params.object = object;

        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the finish and toast calls below touch the UI safely.
        AppManager.getInstance().getRequest().objectHttp(params, ObjectData.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData dateBean) {
                        if (dateBean != null) {
                            // A successful save closes the host activity. The server message is
                            // shown as a toast whether or not the save succeeded, but only when a
                            // response object came back.
                            if (dateBean.isSucceeded()) {
                                getActivity().finish();
                            }
                            ToastUtils.showToast(dateBean.getMsg());
                        }
                    }
                });

    }

    @Override
    protected void initData() {
        super.initData();

        //编辑
        getViewBinding().staging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips edit mode and relabels the button as "finish editing" or "edit".
                // The add button is hidden while editing, and the adapter is told the new mode.
                aBoolean = !aBoolean;
                getViewBinding().staging.setText(aBoolean ? getString(R.string.完成编辑) : getString(R.string.编辑));
                getViewBinding().add.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
                bleOverviewListAdapter.setABoolean(aBoolean);
            }
        });

        //勾选完成
        getViewBinding().add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the whole current record, including the batch objects it shares with the
                // adapter's list.
                setWeightBle(data);
            }
        });

        //删除
        getViewBinding().delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HintDialog hintDialog = new HintDialog();
                hintDialog.setData(getString(R.string.温馨提示), getString(R.string.是否要删除此数据), true);
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... content) {
                        // Only the "affirm" result from the dialog starts the delete; any other
                        // first value does nothing and leaves the dialog open.
                        if (content[0].equals("affirm")) {
                            Map<String, Object> map = new HashMap<>();
                            // The delete request carries only the id of the record currently
                            // shown.
                            map.put("id", data.getId());
                            new HouseMode().getWeightBle1(map, new GeneralController() {
                                @Override
                                public void onData(Object dateBean) {
                                    // This local variable hides the field data within the
                                    // callback.
                                    ObjectData data = (ObjectData) dateBean;
                                    // When the delete succeeds, the server message is shown and
                                    // the activity closes; otherwise a fixed failure message
                                    // appears.
                                    if (data.isSucceeded()) {
                                        ToastUtils.showToast(data.getMsg());
                                        getActivity().finish();
                                    } else {
                                        ToastUtils.showToast(getString(R.string.删除失败));
                                    }
                                }
                            });
                            // Closes the dialog right after the request is sent, without waiting
                            // for its result.
                            hintDialog.dismiss();
                        }
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");
            }
        });

        // One listener serves three views and picks the action from the view id;
        // NoDoubleClickListener filters out repeated taps.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    //下载
                    case R.id.core_tv_right2:
                        // Sets the inherited name and url fields before calling XXPermissions. The
                        // export URL is built from the stored systemUrl and the house entry id
                        // passed in, not from the record of the current page.
                        name = dayWeightHouseDetails.getHouseDeptName();
                        url = SPUtils.getString(BaseApplication.instance, "systemUrl", "") + "report/poultry/weight/ble/export?id=" + dayWeightHouseDetails.getId();
                        XXPermissions();

                        break;
                    //上一条
                    case R.id.tvNext:
                        // Page 1 is the newest record, so "previous" cannot go below it; pageNum
                        // decreases and the page reloads.
                        if (pageNum == 1) {
                            ToastUtils.showToast(getString(R.string.最新一条了));
                            return;
                        }
                        pageNum--;
                        getData();
                        break;
                    //下一条
                    case R.id.tvTop:
                        // "Next" stops at total; otherwise pageNum increases and the page reloads.
                        if (pageNum == total) {
                            ToastUtils.showToast(getString(R.string.最后一条了));
                            return;
                        }
                        pageNum++;
                        getData();
                        break;
                }
            }
        };
        getView().findViewById(R.id.core_tv_right2).setOnClickListener(listener);
        getViewBinding().tvNext.setOnClickListener(listener);
        getViewBinding().tvTop.setOnClickListener(listener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts two string events so that any subscribers listening for them can react when this
        // screen is destroyed.
        EventBus.getDefault().post(new MessageEvent("finishWeb"));
        EventBus.getDefault().post(new MessageEvent("finishWebBLEBatchManageActivity"));
    }

    public void type() {
        // The first matching branch wins, so with total 1 page 1 greys only tvNext. With total 5:
        // page 1 greys tvNext, page 5 greys tvTop, and page 3 uses button_add on both.
        if (pageNum == 1) {
            getViewBinding().tvNext.setBackgroundResource(R.drawable.button_no);
            getViewBinding().tvTop.setBackgroundResource(R.drawable.button_add);
        } else if (pageNum == total) {
            getViewBinding().tvNext.setBackgroundResource(R.drawable.button_add);
            getViewBinding().tvTop.setBackgroundResource(R.drawable.button_no);
        } else {
            getViewBinding().tvNext.setBackgroundResource(R.drawable.button_add);
            getViewBinding().tvTop.setBackgroundResource(R.drawable.button_add);
        }
    }
}
