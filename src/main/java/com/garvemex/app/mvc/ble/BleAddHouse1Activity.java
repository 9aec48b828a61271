/*
 * Screen that collects the farm, house, poultry type and batch for a new weighing session into
 * bleOverviewAddBean, then passes that bean to BleOverview1Activity. Loading runs in a fixed
 * order: resolve deptId, then getDept loads the farm's houses, then houseName loads the batches
 * for the chosen house and poultry type. After that, geBleAreaConfig and getBleGroup show the area
 * list and weight-grouping table for that choice. Each house change and each poultry type change
 * first runs getDataZc. If a draft is stored under that house and type, getDataZc shows a resume
 * button instead of the normal form.
 */
package com.garvemex.app.mvc.ble;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TableRow;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityBleAddHouse1Binding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleAreaConfigBean;
import com.garvemex.app.global.bean.BleBatchBean;
import com.garvemex.app.global.bean.BleGroup;
import com.garvemex.app.global.bean.BleGroupDetail;
import com.garvemex.app.global.bean.BleGroupingBean;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SysOrg;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.BleGroupTool;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.PoultryTypeTool;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.tool.AgeUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * All loaded lists and the bean below are shared by the asynchronous callbacks, so each reload
 * overwrites what the previous one left.
 */
public class BleAddHouse1Activity extends BaseActivity<ActivityBleAddHouse1Binding> {

    /**
     * Filled in initView. The order of entries fixes the picker indexes, so the options1 index a
     * picker returns is used directly as an index into this list.
     */
    List<PoultryTypeTool> poultryTypeList = new ArrayList<>();
    /**
     * Area entries from the last successful geBleAreaConfig response, replaced on every such
     * response.
     */
    List<BleAreaConfigBean.Data> data;
    List<BleGroup> bleGroupList;

    /**
     * bleOverviewAddBean is the bean edited on this screen and sent on with affirm.
     * bleOverviewAddBeanZc is a draft parsed from SharedPreferences by getDataZc, and affirmGo
     * does nothing while it is null.
     */
    BleOverviewAddBean bleOverviewAddBean, bleOverviewAddBeanZc;

    /**
     * After getDept, only the houses whose parentId equals deptId; the house picker lists them in
     * this order.
     */
    List<HouseLIstBean.Data> houseList;
    List<BleBatchBean.Data> dataBleBatchList;

    /**
     * houseId starts as the optional "houseDeptId" extra and is overwritten by houseName with the
     * id of the house now shown.
     */
    String farmName, houseId, farmId, deptId, type;

    HouseMode houseMode = new HouseMode();

