/*
 * Records poultry body weights that arrive from a Bluetooth scale, groups them into areas, shows
 * running totals and submits the batch to the server. Readings come in through a broadcast
 * receiver, pass through getData into the current area's detail list, and setViewData recomputes
 * count, average, uniformity and extremes from every area before copying those label values into
 * bleOverviewAddBean. The bean is saved as a draft JSON string in SharedPreferences under a key
 * built from house dept id, poultry type and this class name, and the draft's presence decides
 * whether leaving asks for confirmation. Clearing data queues a copy of the bean with a clear
 * flag, and setData uploads that queue followed by the current bean, finishing only when the
 * current bean succeeds.
 */
package com.garvemex.app.mvc.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityBleOverviewBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleAreaConfigBean;
import com.garvemex.app.global.bean.BleGroupDetail;
import com.garvemex.app.global.bean.BleOverviewAddBean;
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
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PoultryTypeTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.SystemType;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.HouseMode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 蓝牙添加称重数据
 */
public class BleOverviewActivity extends BleOverviewBeanActivity<ActivityBleOverviewBinding> {

    /**
     * Shared text-to-speech helper obtained in initView; getData reads each accepted weight aloud
     * through it, and onDestroy stops and destroys it.
     */
    TTSManager ttsManager;

    /**
     * Header grid of areas; only created when the bean uses area configuration, and its clicks
     * change index, the area that new readings are added to.
     */
    BleAreaHeadAdapter bleAreaHeadAdapter;

    /**
     * Whether the list adapter is in editing mode; starts from the "edit" intent extra and is
     * toggled by the edit button.
     */
    boolean editMode;
    String deptId;
    String farmId;
    String farmName;

    /**
     * Title text view found by id in initView; setHouseInfo fills it with the farm name and house
     * name.
     */
    TextView nexName;

