/*
 * Collects bird weights from a Bluetooth scale and turns them into one weighing record that is
 * saved locally and then uploaded. A broadcast receiver takes each reading and passes it to
 * getData. getData drops readings that arrive within three seconds of the last accepted one and
 * appends the rest to the area selected by index. setViewData then recomputes count, average and
 * uniformity across all areas, submit copies those figures into bleOverviewAddBean, and zancun
 * stores the bean as a JSON draft under houseDeptId + poultryType + "BleOverviewActivity". setData
 * uploads the queued "BleOverViewDialogNull" records and then the current bean, and on success
 * toWeb opens the daily report page and closes the screen.
 */
package com.garvemex.app.mvc.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityBleOverview1Binding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleAreaConfigBean;
import com.garvemex.app.global.bean.BleGroupDetail;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.bean.BleOverviewAddBean.RecPoultryDayWeightBleList;
import com.garvemex.app.global.bean.BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.BleGroupTool;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.SystemType;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.HouseMode;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Weighing screen whose state (recPoultryDayWeightBleList, index, bleOverviewAddBean, the adapters
 * and the running totals) is shared by the receiver, the click handlers and the upload code, so
 * every change to the readings has to go through setViewData to keep the totals, the bean and the
 * draft in step.
 */
public class BleOverview1Activity extends BleOverviewBeanActivity<ActivityBleOverview1Binding> {
    /**
     * uniformity and weight are text values rebuilt by setViewData and copied into the bean by
     * submit; farmId and farmName come from the launch intent and are passed on to
     * BleAddHouseDialog.
     */
    String uniformity, weight, deptId, farmId, farmName;
    private Vibrator vibrator;
    BleAreaHeadAdapter bleAreaHeadAdapter;
    /**
     * Status 2 opens BleConnectDialog with the current bean. Any other status is treated as a
     * reading in bleContent, an optional message in content, or both.
     */
    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int han = intent.getIntExtra("bleContent", 0);
            int status = intent.getIntExtra("bleStatus", 0);
            String s = intent.getStringExtra("content");
            if (status == 2) {
                Intent i = new Intent(BleOverview1Activity.this, BleConnectDialog.class);
                // submit runs first so the bean handed to the dialog carries the current count,
                // average, uniformity and area lists.
                submit();
                i.putExtra("bleOverviewAddBean", bleOverviewAddBean);
                i.putExtra("deviceName", bleOverviewAddBean.getDeviceName());
                startActivity(i);
            } else {
                // A missing bleContent extra defaults to 0, so only positive values count as
                // readings.
                if (han != 0 && han > 0) {
                    vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator.hasVibrator()) {
                        // API 26 and later take a VibrationEffect; older devices use the plain
                        // millisecond overload, both for 2000 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vibrator.vibrate(2000);
                        }
                    }
                    getData(han);
                }
                // The message is checked separately from the reading, so one broadcast can both
                // record a weight and show a hint dialog.
                if (!TextUtils.isEmpty(s)){
                    toContent(s);
                }
            }
        }
    };

    /**
     * Time of the last accepted reading. It starts as the creation time of the activity, so a
     * reading in the first three seconds after the screen is built is ignored.
     */
    LocalDateTime otherDateTime = LocalDateTime.now();

    /**
     * Obtained in initView and stopped and destroyed in onDestroy.
     */
    TTSManager ttsManager;

    /**
     * pointCount and AvgBodyWeight are reset and rebuilt by setViewData over every area;
     * AvgBodyWeight holds the sum of weights, not the mean.
     */
    int pointCount = 0;
    int AvgBodyWeight = 0;
    /**
     * Edit mode flag, seeded from the "edit" extra and flipped by the edit button.
     */
    boolean aBoolean;
    /**
     * Kept as a field because dialog() sets it from inside a lambda, where a local variable could
     * not be assigned.
     */
    boolean isData = false;

    // Sample weights used by the demo "simulate" button
    int[] fixedNumbers = {1755, 1950, 1600, 2100, 2150, 2050, 1980, 1700, 1650, 1780};
    /**
     * Chooses an index into fixedNumbers for the simulate button.
     */
    Random random = new Random();
    /**
     * token and groupId are read once when the activity is constructed and used later in the
     * report URL; submit reads groupId again at call time.
     */
    String token = SPUtils.getString(BaseApplication.instance, "token", "");
    String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");

    /**
     * Shows the message in a HintDialog with an empty title; only the "affirm" callback is
     * handled, and it just closes the dialog.
     */
    public void toContent(String str){
        HintDialog hintDialog = new HintDialog();
        hintDialog.setData("", str, false);
        hintDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... content) {
                switch (content[0]) {
                    case "affirm":
                        hintDialog.dismiss();
                        break;
                }
            }
        });
        hintDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Handles only events whose message is "BleOverviewActivity": object "affirm" closes the
     * screen and "add" starts the upload. onDestroy unregisters before it posts this same message,
     * so that post does not come back to this instance.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("BleOverviewActivity")) {
            if (event != null && event.getMessageObject() != null) {
                switch (event.getMessageObject().toString()) {
                    case "affirm":
                        finish();
                        break;
                    case "add":
                        setData();
                        break;
                }
            }
        }
    }

    /**
     * Records one reading in grams. Example: readings at 10:00:00, 10:00:02 and 10:00:04 are all
     * checked against the last accepted time. The first is stored, the second falls inside the
     * window and is dropped, and the third is stored because it is four seconds after the first.
     */
    public void getData(int han) {

        LocalDateTime now = LocalDateTime.now();

        // otherDateTime only ever holds an earlier "now", so in practice this tests whether the
        // last accepted reading is less than three seconds old.
        boolean withinThreeSeconds = otherDateTime.isAfter(now.minusSeconds(3)) && otherDateTime.isBefore(now.plusSeconds(3));

        System.out.println("当前时间: " + now);
        System.out.println("比较时间: " + otherDateTime);
        System.out.println("是否在三秒之内: " + withinThreeSeconds);

        if (!withinThreeSeconds) {
            // The adapter stays null until the areas are built, which may wait for the area-config
            // request, and index must point at an existing area. Readings that arrive before then
            // are discarded.
            if (han != 0 && bleOverviewAdapter != null && recPoultryDayWeightBleList.size() > index) {

                // compare returns the weight group the reading falls into, or null; a non-null
                // group's level is turned into a label through BleGroupTool.getByCode.
                BleGroupDetail bleGroupDetail = compare(han);
                String desc = null;

                if (bleGroupDetail != null) {
                    desc = BleGroupTool.getByCode(Integer.valueOf(bleGroupDetail.getLevel())).getDesc();
                }

                // Set only when a reading is accepted, so dropped readings do not push the
                // three-second window forward.
                otherDateTime = now;
                // Shows for example "1950g" or "1950g | " followed by the group description when a
                // group was found.
                getViewBinding().cruAvgBodyWeight.setText(han + "g" + (desc != null ? (" | " + desc) : ""));

                // Enlarges the display to 1.5 times over one second, then the end action shrinks
                // it back over another second.
                getViewBinding().relativeRests.animate()
                        .scaleX(1.5f)
                        .scaleY(1.5f)
                        .setDuration(1000)
                        .withEndAction(() -> {
                            getViewBinding().relativeRests.animate()
                                    .scaleX(1.0f)
                                    .scaleY(1.0f)
                                    .setDuration(1000)
                                    .start();
                        })
                        .start();

                // Reads the same label aloud only once the speech engine is ready; otherwise the
                // reading is stored without speech.
                if (ttsManager.isInitialized()) {
                    ttsManager.speak(getViewBinding().cruAvgBodyWeight.getText().toString());
                }

                // okFlag 1 marks the new entry. valueIndex is the current size of the area's list,
                // counting entries whatever their delFlag, so the first reading in an area gets 0
                // and the next 1.
                RecPoultryDayWeightBleDetailList recPoultryDayWeightBleDetailList = new BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList();
                recPoultryDayWeightBleDetailList.setOkFlag(1);
                recPoultryDayWeightBleDetailList.setAvgBodyWeight(han);
                recPoultryDayWeightBleDetailList.setValueIndex(recPoultryDayWeightBleList.get(index).getRecPoultryDayWeightBleDetailList().size());
                recPoultryDayWeightBleDetailList.setLevel(bleGroupDetail != null ? bleGroupDetail.getLevel() : null);
                recPoultryDayWeightBleList.get(index).getRecPoultryDayWeightBleDetailList().add(recPoultryDayWeightBleDetailList);
                // The list is refreshed first, then setViewData recomputes the totals and saves
                // the draft.
                bleOverviewAdapter.notifyDataSetChanged();

                setViewData();

            }
        }
    }

    /**
     * Builds the area list in one of three ways. A bean that already has area lists is restored
     * through upData. An area-configured bean fetches its areas from the server. Otherwise a
     * single default area is used.
     */
    @Override
    protected void initView() {
        super.initView();

        ((ViewBleReminder) findViewById(R.id.attentionLinearLayout)).setFragmentManager(getSupportFragmentManager());

        ttsManager = TTSManager.getInstance(this);

        // The right-hand title text opens BleGrouping1Dialog through the shared click listener.
        core_tv_right = findViewById(R.id.core_tv_right);
        core_tv_right.setVisibility(View.VISIBLE);
        core_tv_right.setText(getString(R.string.基础信息));

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        // The simulate button is shown only when the stored system type contains the demo type.
        if (SPUtils.getString(BaseApplication.instance, "systemType", "").contains(SystemType.DEMO.getType())) {
            getViewBinding().simulate.setVisibility(View.VISIBLE);
        }

        // Besides "MY_RESULT_ACTION", the filter also listens for an action named by the stored
        // deviceName. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        IntentFilter filter = new IntentFilter("MY_RESULT_ACTION");
        filter.addAction(SPUtils.getString(this, "deviceName", ""));
        registerReceiver(resultReceiver, filter, RECEIVER_NOT_EXPORTED);

        deptId = getIntent().getStringExtra("deptId");
        farmId = getIntent().getStringExtra("farmId");
        farmName = getIntent().getStringExtra("farmName");

        aBoolean = getIntent().getBooleanExtra("edit", false);

        // An empty or missing list of areas means a fresh session; otherwise the stored lists are
        // reused.
        if (bleOverviewAddBean == null || bleOverviewAddBean.getRecPoultryDayWeightBleList() == null || bleOverviewAddBean.getRecPoultryDayWeightBleList().size() == 0) {
            if (bleOverviewAddBean.isBleAreaConfig()) {
                // Asynchronous request; until onData runs, no adapter exists and incoming readings
                // are ignored by getData.
                new HouseMode().geBleAreaConfig(bleOverviewAddBean.getHouseDeptId(), bleOverviewAddBean.getBreedType(), new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        BleAreaConfigBean bleAreaConfigBean = (BleAreaConfigBean) dateBean;
                        // On a failed response nothing is built and the list stays empty.
                        if (bleAreaConfigBean.isSucceeded()) {
                            List<BleAreaConfigBean.Data> data = bleAreaConfigBean.getData();
                            // An empty config still gives one area titled R.string.区域1 with
                            // areaIndex 1.
                            if (bleAreaConfigBean.getData() == null || bleAreaConfigBean.getData().size() == 0) {
                                RecPoultryDayWeightBleList recPoultryDayWeightBleList = new BleOverviewAddBean.RecPoultryDayWeightBleList();
                                recPoultryDayWeightBleList.setAreaTitle(getString(R.string.区域1));
                                recPoultryDayWeightBleList.setAreaIndex(1);
                                BleOverview1Activity.this.recPoultryDayWeightBleList.add(recPoultryDayWeightBleList);
                                // The detail list is attached after the add, which works because
                                // the list holds the same object.
                                recPoultryDayWeightBleList.setRecPoultryDayWeightBleDetailList(new ArrayList<>());
                            } else {
                                // One area per config entry, in the order returned, each with its
                                // own empty detail list.
                                data.forEach(data1 -> {
                                    RecPoultryDayWeightBleList recPoultryDayWeightBleList = new BleOverviewAddBean.RecPoultryDayWeightBleList();
                                    recPoultryDayWeightBleList.setAreaTitle(data1.getAreaTitle());
                                    recPoultryDayWeightBleList.setAreaIndex(data1.getAreaIndex());
                                    recPoultryDayWeightBleList.setRecPoultryDayWeightBleDetailList(new ArrayList<>());
                                    BleOverview1Activity.this.recPoultryDayWeightBleList.add(recPoultryDayWeightBleList);
                                });
                            }

                            // The list adapter shows the first area. Its item callback saves the
                            // draft and recomputes the totals after an entry is changed.
                            bleOverviewAdapter = new BleOverviewListAdapter();
                            bleOverviewAdapter.setDataBoolean(true);
                            bleOverviewAdapter.setData(recPoultryDayWeightBleList.get(0));
                            bleOverviewAdapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                                @Override
                                public void onItemClick(Object t) {
                                    zancun();
                                    setViewData();
                                }
                            });

                            // The header grid lists every area in four columns. Tapping one moves
                            // index, so later readings and the list both switch to that area.
                            bleAreaHeadAdapter = new BleAreaHeadAdapter(recPoultryDayWeightBleList);
                            getViewBinding().swipeRecyclerViewHead.setAdapter(bleAreaHeadAdapter);
                            getViewBinding().swipeRecyclerView.setAdapter(bleOverviewAdapter);
                            bleAreaHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                                @Override
                                public void onItemClick(int content) {
                                    index = content;
                                    bleOverviewAdapter.setData(recPoultryDayWeightBleList.get(content));
                                }
                            });
                        }
                    }
                });
            } else {
                // Without area config there is a single area with areaIndex -1 and no header grid.
                RecPoultryDayWeightBleList recPoultryDayWeightBleList = new BleOverviewAddBean.RecPoultryDayWeightBleList();
                recPoultryDayWeightBleList.setAreaTitle(getString(R.string.区域1));
                recPoultryDayWeightBleList.setAreaIndex(-1);
                BleOverview1Activity.this.recPoultryDayWeightBleList.add(recPoultryDayWeightBleList);
                recPoultryDayWeightBleList.setRecPoultryDayWeightBleDetailList(new ArrayList<>());

                bleOverviewAdapter = new BleOverviewListAdapter();
                bleOverviewAdapter.setDataBoolean(true);
                bleOverviewAdapter.setData(BleOverview1Activity.this.recPoultryDayWeightBleList.get(0));
                bleOverviewAdapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object t) {
                        zancun();
                        setViewData();
                    }
                });
                getViewBinding().swipeRecyclerView.setAdapter(bleOverviewAdapter);
            }
        } else {
            // Copies the stored lists into recPoultryDayWeightBleList and recomputes the totals
            // before the adapter is bound to the first area.
            upData();
            bleOverviewAdapter = new BleOverviewListAdapter();
            bleOverviewAdapter.setDataBoolean(true);
            bleOverviewAdapter.setData(recPoultryDayWeightBleList.get(0));
            bleOverviewAdapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                @Override
                public void onItemClick(Object t) {
                    zancun();
                    setViewData();
                }
            });

            getViewBinding().swipeRecyclerView.setAdapter(bleOverviewAdapter);
            // The header grid is rebuilt only for area-configured beans.
            if (bleOverviewAddBean.isBleAreaConfig()) {
                bleAreaHeadAdapter = new BleAreaHeadAdapter(recPoultryDayWeightBleList);
                getViewBinding().swipeRecyclerViewHead.setAdapter(bleAreaHeadAdapter);
                bleAreaHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                    @Override
                    public void onItemClick(int content) {
                        index = content;
                        bleOverviewAdapter.setData(recPoultryDayWeightBleList.get(content));
                    }
                });
            }
        }

        // Layout managers are set at the end of initView; in the async branch the adapters are
        // attached later, inside the callback.
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(new GridLayoutManager(this, 4));

    }

    /**
     * Appends without clearing first, so it relies on recPoultryDayWeightBleList being empty when
     * called.
     */
    @Override
    public void upData() {
        recPoultryDayWeightBleList.addAll(bleOverviewAddBean.getRecPoultryDayWeightBleList());
        setViewData();
    }

    @Override
    protected void initData() {
        super.initData();

        noDoubleClickListener();

        // The back arrow and the system back key both go through finishBack.
        if (ivBackLeft != null) {
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishBack();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        finishBack();
    }

    /**
     * With no draft stored under the house and poultry key the screen closes at once; a stored
     * draft leads to a confirmation dialog first.
     */
    public void finishBack() {
        if (TextUtils.isEmpty(SPUtils.getString(this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + "BleOverviewActivity", ""))) {
            finish();
        } else {
            close();
        }
    }

    /**
     * Only "affirm" closes the screen; the draft is left in place, so it can be restored next
     * time.
     */
    public void close() {
        HintDialog hintDialog = new HintDialog();
        hintDialog.setData("", getString(R.string.数据已经存在手机里啦还没提交呢确定要返回吗别忘了提交哦), true);
        hintDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... content) {
                switch (content[0]) {
                    case "affirm":
                        hintDialog.dismiss();

                        finish();

                        break;
                }
            }
        });
        hintDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Example: area A holds 1750 and 1950 plus a deleted 1600, and area B holds 2100. Entries with
     * delFlag 1 are skipped, so pointCount is 3 and the sum is 5800. The average 1933.33 rounds to
     * "1933". Uniformity is computed by ChickenWeightCalculator over the same three entries.
     */
    public void setViewData() {
        pointCount = 0;
        AvgBodyWeight = 0;
        List<Integer> recPoultryDayWeightBleDetailLists = new ArrayList<>();
        List<RecPoultryDayWeightBleDetailList> list = new ArrayList<>();
        recPoultryDayWeightBleList.forEach(realmList -> {
            if (realmList.getRecPoultryDayWeightBleDetailList() != null && realmList.getRecPoultryDayWeightBleDetailList().size() != 0) {
                // Only entries with delFlag 0 take part in the count, the sum and the uniformity.
                List<RecPoultryDayWeightBleDetailList> collect = realmList.getRecPoultryDayWeightBleDetailList().stream().filter(r -> r.getDelFlag() == 0).collect(Collectors.toList());
                list.addAll(collect);
                recPoultryDayWeightBleDetailLists.addAll(collect.stream().filter(g -> g.getDelFlag() == 0).map(RecPoultryDayWeightBleDetailList::getAvgBodyWeight).collect(Collectors.toList()));
                pointCount = collect.size() + pointCount;
                AvgBodyWeight = collect.stream().mapToInt(RecPoultryDayWeightBleDetailList::getAvgBodyWeight).sum() + AvgBodyWeight;
            }
        });

        // stripTrailingZeros followed by toPlainString gives digits without trailing zeros or
        // exponent, so a rounded 2000 stays "2000" rather than "2E+3".
        uniformity = ChickenWeightCalculator.getUniformityValue(list).stripTrailingZeros().toPlainString();
        // With no readings the average is "0", which avoids dividing by zero.
        weight = pointCount == 0 ? "0" : BigDecimalUtil.round(AvgBodyWeight * 1.0 / pointCount, 0).stripTrailingZeros().toPlainString();


        // Order matters: submit copies the freshly computed figures into the bean, and zancun then
        // saves that bean.
        submit();

        zancun();
    }

    /**
     * Serializes the whole bean, including all area lists, under the same key that finishBack
     * checks and that a successful upload or a full clear sets to null.
     */
    public void zancun() {
        String json = JsonUtils.toJson(bleOverviewAddBean);
        SPUtils.putString(this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + "BleOverviewActivity", json);
    }

    /**
     * One debounced listener handles every button and dispatches on the view id.
     */
    public void noDoubleClickListener() {
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.core_tv_right: {
                        new BleGrouping1Dialog(bleOverviewAddBean).show(getSupportFragmentManager(), "");
                        break;
                    }
                    // Does the same as zancun after a submit, and confirms with a toast.
                    case R.id.staging: {
                        submit();

                        String json = JsonUtils.toJson(bleOverviewAddBean);
                        SPUtils.putString(BleOverview1Activity.this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + "BleOverviewActivity", json);

                        ToastUtils.showToast(getString(R.string.暂存成功));
                        break;
                    }
                    // In demo mode nothing is uploaded: the draft is cleared and the screen
                    // closes. Otherwise the bean is refreshed and setData uploads it.
                    case R.id.submit: {
                        if (SPUtils.getString(BaseApplication.instance, "systemType", "").contains(SystemType.DEMO.getType())) {
                            ToastUtils.showToast(getString(R.string.保存成功));
                            SPUtils.putString(BleOverview1Activity.this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + "BleOverviewActivity", null);

                            finish();
                        } else {
                            submit();
                            setData();
                        }
                        break;
                    }
                    // Editing hides relativeLayout and passes the flag to the adapter; a second
                    // press restores both.
                    case R.id.edit: {
                        aBoolean = !aBoolean;
                        getViewBinding().edit.setText(aBoolean ? getString(R.string.完成修改) : getString(R.string.修改));
                        if (bleOverviewAdapter != null) {
                            bleOverviewAdapter.setABoolean(aBoolean);
                        }

                        if (aBoolean) {
                            getViewBinding().relativeLayout.setVisibility(View.GONE);
                        } else {
                            getViewBinding().relativeLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // With area config, BleOverViewDialog handles the clearing and calls dialog()
                    // to refresh. Otherwise, an empty current area only shows a toast.
                    case R.id.deleteAll: {
                        if (bleOverviewAddBean.isBleAreaConfig()) {
                            BleOverViewDialog bleOverViewDialog = new BleOverViewDialog(bleOverviewAddBean);
                            bleOverViewDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    dialog();
                                }
                            });
                            bleOverViewDialog.show(getSupportFragmentManager(), "");
                        } else {
                            if (recPoultryDayWeightBleList.get(index).getRecPoultryDayWeightBleDetailList() == null || recPoultryDayWeightBleList.get(index).getRecPoultryDayWeightBleDetailList().size() == 0) {
                                ToastUtils.showToast(getString(R.string.已清空));
                                return;
                            }
                            HintDialog hintDialog = new HintDialog();
                            hintDialog.setData("", getString(R.string.清空后称重数据无法恢复请谨慎操作), true);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    switch (content[0]) {
                                        case "affirm":
                                            pointCount = 0;
                                            getViewBinding().cruAvgBodyWeight.setText(getString(R.string.请称重));

                                            // The copy is taken before the lists are emptied, so
                                            // the queued record, marked with clearFlag 1, still
                                            // carries the readings being cleared. It goes to the
                                            // front of the "BleOverViewDialogNull" queue that
                                            // setData uploads before the current bean.
                                            BleOverviewAddBean deepCopy = DeepCopyUtils.deepCopy(bleOverviewAddBean);
                                            List<BleOverviewAddBean> bleOverviewAddBeanList = new ArrayList<>();
                                            deepCopy.setClearFlag(1);
                                            bleOverviewAddBeanList.add(deepCopy);
                                            List<BleOverviewAddBean> dataList = SPUtils.getDataList("BleOverViewDialogNull", BleOverviewAddBean.class);
                                            bleOverviewAddBeanList.addAll(dataList);
                                            SPUtils.putDataList("BleOverViewDialogNull", bleOverviewAddBeanList);

                                            // Bean areas marked with clearFlag 1 lose their
                                            // entries and the flag is reset; after that, every
                                            // working area list is emptied.
                                            bleOverviewAddBean.getRecPoultryDayWeightBleList().forEach(realmList -> {
                                                if (realmList.getClearFlag() == 1) {
                                                    realmList.setRecPoultryDayWeightBleDetailList(new ArrayList<>());
                                                    realmList.setClearFlag(0);
                                                }
                                            });

                                            recPoultryDayWeightBleList.forEach(realmList -> {
                                                realmList.setRecPoultryDayWeightBleDetailList(new ArrayList<>());
                                            });

                                            bleOverviewAdapter.notifyDataSetChanged();

                                            // With the draft removed, back closes without a
                                            // prompt. pointCount is already 0, so setData refuses
                                            // to upload until new readings arrive.
                                            SPUtils.putString(BleOverview1Activity.this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + "BleOverviewActivity", null);

                                            hintDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            hintDialog.show(getSupportFragmentManager(), "");
                        }
                        break;
                    }
                    // Sends a random entry of fixedNumbers through getData, so it is subject to
                    // the same three-second rule as a real reading.
                    case R.id.simulate: {
                        int randomNumber = random.nextInt(fixedNumbers.length);
                        int h = fixedNumbers[randomNumber];

                        getData(h);
                        break;
                    }
                    // Request code 3000 is matched in onActivityResult, which takes the edited
                    // bean.
                    case R.id.editHouse: {
                        Intent intent = new Intent(BleOverview1Activity.this, BleAddHouseDialog.class);
                        intent.putExtra("farmName", farmName);
                        intent.putExtra("farmId", farmId);
                        intent.putExtra("data", bleOverviewAddBean);
                        startActivityForResult(intent, 3000);
                        break;
                    }
                }
            }
        };

        findViewById(R.id.core_tv_right).setOnClickListener(noDoubleClickListener);//体重分组编辑
        findViewById(R.id.deleteAll).setOnClickListener(noDoubleClickListener);
        findViewById(R.id.simulate).setOnClickListener(noDoubleClickListener);
        findViewById(R.id.linearNexName).setOnClickListener(noDoubleClickListener);
        getViewBinding().staging.setOnClickListener(noDoubleClickListener);
        getViewBinding().submit.setOnClickListener(noDoubleClickListener);
        getViewBinding().edit.setOnClickListener(noDoubleClickListener);


    }

    /**
     * Refreshes the screen after the area dialog has cleared data. setViewData recomputes and
     * saves the draft, then the draft is kept only if any area still holds entries, counting
     * deleted ones, and removed otherwise.
     */
    public void dialog() {
        getViewBinding().cruAvgBodyWeight.setText(getString(R.string.请称重));
        setViewData();
        isData = false;
        recPoultryDayWeightBleList.forEach(realmList -> {
            if (realmList.getRecPoultryDayWeightBleDetailList() != null && realmList.getRecPoultryDayWeightBleDetailList().size() != 0) {
                isData = true;
            }
        });

        // If index still points at an area the adapter is rebound to it; otherwise its current
        // data is just redrawn.
        if (recPoultryDayWeightBleList.size() > index) {
            bleOverviewAdapter.setData(recPoultryDayWeightBleList.get(index));
        } else {
            bleOverviewAdapter.notifyDataSetChanged();
        }

        if (isData) {
            String json = JsonUtils.toJson(bleOverviewAddBean);
            SPUtils.putString(this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + "BleOverviewActivity", json);
        } else {
            SPUtils.putString(this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + "BleOverviewActivity", null);
        }
    }

    /**
     * Copies the figures last produced by setViewData into the bean, so it gives current values
     * only after setViewData has run. weightTime is stamped with the current time on every call.
     */
    public void submit() {
        bleOverviewAddBean.setGroupId(SPUtils.getString(BaseApplication.instance, "groupId", ""));
        bleOverviewAddBean.setWeightTime(LocalDateTimeUtils.toDateTimeString(LocalDateTime.now()));
        bleOverviewAddBean.setPointCount(pointCount + "");
        bleOverviewAddBean.setAvgBodyWeight(weight);
        bleOverviewAddBean.setUniformity(uniformity);
        bleOverviewAddBean.setRecPoultryDayWeightBleList(recPoultryDayWeightBleList);
    }

    /**
     * Refuses to upload with no readings or with no batchUidBle. Otherwise it shows a progress
     * dialog and sends every queued record plus the current bean on an IO thread.
     */
    public void setData() {
        if (pointCount == 0) {
            ToastUtils.showToast(getString(R.string.请称重));
            return;
        }

        if (TextUtils.isEmpty(bleOverviewAddBean.getBatchUidBle())){
            ToastUtils.showToast(getString(R.string.批次不能为空));
            return;
        }

        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");

        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // A missing or empty queue becomes a new list so the current bean can
                        // still be appended.
                        List<BleOverviewAddBean> dataList = SPUtils.getDataList("BleOverViewDialogNull", BleOverviewAddBean.class);
                        if (dataList == null || dataList.size() == 0) {
                            dataList = new ArrayList<>();
                        }

                        // The copy is taken before the current bean is added, so remaining only
                        // ever holds queued records. Each one is removed once its own upload
                        // succeeds.
                        List<BleOverviewAddBean> remaining = Collections.synchronizedList(new ArrayList<>(dataList));
                        dataList.add(bleOverviewAddBean);
                        int size = dataList.size();
                        // Example: two queued records and the current bean give size 3. Successes
                        // for items 0 and 1 each rewrite the queue from remaining, and only item
                        // 2, the current bean, drives the dialog and the navigation.
                        for (int finalI = 0; finalI < dataList.size(); finalI++) {
                            int finalI1 = finalI;
                            BleOverviewAddBean uploadBean = dataList.get(finalI);
                            new HouseMode().getWeightBle(uploadBean, new GeneralController() {
                                @Override
                                public void onData(Object dateBean) {
                                    ObjectData objectData = (ObjectData) dateBean;
                                    // The callbacks may arrive in any order. When the last item
                                    // succeeds, toWeb empties the queue, and the next line writes
                                    // back whatever is still in remaining at that moment.
                                    if (finalI1 == size - 1) {
                                        if (objectData.isSucceeded()) {

                                            if (toastDialog != null) {
                                                toastDialog.setType(getString(R.string.提交成功));
                                            }

                                            toWeb();
                                            SPUtils.putDataList("BleOverViewDialogNull", new ArrayList<>(remaining));
                                        } else {
                                            if (toastDialog != null) {
                                                toastDialog.dismiss();
                                            }
                                            // If the current bean fails, the progress dialog
                                            // closes and the server message is shown; the queue
                                            // and the draft stay as they are.
                                            ToastUtils.showToast(objectData.getMsg());
                                        }
                                    } else if (objectData.isSucceeded()) {
                                        remaining.remove(uploadBean);
                                        SPUtils.putDataList("BleOverViewDialogNull", new ArrayList<>(remaining));
                                    }

                                }
                            });
                        }
                    }
                });
    }

    /**
     * Clears the queue and the draft. weightDate is the day part of weightTime, and clearFlag is
     * true when permissionList contains "report_BLE:removeLog".
     */
    public void toWeb() {
        SPUtils.putDataList("BleOverViewDialogNull", new ArrayList<>());
        SPUtils.putString(this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + "BleOverviewActivity", null);
        Intent i = new Intent(this, WebActivity.class);
        i.putExtra("title", getString(R.string.体重详情));
        i.putExtra("titleName", SPUtils.getString(this, "deptName", ""));
        String parameter = "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId + "&poultryType=" + bleOverviewAddBean.getPoultryType() + "&houseDeptId=" + bleOverviewAddBean.getHouseDeptId() +
                "&weightDate=" + DateUtils.getDay(bleOverviewAddBean.getWeightTime())+ "&clearFlag=" + permissionList.contains("report_BLE:removeLog") + "&batchUidBle=" + bleOverviewAddBean.getBatchUidBle();

        i.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEWeightDetailsByDay" + parameter);
        // The page is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK;
        // this screen then closes.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.instance.startActivity(i);
        finish();
    }

    /**
     * Sends BleService the deviceName "stop", removes the receiver and the EventBus registration,
     * and posts a "BleOverviewActivity" event with no object for other subscribers. Speech is
     * stopped before the shared TTSManager is destroyed.
     */
    @Override
    protected void onDestroy() {
        Intent intent = new Intent(this, BleService.class);
        intent.putExtra("deviceName", "stop");
        startService(intent);
        unregisterReceiver(resultReceiver);
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new MessageEvent("BleOverviewActivity"));
        TTSManager.getInstance(BleOverview1Activity.this).stopSpeaking();
        TTSManager.getInstance(BleOverview1Activity.this).destroy();
        super.onDestroy();
    }

    /**
     * Result of the house-editing dialog: the returned bean replaces the current one, the
     * selection goes back to the first area, and the new bean is saved as the draft.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3000 && data != null) {
            bleOverviewAddBean = (BleOverviewAddBean) data.getSerializableExtra("data");
            index = 0;
            zancun();

        }
    }
}