    /**
     * The house currently chosen; kept so that a later poultry type change can reload batches for
     * the same house.
     */
    HouseLIstBean.Data houseData;
    /**
     * hasValidBatch mirrors the last updateBatchState call and decides at the end of the batch
     * callback whether the grouping table is requested.
     */
    boolean isSlsstrainId, hasValidBatch;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Any event whose message is "finishWebBleAddHouseActivity" reloads the area list for the
     * current house and breed type; it is only delivered after initView has registered this
     * activity.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("finishWebBleAddHouseActivity")) {

            geBleAreaConfig();
        }
    }

    @Override
    protected void initView() {
        ViewBleFilterValue value = findViewById(R.id.viewBleFilterValue);
        value.setFragmentManager(getSupportFragmentManager());
        // Registered here and unregistered in onDestroy, so events only arrive between those two
        // calls.
        EventBus.getDefault().register(this);
        // Index 0 is the default: its name is shown and its id becomes the initial breed type
        // further down.
        poultryTypeList.add(PoultryTypeTool.TOE);
        poultryTypeList.add(PoultryTypeTool.ONE);
        poultryTypeList.add(PoultryTypeTool.THREE);

        ViewTotHeader line_1 = findViewById(R.id.viewTotHeader);
        line_1.into(getString(R.string.基础信息), false);

        if (bleOverviewAddBean == null) {
            bleOverviewAddBean = new BleOverviewAddBean();
        }
        // Poultry type starts at 2 and changes only through the poultry-type picker, which writes
        // the chosen entry's id; it forms part of the draft key and is sent with the batch and
        // grouping requests.
        bleOverviewAddBean.setPoultryType(2);
        farmName = getIntent().getStringExtra("deptName");
        type = getIntent().getStringExtra("type");

        // A null value makes getDept pick the first house of the farm instead of matching by id.
        houseId = getIntent().getStringExtra("houseDeptId");
        titleName.setText(farmName);
        // May be null; initData then looks it up from farmId before any house is loaded.
        deptId = getIntent().getStringExtra("deptId");
        // The farm's org id, which the screens before this one pass on as "farmId".
        farmId = SPUtils.getString(this, "id", "");
        // getDataZc only offers a stored draft while the type is "add".
        bleOverviewAddBean.setType("add");
        // Breed type is kept as a string, so the numeric id is turned into one by concatenating it
        // with "".
        bleOverviewAddBean.setBreedType(poultryTypeList.get(0).getId() + "");
        getViewBinding().poultryType.setText(poultryTypeList.get(0).getName());
        bleOverviewAddBean.setFarmDeptName(farmName);
        bleOverviewAddBean.setDeviceName(getIntent().getStringExtra("deviceName"));

    }

    @Override
    protected void initData() {
        // The second header lives inside the line2 include, so it is found through that view
        // rather than the activity.
        ViewTotHeader line_2 = getViewBinding().line2.findViewById(R.id.viewTotHeader);
        line_2.into(getString(R.string.称重配置), false);
        // Grouping is requested with the week age held on the bean, not parsed from the text
        // field; the field only has to be non-empty.
        KeyboardVisibilityEvent.setEventListener(
                BleAddHouse1Activity.this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        // Reload the grouping once the keyboard closes
                        if (!isOpen) {
                            if (!TextUtils.isEmpty(getViewBinding().weekAge.getText().toString())) {
                                getBleGroup();
                            }
                        }
                    }
                });
        // The farm's department id is stored on the bean before the houses are loaded; with none
        // passed in, it is first resolved from farmId.
        if (deptId == null) {

            // The lookup is asynchronous, so getDept runs inside the callback once deptId is
            // known; a null result leaves deptId unset and no houses are loaded.
            new HouseMode().getDeptOrgTrans(farmId, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    SysOrg org = (SysOrg) dateBean;
                    if (org != null) {
                        SysOrg.Data org1 = org.getData();
                        deptId = org1.getId();
                        bleOverviewAddBean.setFarmDeptId(deptId);
                        getDept();
                    }
                }
            });
        } else if (deptId != null) {
            bleOverviewAddBean.setFarmDeptId(deptId);
            getDept();
        }
        // One listener serves all five views and chooses its action by view id.
        NoDoubleClickListener line_2OnClick = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                switch (v.getId()) {
                    case R.id.batchUidBleRelativeLayout: {
                        // Nothing happens until houseName's batch request has returned at least
                        // one batch.
                        if (dataBleBatchList == null || dataBleBatchList.size() == 0) {
                            return;
                        }

                        OptionsPickerView PickerView = PvOptions.initOptionPicker1(BleAddHouse1Activity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Picking a batch copies its id, code, breed type, strain and ages
                                // onto the bean. The area list and grouping are then reloaded
                                // because both requests depend on breed type, and grouping also
                                // depends on week age and batch id.
                                isSlsstrainId = false;
                                BleBatchBean.Data data = dataBleBatchList.get(options1);
                                getViewBinding().batchUidBle.setText(data.getBatchCode());
                                bleOverviewAddBean.setBatchCode(data.getBatchCode());
                                bleOverviewAddBean.setBreedType(data.getBreedType() + "");
                                bleOverviewAddBean.setBatchUidBle(data.getId());
                                bleOverviewAddBean.setStrainId(data.getStrainId());
                                bleOverviewAddBean.setStrainName(data.getStrainName());
                                bleOverviewAddBean.setDayAge(data.getDayAge());
                                bleOverviewAddBean.setWeekAge(data.getWeekAge());
                                String aged = AgeUtils.getAgedBle(data.getWeekAge(), data.getDayAge());
                                getViewBinding().weekAge.setText(aged);
                                geBleAreaConfig();
                                getBleGroup();

                            }
                        });
                        if (houseList == null) {
                            return;
                        }

                        // Picker rows are built in list order, so the options1 index used above
                        // selects the same batch the user tapped.
                        PickerView.setPicker(dataBleBatchList.stream().map(data -> data.getBatchCode()).collect(Collectors.toList()));
                        PickerView.show();
                        break;
                    }
                    case R.id.poultryTypeRelativeLayout: {
                        OptionsPickerView PickerView = PvOptions.initOptionPicker1(BleAddHouse1Activity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                                // Changing type first rechecks for a draft under the new type's
                                // key. It then re-runs houseName for the current house, because
                                // the batch request takes the poultry type.
                                getViewBinding().poultryType.setText(poultryTypeList.get(options1).getName());
                                bleOverviewAddBean.setPoultryType(poultryTypeList.get(options1).getId());
                                getDataZc();

                                if (houseData != null) {
                                    houseName(houseData);
                                }
                            }
                        });
                        if (poultryTypeList == null) {
                            return;
                        }
                        PickerView.setPicker(poultryTypeList.stream().map(d -> d.getName()).collect(Collectors.toList()));
                        PickerView.show();
                        break;
                    }
                    case R.id.houseNameRelativeLayout: {
                        OptionsPickerView PickerView = PvOptions.initOptionPicker1(BleAddHouse1Activity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Stored before houseName so a later poultry type change can reuse
                                // this house.
                                houseData = houseList.get(options1);
                                houseName(houseData);
                            }
                        });
                        if (houseList == null) {
                            return;
                        }
                        PickerView.setPicker(houseList.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                        PickerView.show();
                        break;
                    }

                    case R.id.affirmGo: {

                        // affirmGo is only made visible when getDataZc parsed a draft, and this
                        // return covers the case where it has not.
                        if (bleOverviewAddBeanZc == null){
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bleOverviewAddBeanZc);
                        // The page title is the farm name and the draft's house name joined by
                        // "-", for example "FarmA-House3".
                        bundle.putString("name", farmName + "-" + bleOverviewAddBeanZc.getHouseDeptName());
                        bundle.putString("deptId", deptId);
                        bundle.putString("type", type);

                        // Opens the staging details route with the draft and the farm context,
                        // then closes this screen so that returning from there does not come back
                        // here.
                        toFragmentPage(VeinRouter.BLEOVERVIEWDETAILSSTAGING.setBundle(bundle));
                        finish();
                        break;
                    }
                    case R.id.affirm: {
                        // A batch id is required. updateBatchState already disables this button
                        // while no batch is loaded, and this check also covers the moment before
                        // the first batch response.
                        if (TextUtils.isEmpty(bleOverviewAddBean.getBatchUidBle())) {
                            ToastUtils.showToast(getString(R.string.批次不能为空));
                            return;

                        }
                        // The activity is started from the application context, which Android only
                        // allows with FLAG_ACTIVITY_NEW_TASK set.
                        Intent intent = new Intent(BleAddHouse1Activity.this, BleOverview1Activity.class);
                        intent.putExtra("deptId", deptId);
                        intent.putExtra("farmName", farmName);
                        intent.putExtra("data", bleOverviewAddBean);
                        intent.putExtra("title", getString(R.string.随手称));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);

                        finish();
                        break;
                    }

                }

            }
        };

        getViewBinding().batchUidBleRelativeLayout.setOnClickListener(line_2OnClick);
        getViewBinding().poultryTypeRelativeLayout.setOnClickListener(line_2OnClick);
        getViewBinding().houseNameRelativeLayout.setOnClickListener(line_2OnClick);
        getViewBinding().affirm.setOnClickListener(line_2OnClick);
        getViewBinding().affirmGo.setOnClickListener(line_2OnClick);
    }

    /**
     * getDataZc hides both layouts first and then shows exactly one of them. The draft key is the
     * house id, the poultry type and "BleOverviewActivity" joined with no separator. For example,
     * house "h1" with type 2 reads "h12BleOverviewActivity".
     */
    public void getDataZc() {

        getViewBinding().lineGrid.setVisibility(View.GONE);
        getViewBinding().carLinearLayout12.setVisibility(View.GONE);
        getViewBinding().affirm.setVisibility(View.GONE);
        getViewBinding().affirmGo.setVisibility(View.GONE);
        getViewBinding().weekAgeLinearLayout.setVisibility(View.GONE);
        getViewBinding().attentionLinearLayout.setVisibility(View.GONE);


        String bleOverview = SPUtils.getString(this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + "BleOverviewActivity", "");
        // An empty string from preferences means no draft, and the normal form with its continue
        // button is shown instead.
        if (!TextUtils.isEmpty(bleOverview) && bleOverviewAddBean.getType().equals("add")) {

            bleOverviewAddBeanZc = JsonUtils.fromJson(bleOverview, BleOverviewAddBean.class);

            getViewBinding().affirmGo.setVisibility(View.VISIBLE);
            getViewBinding().attentionLinearLayout.setVisibility(View.VISIBLE);
            // The warning text includes the week age saved in the draft, between two fixed
            // resource strings.
            String str = getString(R.string.当前农舍中有) + bleOverviewAddBeanZc.getWeekAge() + getString(R.string.周龄的称重数据尚未提交请先完成提交哦);
            getViewBinding().attention.setText(str);

        } else {
            getViewBinding().carLinearLayout12.setVisibility(View.VISIBLE);
            getViewBinding().affirm.setVisibility(View.VISIBLE);
            getViewBinding().weekAgeLinearLayout.setVisibility(View.VISIBLE);
            getViewBinding().lineGrid.setVisibility(View.VISIBLE);
        }
    }


    /**
     * getDept loads the houses under deptId and keeps only those whose parent is deptId. Without a
     * houseId the first remaining house is chosen; otherwise the one with a matching id is chosen.
     * If none matches, houseData keeps its earlier value, and if that is null nothing else is
     * loaded.
     */
    public void getDept() {
        new HouseMode().getHouseList(15, deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                houseList = (List<HouseLIstBean.Data>) dateBean;

                // An empty or null response leaves the house picker with nothing to show and skips
                // the later batch loading.
                if (houseList == null || houseList.size() == 0) {
                    return;
                }
                houseList = houseList.stream().filter(data -> data.getParentId().equals(deptId)).collect(Collectors.toList());
                if (houseId == null && houseList.size() != 0) {
                    houseData = houseList.get(0);
                } else {
                    houseList.forEach(data -> {
                        if (data.getId().equals(houseId)) {
                            houseData = data;
                        }
                    });
                }

                if (houseData == null) {
                    return;
                }
                houseName(houseData);
            }
        });
    }

    /**
     * houseName makes the given house current and writes it onto the bean, then checks for a
     * stored draft. It then requests that house's batches for the current poultry type, and the
     * first batch returned becomes the default selection.
     */
    public void houseName(HouseLIstBean.Data data) {
        getViewBinding().houseName.setText(data.getDeptName());
        houseId = data.getId();
        bleOverviewAddBean.setHouseDeptId(houseId);
        bleOverviewAddBean.setHouseDeptName(data.getDeptName());
        // Continue is disabled before the request so it cannot be pressed with a batch from the
        // previously shown house while the response is pending.
        updateBatchState(false);
        getDataZc();
        new HouseMode().geBleBatchList(1, houseId, bleOverviewAddBean.getPoultryType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BleBatchBean bleBatchBean = (BleBatchBean) dateBean;
                isSlsstrainId = false;
                // A null or failed response returns here with continue still disabled and the area
                // list and grouping left as they were.
                if (bleBatchBean == null || !bleBatchBean.isSucceeded()) {
                    return;
                }
                dataBleBatchList = bleBatchBean.getData();
                // With no batches, the batch id, code and text are cleared and both ages are set
                // to 0 on the bean.
                if (dataBleBatchList == null || dataBleBatchList.size() == 0) {
                    updateBatchState(false);
                    getViewBinding().batchUidBle.setText(null);
                    bleOverviewAddBean.setBatchUidBle(null);
                    bleOverviewAddBean.setBatchCode(null);
                    bleOverviewAddBean.setWeekAge(0);
                    bleOverviewAddBean.setDayAge(0);
                    getViewBinding().weekAge.setText(null);
                } else {
                    updateBatchState(true);
                    BleBatchBean.Data data = dataBleBatchList.get(0);
                    getViewBinding().batchUidBle.setText(data.getBatchCode());
                    bleOverviewAddBean.setBatchUidBle(data.getId());
                    bleOverviewAddBean.setBatchCode(data.getBatchCode());
                    bleOverviewAddBean.setDayAge(data.getDayAge());
                    bleOverviewAddBean.setWeekAge(data.getWeekAge());
                    bleOverviewAddBean.setBreedType(data.getBreedType() + "");
                    String aged = AgeUtils.getAgedBle(data.getWeekAge(), data.getDayAge());
                    getViewBinding().weekAge.setText(aged);
                    bleOverviewAddBean.setStrainId(data.getStrainId());
                    bleOverviewAddBean.setStrainName(data.getStrainName());
                }

                // The area list is reloaded in both branches; grouping is requested only when a
                // batch was found, otherwise the table is emptied, hidden and replaced by the hint
                // text.
                geBleAreaConfig();
                if (hasValidBatch) {
                    getBleGroup();
                } else {
                    bleOverviewAddBean.setBleGroup(false);
                    getViewBinding().tableLayout.removeAllViews();
                    getViewBinding().tableLayout.setVisibility(View.GONE);
                    getViewBinding().tableLayoutTv.setText(getString(R.string.未启用分群如需要请联系场长));
                }
            }
        });
    }

    /**
     * Keeps the flag and the continue button's enabled state in step, so the batch callback can
     * later read back which case it set.
     */
    private void updateBatchState(boolean hasValidBatch) {
        this.hasValidBatch = hasValidBatch;
        getViewBinding().affirm.setEnabled(hasValidBatch);
        // Half alpha dims the disabled button so the state is visible as well as enforced.
        getViewBinding().affirm.setAlpha(hasValidBatch ? 1.0f : 0.5f);
    }

    /**
     * geBleAreaConfig requests the area list for the bean's house and breed type. Only a
     * successful response touches the grid. An empty list stores false on the bean and shows the
     * hint, and otherwise each area becomes one TextView.
     */
    public void geBleAreaConfig() {
        houseMode.geBleAreaConfig(bleOverviewAddBean.getHouseDeptId(), bleOverviewAddBean.getBreedType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BleAreaConfigBean bleAreaConfig = (BleAreaConfigBean) dateBean;
                if (bleAreaConfig.isSucceeded()) {
                    data = bleAreaConfig.getData();
                    getViewBinding().gridLayout.removeAllViews();
                    getViewBinding().gridLayout.setVisibility(View.GONE);//没有分栏就不显示
                    if (data == null || data.size() == 0) {
                        getViewBinding().gridLayoutTv.setText(getString(R.string.未启用分栏如需要请联系场长));
                        bleOverviewAddBean.setBleAreaConfig(false);
                    } else {

                        //显示分栏区域
                        getViewBinding().gridLayout.setVisibility(View.VISIBLE);
                        getViewBinding().gridLayoutTv.setText(getString(R.string.若分栏有误请联系场长));
                        getViewBinding().gridLayout.removeAllViews();
                        bleOverviewAddBean.setBleAreaConfig(true);

                        for (int i = 0; i < data.size(); i++) {
                            TextView tv = new TextView(BleAddHouse1Activity.this);
                            tv.setTextColor(Color.BLACK);
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                            String titleWithBullet = data.get(i).getAreaTitle();


                            // 创建SpannableString，并添加灰色的珠子符号
                            SpannableString spannable = new SpannableString("•" + titleWithBullet);
                            // The span runs from index 0 to 1, so only the bullet turns grey and
                            // the title keeps the black text color.
                            spannable.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // 将SpannableString设置给TextView
                            tv.setText(spannable);
                            tv.setPadding(10, 10, 20, 10);
                            getViewBinding().gridLayout.addView(tv);
                        }
                    }
                }
            }
        });
    }


    /**
     * Builds a query string from the stored token and groupId, the web language and the bean's
     * farm, house and breed values. Values are appended unencoded, and a null value appears as the
     * text "null" through StringBuilder.append.
     */
    public String str() {
        // 获取所需的参数值
        String token = SPUtils.getString(BaseApplication.instance, "token", ""); // 获取token值
        String groupId = SPUtils.getString(BaseApplication.instance, "groupId", ""); // 获取groupId值
        String languageWeb = Language.isWebLanguage();
        String farmDeptId = bleOverviewAddBean.getFarmDeptId(); // 获取farmDeptId值
        String farmDeptName = bleOverviewAddBean.getFarmDeptName(); // 获取farmDeptName值
        String houseDeptId = bleOverviewAddBean.getHouseDeptId(); // 获取houseDeptId值
        String houseDeptName = bleOverviewAddBean.getHouseDeptName(); // 获取houseDeptName值
        String breedType = bleOverviewAddBean.getBreedType(); // 获取breedType值

        // 构建查询参数字符串，将参数名和值组合起来
        StringBuilder queryStringBuilder = new StringBuilder();
        queryStringBuilder.append("?").append("token=").append(token).append("&")
                .append("Accept-Language=").append(languageWeb).append("&")
                .append("groupId=").append(groupId).append("&")
                .append("farmDeptId=").append(farmDeptId).append("&")
                .append("farmDeptName=").append(farmDeptName).append("&")
                .append("houseDeptId=").append(houseDeptId).append("&")
                .append("houseDeptName=").append(houseDeptName).append("&")
                .append("breedType=").append(breedType);

        return queryStringBuilder.toString();
    }

    /**
     * getBleGroup requests groups by house, breed type, week age, batch id and poultry type. On
     * success the table is rebuilt with a header row, followed by one row for each detail that has
     * an end weight, across all groups in order. A failed response leaves the old table in place.
     */
    public void getBleGroup() {
        houseMode.getBleGroup(bleOverviewAddBean.getHouseDeptId(), bleOverviewAddBean.getBreedType(), bleOverviewAddBean.getWeekAge(),
                bleOverviewAddBean.getBatchUidBle(), bleOverviewAddBean.getPoultryType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BleGroupingBean bleGroupingBean = (BleGroupingBean) dateBean;

                if (bleGroupingBean.isSucceeded()) {

                    getViewBinding().tableLayout.removeAllViews();
                    getViewBinding().tableLayout.setVisibility(View.GONE);
                    bleGroupList = bleGroupingBean.getData();

                    if (bleGroupList == null || bleGroupList.size() == 0) {
                        bleOverviewAddBean.setBleGroup(false);
                        getViewBinding().tableLayoutTv.setText(getString(R.string.未启用分群如需要请联系场长));
                    } else {

                        bleOverviewAddBean.setBleGroup(true);
                        getViewBinding().tableLayoutTv.setText(getString(R.string.若分群有误请联系场长));

                        getViewBinding().tableLayout.setVisibility(View.VISIBLE);
                        // 创建表头
                        TableRow headerRow = new TableRow(BleAddHouse1Activity.this);
                        headerRow.setBackgroundResource(R.color.colorBgF8);
                        TextView levelHeader = new TextView(BleAddHouse1Activity.this);
                        levelHeader.setText(getString(R.string.级别));
                        levelHeader.setGravity(Gravity.CENTER);
                        TextView rangeHeader = new TextView(BleAddHouse1Activity.this);
                        rangeHeader.setText(getString(R.string.范围));
                        rangeHeader.setGravity(Gravity.CENTER);
                        headerRow.addView(levelHeader);
                        headerRow.addView(rangeHeader);
                        getViewBinding().tableLayout.addView(headerRow);

                        // 创建表格内容
                        rowIndex = 0;
                        bleGroupList.forEach(bleGroup -> {
                            List<BleGroupDetail> bleGroupDetailList = bleGroup.getBleGroupDetailList();
                            // Details without an end weight are dropped before rendering, so they
                            // take no row and do not advance rowIndex.
                            bleGroupDetailList = bleGroupDetailList.stream().filter(data -> data.getEndWeight() != null).collect(Collectors.toList());

                            bleGroupDetailList.forEach(bleGroupDetail -> {

                                TableRow contentRow = new TableRow(BleAddHouse1Activity.this);
                                // Rows alternate starting with white at index 0, so the first data
                                // row contrasts with the header's colBgF8 background.
                                contentRow.setBackgroundResource(rowIndex % 2 == 0 ? R.color.white : R.color.colorBgF8); // 根据奇偶性设置背景色
                                TextView levelText = new TextView(BleAddHouse1Activity.this);
                                // The level is stored as a string and parsed to an int before it
                                // is looked up in BleGroupTool for its display text.
                                levelText.setText(BleGroupTool.getByCode(Integer.valueOf(bleGroupDetail.getLevel())).getDesc());
                                levelText.setGravity(Gravity.CENTER);
                                TextView rangeText = new TextView(BleAddHouse1Activity.this);
                                if (bleGroupDetail.getEndWeight() != null) {
                                    // That one end value is rendered as an open range. For
                                    // example, start 3000 gives ">3000", while start 1200 and end
                                    // 1500 give "1200~1500".
                                    if (bleGroupDetail.getEndWeight().equals("999999999")) {
                                        rangeText.setText(">" + bleGroupDetail.getStartWeight());
                                    } else {
                                        rangeText.setText(bleGroupDetail.getStartWeight() + "~" + bleGroupDetail.getEndWeight());
                                    }
                                }
                                rangeText.setGravity(Gravity.CENTER);
                                contentRow.addView(levelText);
                                contentRow.addView(rangeText);
                                getViewBinding().tableLayout.addView(contentRow);
                                rowIndex++; // 增加行索引
                            });
                        });
                    }
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 4000 reloads the grouping, whatever the result code is.
        if (requestCode == 4000) {
            getBleGroup();
        }
    }

    /**
     * Counts data rows across all groups during one table rebuild to pick the alternating row
     * color.
     */
    int rowIndex = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