    /**
     * Reacts to scale broadcasts. The sentinel bleContent of -1024 and a bleStatus of 2 both open
     * BleConnectDialog; a positive bleContent is treated as a weight reading; any non-empty
     * "content" text is shown in a hint dialog.
     */
    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 处理数据
            int bleContent = intent.getIntExtra("bleContent", 0);
            // Both extras default to 0, so a broadcast without them adds no reading and opens no
            // dialog.
            int bleStatus = intent.getIntExtra("bleStatus", 0);
            // The sentinel path also reveals the test button so the connect dialog can be reopened
            // by hand later; it skips the content handling below.
            if (-1024 == bleContent) {
                Intent intent1 = new Intent(BleOverviewActivity.this, BleConnectDialog.class);
                // submit runs first so the bean handed to the dialog carries the current totals
                // and area list.
                submit();
                intent1.putExtra("bleOverviewAddBean", bleOverviewAddBean);
                intent1.putExtra("deviceName", bleOverviewAddBean.getDeviceName());
                startActivity(intent1);
                getViewBinding().test.setVisibility(View.VISIBLE);
            } else {
                String content = intent.getStringExtra("content");
                // Status 2 returns early, so a reading or message in the same broadcast is
                // ignored.
                if (bleStatus == 2) {
                    Intent intent1 = new Intent(BleOverviewActivity.this, BleConnectDialog.class);
                    submit();
                    intent1.putExtra("bleOverviewAddBean", bleOverviewAddBean);
                    intent1.putExtra("deviceName", bleOverviewAddBean.getDeviceName());
                    startActivity(intent1);
                    return;
                }

                if (bleContent != 0) {
                    if (bleContent > 0) {
                        // Each accepted reading vibrates for 2000 ms; the API level check picks
                        // VibrationEffect on Android 8.0 and later and the older duration overload
                        // below that.
                        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        if (vibrator.hasVibrator()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  // 对于 Android 8.0 及以上版本
                                vibrator.vibrate(VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                vibrator.vibrate(2000);
                            }
                        }
                        // Zero and negative values never reach getData from here.
                        getData(bleContent);
                    }
                }

                if (!TextUtils.isEmpty(content)) {
                    toContent(content);
                }
            }
        }
    };

    private Vibrator vibrator;

    /**
     * Shows a one-button hint dialog with the given text; the "affirm" action only dismisses it.
     */
    public void toContent(String info) {
        HintDialog hintDialog = new HintDialog();
        hintDialog.setData("", info, false);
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
     * Only events whose message equals this class's simple name and whose object is "affirm" or
     * "add" do anything: "affirm" closes the screen and "add" starts an upload through setData.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (!event.getMessage().equals(BleOverviewActivity.class.getSimpleName()))
            return;
        if (event == null)
            return;
        if (event.getMessageObject() == null)
            return;
        switch (event.getMessageObject().toString()) {
            case "affirm":
                finish();
                break;
            case "add":
                setData();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Routes the system back key through the same draft check as the toolbar back arrow.
        finishBack();
    }

    /**
     * A stored draft under the house, poultry type and class name key means unsubmitted weights
     * exist, so close asks for confirmation; with no draft the screen closes at once.
     */
    public void finishBack() {
        String content = SPUtils.getString(this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + BleOverviewActivity.class.getSimpleName(), "");
        if (TextUtils.isEmpty(content)) {
            finish();
        } else {
            close();
        }
    }

    /**
     * 关闭时弹窗
     */
    public void close() {
        // Confirmation dialog; only the "affirm" action finishes the activity, leaving the draft
        // in SharedPreferences for later.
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
     * Adds one weight reading to the selected area and refreshes every summary; used by both the
     * scale broadcast and the simulate button.
     */
    public void getData(int bleContent) {
        // No adapter yet (area config still loading) or an index past the area list means the
        // reading is dropped.
        if (bleOverviewAdapter == null || recPoultryDayWeightBleList.size() <= index) {
            return;
        }
        // Readings within 3 seconds either side of the last accepted one are ignored, which
        // filters repeated reports of one weighing. For example, with the last accepted at
        // 10:00:00, a reading at 10:00:02 is dropped and one at 10:00:04 is kept. otherDateTime
        // starts at construction time, so a reading in the first 3 seconds is dropped too.
        LocalDateTime otherTime = otherDateTime;
        LocalDateTime currentTime = LocalDateTime.now();
        boolean isWithinThreeSeconds = otherTime.isAfter(currentTime.minusSeconds(3)) &&
                otherTime.isBefore(currentTime.plusSeconds(3));
        System.out.println("当前时间: " + currentTime);
        System.out.println("比较时间: " + otherTime);
        System.out.println("是否在三秒之内: " + isWithinThreeSeconds);
        if (!isWithinThreeSeconds) {
            if (bleContent != 0) {

                // compare from the base class may return null; then no level is stored and no
                // level description is shown.
                BleGroupDetail data = compare(bleContent);

                String desc = null;
                if (data != null)
                    desc = BleGroupTool.getByCode(Integer.valueOf(data.getLevel())).getDesc();

                // Only accepted readings move the throttle window forward.
                otherDateTime = currentTime;
                // 更新 TextView 内容
                getViewBinding().cruAvgBodyWeight.setText(String.valueOf(bleContent) + "g" + ((desc != null) ? " | " + desc : ""));

                // 开始放大动画
                getViewBinding().relativeRests.animate()
                        .scaleX(1.5f)
                        .scaleY(1.5f)
                        .setDuration(1000) // 动画持续时间
                        .withEndAction(() -> {
                            // 动画结束后缩小到原大小
                            getViewBinding().relativeRests.animate()
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .setDuration(1000)
                                    .start();
                        })
                        .start();
                // Speech is skipped, not queued, while the TTS engine is still initialising.
                if (ttsManager.isInitialized())
                    ttsManager.speak(getViewBinding().cruAvgBodyWeight.getText().toString());

                // New entries start with okFlag 1 and the default delFlag; setViewData only counts
                // entries whose delFlag is 0.
                BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList recPoultryDayWeightBleDetailList = new BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList();
                recPoultryDayWeightBleDetailList.setOkFlag(1);
                recPoultryDayWeightBleDetailList.setAvgBodyWeight(bleContent);
                // valueIndex is the list size before adding, so entries are numbered 0, 1, 2 in
                // arrival order; with three entries present the new one gets 3.
                recPoultryDayWeightBleDetailList.setValueIndex(recPoultryDayWeightBleList.get(index).getRecPoultryDayWeightBleDetailList().size());
                recPoultryDayWeightBleDetailList.setLevel(data != null ? data.getLevel() : null);
                recPoultryDayWeightBleList.get(index).getRecPoultryDayWeightBleDetailList().add(recPoultryDayWeightBleDetailList);

                bleOverviewAdapter.notifyDataSetChanged();
                // Recomputes totals across all areas, which also updates the bean and saves the
                // draft.
                setViewData();
            }
        }
    }

    /**
     * Header text is rebuilt from the bean, so it is called again after the house is edited in
     * onActivityResult.
     */
    public void setHouseInfo() {
        nexName.setText(farmName + "-" + bleOverviewAddBean.getHouseDeptName());
        getViewBinding().content.setText(I18nUnitTool.text(R.string.周龄, "：") + bleOverviewAddBean.getWeekAge() + "     " +
                I18nUnitTool.text(R.string.类型, "：") + PoultryTypeTool.getById(bleOverviewAddBean.getPoultryType()).getName() + "     " +
                I18nUnitTool.text(R.string.品种, "：") + bleOverviewAddBean.getStrainName());
    }

    /**
     * Sets placeholders, listeners and receivers, reads intent extras, then builds the area list
     * in one of three ways: areas from the server, a single default area, or areas restored from
     * the bean.
     */
    @Override
    protected void initView() {
        super.initView();
        ((ViewBleReminder) findViewById(R.id.attentionLinearLayout)).setFragmentManager(getSupportFragmentManager());
        // Each summary label holds "name：value" with a full-width colon; submit and setData split
        // on that colon, and "--" marks that no totals have been computed yet.
        getViewBinding().pointCount.setText(getString(R.string.总只数) + "：--");
        getViewBinding().avgBodyWeight.setText(I18nUnitTool.text(R.string.均重, "g") + "：--");
        getViewBinding().uniformity.setText(I18nUnitTool.text(R.string.均匀度, "%") + "：--");
        getViewBinding().maxCount.setText(getString(R.string.最大体重) + "(g)：--");
        getViewBinding().minCount.setText(getString(R.string.最小体重) + "(g)：--");
        ttsManager = TTSManager.getInstance(this);

        if (ivBackLeft != null) {
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishBack();
                }
            });
        }
        // Must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this); // 注册 EventBus

        // The simulate button, which feeds random sample weights, appears only when the stored
        // system type contains the demo type.
        if (SPUtils.getString(BaseApplication.instance, "systemType", "").contains(SystemType.DEMO.getType())) {
            getViewBinding().simulate.setVisibility(View.VISIBLE);
        }

        // Listens for the fixed action and for an action named after the stored device name;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        IntentFilter filter = new IntentFilter("MY_RESULT_ACTION");
        filter.addAction(SPUtils.getString(this, "deviceName", ""));
        registerReceiver(resultReceiver, filter, RECEIVER_NOT_EXPORTED);

        nexName = findViewById(R.id.name);
        nexName.setVisibility(View.VISIBLE);

        deptId = getIntent().getStringExtra("deptId");
        farmId = getIntent().getStringExtra("farmId");
        farmName = getIntent().getStringExtra("farmName");
        editMode = getIntent().getBooleanExtra("edit", false);

        setHouseInfo();

        // Empty or missing saved areas mean a fresh session; otherwise the saved areas in the bean
        // are restored.
        if (bleOverviewAddBean == null
                || bleOverviewAddBean.getRecPoultryDayWeightBleList() == null
                || bleOverviewAddBean.getRecPoultryDayWeightBleList().size() == 0) {

            if (bleOverviewAddBean.isBleAreaConfig()) {
                // Area titles and indexes come from the server asynchronously, so the adapters are
                // created in the callback and readings are ignored until then by the guard in
                // getData.
                new HouseMode().geBleAreaConfig(bleOverviewAddBean.getHouseDeptId(),
                        bleOverviewAddBean.getBreedType(), new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                BleAreaConfigBean data1 = (BleAreaConfigBean) dateBean;
                                if (data1.isSucceeded()) {
                                    List<BleAreaConfigBean.Data> data = data1.getData();
                                    // An empty server list falls back to one default area with
                                    // area index 1; a failed response builds nothing, leaving no
                                    // adapter.
                                    if (data1.getData() != null && data1.getData().size() != 0) {
                                        data.forEach(datum -> {
                                            BleOverviewAddBean.RecPoultryDayWeightBleList recPoultryDayWeightBleList2 = new BleOverviewAddBean.RecPoultryDayWeightBleList();
                                            recPoultryDayWeightBleList2.setAreaTitle(datum.getAreaTitle());
                                            recPoultryDayWeightBleList2.setAreaIndex(datum.getAreaIndex());
                                            recPoultryDayWeightBleList2.setRecPoultryDayWeightBleDetailList(new ArrayList<>());
                                            BleOverviewActivity.this.recPoultryDayWeightBleList.add(recPoultryDayWeightBleList2);
                                        });
                                    } else {
                                        BleOverviewAddBean.RecPoultryDayWeightBleList recPoultryDayWeightBleList2 = new BleOverviewAddBean.RecPoultryDayWeightBleList();
                                        recPoultryDayWeightBleList2.setAreaTitle(BleOverviewActivity.this.getString(R.string.区域1));
                                        recPoultryDayWeightBleList2.setAreaIndex(1);
                                        BleOverviewActivity.this.recPoultryDayWeightBleList.add(recPoultryDayWeightBleList2);
                                        recPoultryDayWeightBleList2.setRecPoultryDayWeightBleDetailList(new ArrayList<>());
                                    }
                                    // The list adapter shows one area at a time, starting with the
                                    // first; its item callback saves the draft and recomputes
                                    // totals after an entry is changed.
                                    bleOverviewAdapter = new BleOverviewListAdapter();
                                    bleOverviewAdapter.setData(recPoultryDayWeightBleList.get(0));
                                    bleOverviewAdapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                                        @Override
                                        public void onItemClick(Object ob) {
                                            //重新赋值
                                            zancun();
                                            setViewData();
                                        }
                                    });

                                    bleAreaHeadAdapter = new BleAreaHeadAdapter(recPoultryDayWeightBleList);
                                    getViewBinding().swipeRecyclerViewHead.setAdapter(bleAreaHeadAdapter);
                                    getViewBinding().swipeRecyclerView.setAdapter(bleOverviewAdapter);
                                    bleAreaHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                                        @Override
                                        public void onItemClick(int item) {
                                            // Switching area changes where getData adds new
                                            // readings as well as what the list shows.
                                            index = item;
                                            bleOverviewAdapter.setData(recPoultryDayWeightBleList.get(item));
                                        }
                                    });
                                }

                            }
                        });
            } else {

                // Without area configuration a single area with area index -1 is created, and no
                // header grid is shown.
                BleOverviewAddBean.RecPoultryDayWeightBleList recPoultryDayWeightBleList2 = new BleOverviewAddBean.RecPoultryDayWeightBleList();
                recPoultryDayWeightBleList2.setAreaTitle(getString(R.string.区域1));
                recPoultryDayWeightBleList2.setAreaIndex(-1);
                recPoultryDayWeightBleList.add(recPoultryDayWeightBleList2);
                recPoultryDayWeightBleList2.setRecPoultryDayWeightBleDetailList(new ArrayList<>());
                bleOverviewAdapter = new BleOverviewListAdapter();
                bleOverviewAdapter.setData(recPoultryDayWeightBleList.get(0));
                bleOverviewAdapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        //重新赋值
                        zancun();
                        setViewData();
                    }
                });
                getViewBinding().swipeRecyclerView.setAdapter(bleOverviewAdapter);
            }
        } else {
            // upData copies the saved areas and computes totals before the adapter exists;
            // setViewData does not touch the adapter.
            upData();
            bleOverviewAdapter = new BleOverviewListAdapter();
            bleOverviewAdapter.setData(recPoultryDayWeightBleList.get(0));
            // Restores the remark typed in an earlier session; the text watcher set in initData
            // saves it again.
            getViewBinding().edContent.setText(bleOverviewAddBean.getRemark());
            bleOverviewAdapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                @Override
                public void onItemClick(Object ob) {
                    //重新赋值
                    zancun();
                    setViewData();
                }
            });
            getViewBinding().swipeRecyclerView.setAdapter(bleOverviewAdapter);

            if (bleOverviewAddBean.isBleAreaConfig()) {
                bleAreaHeadAdapter = new BleAreaHeadAdapter(recPoultryDayWeightBleList);
                getViewBinding().swipeRecyclerViewHead.setAdapter(bleAreaHeadAdapter);
                bleAreaHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                    @Override
                    public void onItemClick(int item) {
                        index = item;
                        bleOverviewAdapter.setData(recPoultryDayWeightBleList.get(item));
                    }
                });
            }


        }
        // Layout managers are set synchronously for every branch, including the one whose adapters
        // arrive later; the header grid uses 4 columns.
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(new GridLayoutManager(this, 4));

    }


    /**
     * Appends the bean's saved areas to the working list and recomputes all summaries from them.
     */
    @Override
    public void upData() {
        recPoultryDayWeightBleList.addAll(bleOverviewAddBean.getRecPoultryDayWeightBleList());
        setViewData();
    }

    /**
     * Wires the remark box, the shared click handler and the test button that reopens
     * BleConnectDialog.
     */
    @Override
    protected void initData() {
        super.initData();

        noDoubleClickListener();
        getViewBinding().edContent.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every remark change is written to the bean and saved as a draft right away.
                if (bleOverviewAddBean != null) {
                    bleOverviewAddBean.setRemark(s.toString());
                    zancun();
                }
            }
        });


        getViewBinding().test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(BleOverviewActivity.this, BleConnectDialog.class);
                submit();
                intent1.putExtra("bleOverviewAddBean", bleOverviewAddBean);
                intent1.putExtra("deviceName", bleOverviewAddBean.getDeviceName());
                startActivity(intent1);
            }
        });

    }

    //模拟数据的定义
    int[] fixedNumbers = {1755, 1950, 1600, 2100, 2150, 2050, 1980, 1700, 1650, 1780};
    /**
     * Picks which sample weight the simulate button sends.
     */
    Random random = new Random();

    /**
     * Time of the last accepted reading, used by getData's 3-second window.
     */
    LocalDateTime otherDateTime = LocalDateTime.now();

    /**
     * Running totals rebuilt from zero on each setViewData call; they are fields because the
     * lambdas below cannot assign local variables.
     */
    int pointCount = 0;
    int AvgBodyWeight = 0;

    /**
     * Recomputes all summary labels from every area, then writes them into the bean, saves the
     * draft and refreshes the count label's group link.
     */
    public void setViewData() {
        pointCount = 0;
        AvgBodyWeight = 0;
        // Max and min are reset first, so with no entries they keep showing "--".
        getViewBinding().maxCount.setText(getString(R.string.最大体重) + "(g)：--");
        getViewBinding().minCount.setText(getString(R.string.最小体重) + "(g)：--");
        List<Integer> list = new ArrayList<>();
        List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> detailListList = new ArrayList<>();
        recPoultryDayWeightBleList.forEach(data -> {//取出所有的区域
            if (data.getRecPoultryDayWeightBleDetailList() != null && data.getRecPoultryDayWeightBleDetailList().size() != 0) {
                // Entries with a non-zero delFlag are left out of every figure, including the
                // uniformity calculation.
                List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> recPoultryDayWeightBleDetailLists = data.getRecPoultryDayWeightBleDetailList().stream().filter(item -> item.getDelFlag() == 0).collect(Collectors.toList());//每个区域去除已删除的实体
                detailListList.addAll(recPoultryDayWeightBleDetailLists);
                List<Integer> avgBodyWeights = recPoultryDayWeightBleDetailLists.stream().filter(item -> item.getDelFlag() == 0).map(BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList::getAvgBodyWeight).collect(Collectors.toList());//每个区域去除已删除的实体
                list.addAll(avgBodyWeights);
                pointCount = recPoultryDayWeightBleDetailLists.size() + pointCount;
                AvgBodyWeight = recPoultryDayWeightBleDetailLists.stream().mapToInt(BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList::getAvgBodyWeight).sum() + AvgBodyWeight;
            }
        });

        // Null weights are filtered out before finding extremes, so an empty or all-null list
        // leaves both labels at "--".
        Optional<Integer> max = list.stream().filter(Integer -> Integer != null).max(Integer::compareTo);
        Optional<Integer> min = list.stream().filter(Integer -> Integer != null).min(Integer::compareTo);

        getViewBinding().pointCount.setText(getString(R.string.总只数) + "：" + pointCount);
        // Average is the integer sum divided by the count, rounded to 0 decimals. For 1755, 1950
        // and 1600 the sum is 5305 over 3 entries, 1768.33, shown as 1768. A count of 0 shows "0",
        // which also avoids dividing by zero.
        getViewBinding().avgBodyWeight.setText(I18nUnitTool.text(R.string.均重, "g") + "：" + (pointCount == 0 ? "0" : BigDecimalUtil.round((AvgBodyWeight * 1.0) / pointCount, 0).stripTrailingZeros().toPlainString()));
        BigDecimal uniformityValue = ChickenWeightCalculator.getUniformityValue(detailListList);
        getViewBinding().uniformity.setText(I18nUnitTool.text(R.string.均匀度, "%") + "：" + uniformityValue.stripTrailingZeros().toPlainString());
        if (max.isPresent()) {
            getViewBinding().maxCount.setText(getString(R.string.最大体重) + "(g)：" + max.get());
        }

        if (min.isPresent()) {
            getViewBinding().minCount.setText(getString(R.string.最小体重) + "(g)：" + min.get());
        }

        // submit reads the labels just set, so it has to follow the label updates; zancun then
        // saves the refreshed bean.
        submit();
        zancun();
        upDataPointCount();
    }


    /**
     * After the base class updates the count, group mode underlines the count label and makes it
     * open BleGroupAnalysisDialog with all areas and the bean.
     */
    @Override
    public void upDataPointCount() {
        super.upDataPointCount();
        if (isBleGroup) {
            SpannableString spannableString = new SpannableString(getViewBinding().pointCount.getText().toString());
            // The span covers the whole label text, from 0 to its length.
            spannableString.setSpan(new UnderlineSpan(), 0, getViewBinding().pointCount.getText().length(), 0); // 为整个文本添加下划线
            getViewBinding().pointCount.setText(spannableString);
            getViewBinding().pointCount.setTextColor(DateUtils.getColor(R.color.colorMain));
            getViewBinding().pointCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BleOverviewActivity.this, BleGroupAnalysisDialog.class);
                    intent.putExtra("data", (Serializable) recPoultryDayWeightBleList);
                    intent.putExtra("bleOverviewAddBean", bleOverviewAddBean);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Saves the whole bean as JSON under the draft key and posts a MessageEvent named after this
     * class.
     */
    public void zancun() {
        String json = JsonUtils.toJson(bleOverviewAddBean);
        SPUtils.putString(this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + BleOverviewActivity.class.getSimpleName(), json);
        EventBus.getDefault().post(new MessageEvent(BleOverviewActivity.class.getSimpleName())); // 发送新消息
    }


    /**
     * One debounced listener handles every button and branches on the view id.
     */
    public void noDoubleClickListener() {

        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.deleteAll://清空
                        // With area configuration, BleOverViewDialog handles the clearing and then
                        // dialog refreshes totals and the draft.
                        if (bleOverviewAddBean.isBleAreaConfig()) {//按区域清空
                            BleOverViewDialog bleOverViewDialog = new BleOverViewDialog(bleOverviewAddBean);
                            bleOverViewDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    dialog();
                                }
                            });
                            bleOverViewDialog.show(getSupportFragmentManager(), "");
                        } else {
                            // Without area configuration only the current area is checked for
                            // entries before asking to clear.
                            if (recPoultryDayWeightBleList.get(index).getRecPoultryDayWeightBleDetailList() == null || recPoultryDayWeightBleList.get(index).getRecPoultryDayWeightBleDetailList().size() == 0) {
                                ToastUtils.showToast(getString(R.string.已清空));//没有数据不请清空
                                return;
                            }
                            HintDialog hintDialog = new HintDialog();
                            hintDialog.setData("", getString(R.string.清空后称重数据无法恢复请谨慎操作), true);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    switch (content[0]) {
                                        case "affirm":
                                            getViewBinding().cruAvgBodyWeight.setText(getString(R.string.请称重));
                                            // A deep copy flagged with clearFlag 1 is put at the
                                            // front of the "BleOverViewDialogNull" queue so
                                            // setData can upload the clear before the next
                                            // submission.
                                            BleOverviewAddBean bleOverViewDialogNullBean = DeepCopyUtils.deepCopy(bleOverviewAddBean);
                                            List<BleOverviewAddBean> list = new ArrayList<>();
                                            bleOverViewDialogNullBean.setClearFlag(1);
                                            list.add(bleOverViewDialogNullBean);
                                            List<BleOverviewAddBean> dataList = SPUtils.getDataList("BleOverViewDialogNull", BleOverviewAddBean.class);
                                            list.addAll(dataList);
                                            SPUtils.putDataList("BleOverViewDialogNull", list);
                                            // In the bean's list, only areas flagged with
                                            // clearFlag 1 are emptied and their flags reset; every
                                            // area in the working list is emptied next.
                                            bleOverviewAddBean.getRecPoultryDayWeightBleList().forEach(data -> {
                                                if (data.getClearFlag() == 1) {
                                                    data.setRecPoultryDayWeightBleDetailList(new ArrayList<>());
                                                    data.setClearFlag(0);
                                                }
                                            });
                                            recPoultryDayWeightBleList.forEach(data -> {
                                                data.setRecPoultryDayWeightBleDetailList(new ArrayList<>());
                                            });
                                            // setViewData saves a draft through zancun, so the
                                            // draft is removed only afterwards; swapping these
                                            // steps would leave an empty draft behind.
                                            setViewData();
                                            bleOverviewAdapter.notifyDataSetChanged();
                                            SPUtils.putString(BleOverviewActivity.this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + BleOverviewActivity.class.getSimpleName(), null);
                                            hintDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            hintDialog.show(getSupportFragmentManager(), "");
                        }
                        break;
                    case R.id.staging:
                        // Saves by hand what zancun saves automatically, with a success toast.
                        submit();
                        String json = JsonUtils.toJson(bleOverviewAddBean);
                        SPUtils.putString(BleOverviewActivity.this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + BleOverviewActivity.class.getSimpleName(), json);
                        ToastUtils.showToast(getString(R.string.暂存成功));
                        EventBus.getDefault().post(new MessageEvent(BleOverviewActivity.class.getSimpleName())); // 发送新消息
                        break;

                    case R.id.submit:
                        // The remark is taken straight from the text box because submit does not
                        // copy it.
                        bleOverviewAddBean.setRemark(getViewBinding().edContent.getText().toString());
                        // In demo mode nothing is uploaded; the draft is dropped and the screen
                        // closes.
                        if (SPUtils.getString(BaseApplication.instance, "systemType", "").contains(SystemType.DEMO.getType())) {//是否是演示版，是则不用提交
                            ToastUtils.showToast(getString(R.string.保存成功));
                            SPUtils.putString(BleOverviewActivity.this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + BleOverviewActivity.class.getSimpleName(), null);
                            finish();
                        } else {
                            // "--" after the colon means totals were never computed, so nothing
                            // has been weighed yet.
                            if (getViewBinding().pointCount.getText().toString().split("：")[1].equals("--")) {
                                ToastUtils.showToast(getString(R.string.请称重));
                                return;
                            }
                            submit();
                            setData();
                        }
                        break;

                    case R.id.simulate:
                        // Sends one of the fixed sample weights through the same getData path as a
                        // real reading, including the 3-second throttle.
                        int randomIndex = random.nextInt(fixedNumbers.length); // 随机取一个索引
                        int bleContent = fixedNumbers[randomIndex]; // 从数组中获取随机数
                        getData(bleContent);
                        break;

                    case R.id.editHouse:
                        // Request code 3000 is matched in onActivityResult to take back the edited
                        // bean.
                        Intent intent = new Intent(BleOverviewActivity.this, BleAddHouseDialog.class);
                        intent.putExtra("farmName", farmName);
                        intent.putExtra("farmId", farmId);
                        intent.putExtra("data", bleOverviewAddBean);
                        startActivityForResult(intent, 3000);
                        break;
                    case R.id.edit:
                        // Editing mode puts the list adapter into edit state and hides the house
                        // edit button and the layout below it until editing ends.
                        editMode = !editMode;
                        getViewBinding().edit.setText(editMode ? getString(R.string.完成修改) : getString(R.string.修改));
                        if (bleOverviewAdapter != null) {
                            bleOverviewAdapter.setABoolean(editMode);
                        }
                        if (editMode) {//修改
                            getViewBinding().editHouse.setVisibility(View.GONE);
                            getViewBinding().relativeLayout.setVisibility(View.GONE);
                        } else {
                            getViewBinding().editHouse.setVisibility(View.VISIBLE);
                            getViewBinding().relativeLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        };
        findViewById(R.id.deleteAll).setOnClickListener(onClickListener);
        findViewById(R.id.simulate).setOnClickListener(onClickListener);
        findViewById(R.id.editHouse).setOnClickListener(onClickListener);
        findViewById(R.id.linearNexName).setOnClickListener(onClickListener);
        getViewBinding().staging.setOnClickListener(onClickListener);
        getViewBinding().submit.setOnClickListener(onClickListener);
        getViewBinding().edit.setOnClickListener(onClickListener);

    }

    /**
     * Set by dialog while scanning areas; a field because the lambda cannot assign a local
     * variable.
     */
    boolean isData = false;//判断是否有称重数据

    /**
     * Refreshes after area-based clearing: resets the live weight label, recomputes totals,
     * rebinds the current area and keeps the draft only if any area still has entries.
     */
    public void dialog() {

        getViewBinding().cruAvgBodyWeight.setText(getString(R.string.请称重));
        setViewData();
        isData = false;
        recPoultryDayWeightBleList.forEach(data -> {
            if (data.getRecPoultryDayWeightBleDetailList() == null || data.getRecPoultryDayWeightBleDetailList().size() == 0) {
                // return inside forEach only skips to the next area.
                return;
            }
            isData = true;
        });
        // The current index may point past the list after clearing, in which case only a redraw is
        // requested.
        if (recPoultryDayWeightBleList.size() > index) {
            bleOverviewAdapter.setData(recPoultryDayWeightBleList.get(index));
        } else {
            bleOverviewAdapter.notifyDataSetChanged();
        }

        if (isData) {
            String json = JsonUtils.toJson(bleOverviewAddBean);
            SPUtils.putString(this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + BleOverviewActivity.class.getSimpleName(), json);
        } else {
            SPUtils.putString(this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + BleOverviewActivity.class.getSimpleName(), null);
        }
    }

    /**
     * Copies group id, current time and the values after the colon of the count, average and
     * uniformity labels into the bean, plus the working area list; before setViewData has run
     * these values are "--".
     */
    public void submit() {
        bleOverviewAddBean.setGroupId(SPUtils.getString(BaseApplication.instance, "groupId", ""));
        bleOverviewAddBean.setWeightTime(LocalDateTimeUtils.toDateTimeString(LocalDateTime.now()));
        bleOverviewAddBean.setPointCount(getViewBinding().pointCount.getText().toString().split("：")[1]);
        bleOverviewAddBean.setAvgBodyWeight(getViewBinding().avgBodyWeight.getText().toString().split("：")[1]);
        bleOverviewAddBean.setUniformity(getViewBinding().uniformity.getText().toString().split("：")[1]);
        bleOverviewAddBean.setRecPoultryDayWeightBleList(recPoultryDayWeightBleList);
    }

    /**
     * Uploads the clear queue and then the current bean; stops with a toast if nothing was weighed
     * or the bean has no batch id.
     */
    public void setData() {
        if (getViewBinding().pointCount.getText().toString().split("：")[1].equals("--")) {
            ToastUtils.showToast(getString(R.string.请称重));
            return;
        }
        if (TextUtils.isEmpty(bleOverviewAddBean.getBatchUidBle())) {
            ToastUtils.showToast(getString(R.string.批次不能为空));
            return;
        }

        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");

        // The queue is read and requests are started on an io scheduler thread; errors from this
        // chain are ignored.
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
                        // The current bean is appended last, so the final index always belongs to
                        // it and all earlier ones are queued clear records.
                        List<BleOverviewAddBean> list = SPUtils.getDataList("BleOverViewDialogNull", BleOverviewAddBean.class);
                        if (list == null || list.size() == 0) {
                            list = new ArrayList<>();
                        }
                        list.add(bleOverviewAddBean);
                        int size = list.size();
                        // pending starts as every clear record and shrinks as each one uploads.
                        // For example, two queued records give size 3: indexes 0 and 1 are clear
                        // records and index 2 is the current bean.
                        List<BleOverviewAddBean> pending = new ArrayList<>(list.subList(0, size - 1));

                        for (int i = 0; i < list.size(); i++) {
                            // Copy of the loop index for use inside the callback.
                            int finalI = i;
                            BleOverviewAddBean item = list.get(i);
                            new HouseMode().getWeightBle(item, new GeneralController() {
                                @Override
                                public void onData(Object dateBean) {
                                    ObjectData data = (ObjectData) dateBean;
                                    // Only the last request's result decides success. Each
                                    // earlier clear record that uploads is dropped from the queue.
                                    if (finalI < size - 1 && data.isSucceeded()) {
                                        // Access to pending is serialized with a lock on the list
                                        // itself.
                                        synchronized (pending) {
                                            pending.remove(item);
                                            SPUtils.putDataList("BleOverViewDialogNull", pending);
                                        }
                                    }
                                    if (finalI == size - 1) {
                                        if (data.isSucceeded()) {
                                            EventBus.getDefault().post(new MessageEvent(BleOverviewActivity.class.getSimpleName())); // 发送新消息
                                            if (toastDialog != null) {
                                                toastDialog.setType(getString(R.string.提交成功));
                                            }
                                            // On success the clear queue keeps only unsent clear
                                            // records and the draft is emptied before closing. On
                                            // failure both are kept for the next submit.
                                            synchronized (pending) {
                                                SPUtils.putDataList("BleOverViewDialogNull", pending);
                                            }
                                            // Removing the draft means leaving later will not ask
                                            // for confirmation.
                                            SPUtils.putString(BleOverviewActivity.this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + BleOverviewActivity.class.getSimpleName(), null);
                                            finish();
                                        } else {
                                            if (toastDialog != null) {
                                                toastDialog.dismiss();
                                            }
                                            // On failure the progress dialog closes and the server
                                            // message is shown; the screen stays open with its
                                            // draft.
                                            ToastUtils.showToast(data.getMsg());
                                        }
                                    }
                                }
                            });
                        }
                    }
                });


    }


    /**
     * Tells BleService to stop by sending "stop" as the device name, then releases the receiver,
     * EventBus registration and TTS set up in initView.
     */
    @Override
    protected void onDestroy() {
        Intent intent = new Intent(this, BleService.class);
        intent.putExtra("deviceName", "stop");
        startService(intent);
        unregisterReceiver(resultReceiver);
        EventBus.getDefault().unregister(this);
        TTSManager.getInstance(this).stopSpeaking();
        TTSManager.getInstance(BleOverviewActivity.this).destroy();
        super.onDestroy();
    }

    /**
     * Only request 3000 from the house editor with a result intent is handled: the edited bean
     * replaces the current one, the first area is selected, the header is refreshed and the draft
     * is saved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000 && data != null) {
            bleOverviewAddBean = (BleOverviewAddBean) data.getSerializableExtra("data");
            index = 0;
            setHouseInfo();
            zancun();
        }
    }
}
