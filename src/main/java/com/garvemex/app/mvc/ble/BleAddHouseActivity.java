/*
 * Collects the settings for one weighing session (farm, house, batch, poultry type, strain, and
 * optional area and grouping configuration) into a single BleOverviewAddBean, then either launches
 * BleConnectActivity with it or returns it to the caller. Loading is a chain of asynchronous
 * callbacks: initData resolves the farm's org id, getDept loads and picks a house, houseName loads
 * that house's batches and fills the bean, and that reply starts the area-config and grouping
 * requests that rebuild their views. All of these callbacks write to the shared bean and to the
 * isBleAreaConfig and isBleGroup flags, which the confirm button then validates. A saved draft,
 * keyed by house id and poultry type, switches the screen into a mode that only offers to resume
 * the draft. A message posted over EventBus from the web configuration page reruns area config and
 * the house load.
 */
package com.garvemex.app.mvc.ble;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityBleAddHouseBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleAreaConfigBean;
import com.garvemex.app.global.bean.BleBatchBean;
import com.garvemex.app.global.bean.BleGroup;
import com.garvemex.app.global.bean.BleGroupDetail;
import com.garvemex.app.global.bean.BleGroupingBean;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SysOrg;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.BleGroupTool;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.global.tool.PoultryTypeTool;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.tool.AgeUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BleAddHouseActivity extends BaseActivity<ActivityBleAddHouseBinding> {

    /**
     * Filled once in initView in a fixed order; picker option indexes map straight onto this list,
     * and entry 0 is the default breed type.
     */
    List<PoultryTypeTool> poultryTypeList = new ArrayList<>();
    /**
     * Draft restored from SharedPreferences by getDataZc; when it is non-null, affirmGo opens it
     * instead of starting a new session.
     */
    BleOverviewAddBean bleOverviewAddBeanZc;
    /**
     * The one object that every picker and network callback writes into; it is passed on as the
     * "data" extra or bundle entry.
     */
    BleOverviewAddBean bleOverviewAddBean;
    /**
     * Strain choices for the current breed type; it is set to null when the house changes, so the
     * strain picker returns early until getVarietyIdList fills it again.
     */
    List<BreedingVarietyBean.Data> varietyIdList;
    /**
     * Area configuration entries for the current house and breed type; when the area switch is on,
     * a null or empty list blocks confirm.
     */
    List<BleAreaConfigBean.Data> data;
    /**
     * Starts true, so until the first area-config reply arrives the area section counts as enabled
     * but empty.
     */
    boolean isBleAreaConfig = true;
    boolean isBleGroup;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Shared instance used for the area-config and grouping requests; the other requests each
     * create a fresh HouseMode.
     */
    HouseMode houseMode = new HouseMode();
    List<BleGroup> bleGroupList;
    List<HouseLIstBean.Data> houseList;
    HouseLIstBean.Data houseData;
    /**
     * Reset to false on each batch load; set to true when the chosen batch already carries a
     * strain, and left false when the strain has to be picked from the list.
     */
    boolean isSlsstrainId;
    String farmName;
    String farmId;
    String deptId;
    /**
     * Id of the last chosen house; getDept uses it to reselect the same house when the list is
     * reloaded.
     */
    String houseId;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // The web page that edits area config posts this message; reloading area config and
        // rerunning houseName for the current house also refetches batches and grouping.
        if (event.getMessage().equals("finishWebBleAddHouseActivity")) {
            geBleAreaConfig();
            houseName(houseData);
        }
    }

    @Override
    protected void initView() {
        ((ViewBleFilterValue) findViewById(R.id.viewBleFilterValue)).setFragmentManager(getSupportFragmentManager());
        // Registration here is paired with unregister in onDestroy, so the activity stops
        // receiving events once it is gone.
        EventBus.getDefault().register(this);
        poultryTypeList.add(PoultryTypeTool.TOE);
        poultryTypeList.add(PoultryTypeTool.ONE);
        poultryTypeList.add(PoultryTypeTool.THREE);

        ((ViewTotHeader) findViewById(R.id.viewTotHeader)).into(ResourceTool.resString(R.string.基础信息), false);

        // The bean is built only once; type "add" later sends confirm down the BleConnectActivity
        // path.
        if (bleOverviewAddBean == null) {
            bleOverviewAddBean = new BleOverviewAddBean();
            bleOverviewAddBean.setPoultryType(2);
            farmName = getIntent().getStringExtra("farmName");
            titleName.setText(farmName);
            farmId = getIntent().getStringExtra("farmId");
            bleOverviewAddBean.setType("add");
            // The id is joined with an empty string so the breed type is stored as text, which is
            // the form the network calls read back.
            bleOverviewAddBean.setBreedType(poultryTypeList.get(0).getId() + "");
            getViewBinding().poultryType.setText(poultryTypeList.get(0).getName());
            bleOverviewAddBean.setFarmDeptName(farmName);
        }

    }

    @Override
    protected void initData() {
        // The batch hint gets one tappable word that opens the web page for adding a batch,
        // passing the token, language, groupId and the farm id from the intent.
        textview(getViewBinding().addBatchTv, ResourceTool.resString(R.string.当前没有可称重的批次), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(BaseApplication.instance, WebActivity.class);
                String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");
                String token = SPUtils.getString(BaseApplication.instance, "token", "");
                String parmas = "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId +
                        "&farmDeptId=" + getIntent().getStringExtra("farmId");
                intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEBatchManage/add" + parmas);
                intent.putExtra("title", Fast.ADDBATCH.getName());
                intent.putExtra("titleName", getIntent().getStringExtra("titleName"));
                // The activity is started from the application context rather than an Activity,
                // and that requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
            }
        });

        ((ViewTotHeader) getViewBinding().line2.findViewById(R.id.viewTotHeader)).into(ResourceTool.resString(R.string.称重配置), false);

        // getDept filters houses by deptId, so the org id for farmId is fetched first and stored
        // on the bean before the houses are loaded.
        if (deptId == null) {
            new HouseMode().getDeptOrgTrans(farmId, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    SysOrg data = (SysOrg) dateBean;
                    // A null reply leaves deptId null, and then no houses are loaded.
                    if (data != null) {
                        SysOrg.Data data1 = data.getData();
                        deptId = data1.getId();
                        bleOverviewAddBean.setFarmDeptId(deptId);
                        getDept();
                    }
                }
            });
        } else if (deptId != null) {
            getDept();
        }


        // One listener, shared by all ten clickable views, dispatches on the view id.
        NoDoubleClickListener onClick = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                switch (v.getId()) {
                    // Both grouping buttons open the grouping fragment with the current bean under
                    // request code 4000; onActivityResult reloads grouping when it returns.
                    case R.id.updateBleGroup:
                    case R.id.addBleGroup:
                        bundle.putSerializable("data", bleOverviewAddBean);
                        toFragmentForResult(VeinRouter.BLEGROUPINGFRAGMENT.setBundle(bundle), 4000);
                        break;
                    case R.id.updateBleAreaConfig:
                        // These web pages get their query from str(); the EventBus message they
                        // post on return triggers the reload.
                        toIntent("aifarmApp/layerAnalysis/BLEWeightAreaConfig/edit", getString(R.string.分栏设置));
                        break;
                    case R.id.addBleAreaConfig:
                        toIntent("aifarmApp/layerAnalysis/BLEWeightAreaConfig/add", getString(R.string.分栏设置));
                        break;
                    // Checks run in order: a batch must be chosen, then area config must exist if
                    // enabled, then grouping must exist if enabled. The first failure shows a
                    // toast and returns without finishing.
                    case R.id.affirm:
                        if (TextUtils.isEmpty(bleOverviewAddBean.getBatchUidBle())) {
                            ToastUtils.showToast(getString(R.string.批次不能为空));
                            return;
                        }
                        // Turning the area switch off skips this check, even when no entries
                        // exist.
                        if (isBleAreaConfig && (data == null || data.size() == 0)) {
                            ToastUtils.showToast(getString(R.string.还未进行分区配置));
                            return;
                        }
                        if (isBleGroup && (bleGroupList == null || bleGroupList.size() == 0)) {
                            ToastUtils.showToast(getString(R.string.还未进行分群配置));
                            return;
                        }

                        // The flags are copied onto the bean so the next screen knows which
                        // configurations apply.
                        bleOverviewAddBean.setBleGroup(isBleGroup);
                        bleOverviewAddBean.setBleAreaConfig(isBleAreaConfig);

                        // LocalDate.toString gives the ISO-8601 yyyy-MM-dd form of today's date.
                        bleOverviewAddBean.setWeightTime(LocalDate.now().toString());
                        // Type "add" launches BleConnectActivity, and type "upData" returns the
                        // bean with result code 3000; any other type only finishes.
                        if (bleOverviewAddBean.getType().equals("add")) {
                            // 将数据传递给下一个Activity （BleConnectActivity）
                            Intent intent = new Intent(BleAddHouseActivity.this, BleConnectActivity.class);
                            intent.putExtra("deptId", deptId);
                            intent.putExtra("farmId", farmId);
                            intent.putExtra("farmName", farmName);
                            intent.putExtra("data", bleOverviewAddBean);
                            intent.putExtra("title", getString(R.string.随手称));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BaseApplication.instance.startActivity(intent);
                        } else if (bleOverviewAddBean.getType().equals("upData")) {
                            Intent intent = new Intent();
                            // 添加需要传递的数据
                            intent.putExtra("data", bleOverviewAddBean);
                            // 设置结果代码和意图
                            setResult(3000, intent);
                        }
                        // Once the checks pass, the activity finishes whichever branch ran.
                        finish();
                        break;
                    case R.id.affirmGo:
                            // Resumes the saved draft; the page title is the farm name, a dash,
                            // and the draft's house name.
                            if (bleOverviewAddBeanZc == null) return;
                            bundle.putSerializable("data", bleOverviewAddBeanZc);
                            bundle.putString("name", farmName + "-" + bleOverviewAddBeanZc.getHouseDeptName());
                            bundle.putString("farmId", farmId);
                            toFragmentPage(VeinRouter.BLEOVERVIEWDETAILSSTAGING.setBundle(bundle));
                            finish();
                        break;
                    case R.id.batchUidBleRelativeLayout:
                        // The batch picker opens only when the current house has batches.
                        if (dataBleBatchList != null && dataBleBatchList.size() != 0) {
                            OptionsPickerView pvOptions1 = PvOptions.initOptionPicker1(BleAddHouseActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    // Picking a batch copies all of its fields onto the bean. An
                                    // empty strain name loads the strain list, which auto-picks
                                    // its first entry. Area config and grouping are then reloaded
                                    // because their requests depend on breed type, week age and
                                    // batch id.
                                    isSlsstrainId = false;
                                    BleBatchBean.Data data = dataBleBatchList.get(options1);
                                    getViewBinding().batchUidBle.setText(data.getBatchCode());
                                    bleOverviewAddBean.setBatchCode(data.getBatchCode());
                                    bleOverviewAddBean.setBreedType(data.getBreedType() + "");
                                    bleOverviewAddBean.setBatchUidBle(data.getId());
                                    bleOverviewAddBean.setStrainId(data.getStrainId());
                                    bleOverviewAddBean.setDayAge(data.getDayAge());
                                    bleOverviewAddBean.setWeekAge(data.getWeekAge());
                                    bleOverviewAddBean.setStrainName(data.getStrainName());
                                    getViewBinding().varietyId.setText(data.getStrainName());
                                    if (TextUtils.isEmpty(data.getStrainName())) {
                                        getVarietyIdList();
                                    } else {
                                        isSlsstrainId = true;
                                    }
                                    // Day age and week age both come from the picked batch.
                                    String agedBle = AgeUtils.getAgedBle(bleOverviewAddBean.getWeekAge(), bleOverviewAddBean.getDayAge());
                                    getViewBinding().weekAge.setText(agedBle);
                                    geBleAreaConfig();
                                    getBleGroup();
                                }
                            });
                            if (houseList == null) return;
                            pvOptions1.setPicker(dataBleBatchList.stream().map(data -> data.getBatchCode()).collect(Collectors.toList()));
                            pvOptions1.show();
                        }
                        break;
                    case R.id.poultryTypeRelativeLayout:
                        // Changing poultry type only rechecks the draft under the new key; the
                        // batch list and the other selections are left as they are.
                        OptionsPickerView pvOptions2 = PvOptions.initOptionPicker1(BleAddHouseActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().poultryType.setText(poultryTypeList.get(options1).getName());
                                bleOverviewAddBean.setPoultryType(poultryTypeList.get(options1).getId());
                                getDataZc();
                            }
                        });
                        if (poultryTypeList == null) return;
                        pvOptions2.setPicker(poultryTypeList.stream().map(tool -> tool.getName()).collect(Collectors.toList()));
                        pvOptions2.show();
                        break;
                    case R.id.varietyIdRelativeLayout:
                        OptionsPickerView pvOptions3 = PvOptions.initOptionPicker1(BleAddHouseActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                varietyId(options1);
                            }
                        });
                        if (varietyIdList == null) return;
                        // Each strain is labelled by combining its manufacturer and strain name
                        // through ManufacturerStrainName.
                        pvOptions3.setPicker(varietyIdList.stream().map(data -> ManufacturerStrainName.getContent(data.getManufacturer(), data.getStrainName())).collect(Collectors.toList()));
                        pvOptions3.show();
                        break;
                    case R.id.houseNameRelativeLayout:
                        OptionsPickerView pvOptions4 = PvOptions.initOptionPicker1(BleAddHouseActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // A new house clears the strain list; houseName then reloads the
                                // batches and everything that depends on them.
                                houseData = houseList.get(options1);
                                varietyIdList = null;
                                houseName(houseData);
                            }
                        });
                        if (houseList == null) return;
                        pvOptions4.setPicker(houseList.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                        pvOptions4.show();
                        break;
                }
            }
        };
        getViewBinding().updateBleGroup.setOnClickListener(onClick);
        getViewBinding().addBleGroup.setOnClickListener(onClick);
        getViewBinding().updateBleAreaConfig.setOnClickListener(onClick);
        getViewBinding().addBleAreaConfig.setOnClickListener(onClick);
        getViewBinding().batchUidBleRelativeLayout.setOnClickListener(onClick);
        getViewBinding().poultryTypeRelativeLayout.setOnClickListener(onClick);
        getViewBinding().varietyIdRelativeLayout.setOnClickListener(onClick);
        getViewBinding().houseNameRelativeLayout.setOnClickListener(onClick);
        getViewBinding().affirm.setOnClickListener(onClick);
        getViewBinding().affirmGo.setOnClickListener(onClick);

    }

    /**
     * The URL is the H5 base, then the page path, then the str() query; the title bar shows farm
     * name, a dash, and house name.
     */
    public void toIntent(String str, String title) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", ConfigUtils.h5url() + str +
                str());
        intent.putExtra("titleName", bleOverviewAddBean.getFarmDeptName() + "-" + bleOverviewAddBean.getHouseDeptName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Every form section is hidden first, then the draft stored under house id + poultry type +
     * "BleOverviewActivity" is looked up. For example, house "12" with poultry type 2 gives the
     * key "122BleOverviewActivity". A draft found while the type is "add" shows only affirmGo and
     * the notice; otherwise the form comes back.
     */
    public void getDataZc() {
        getViewBinding().carLinearLayout12.setVisibility(View.GONE);
        getViewBinding().affirm.setVisibility(View.GONE);
        getViewBinding().affirmGo.setVisibility(View.GONE);
        getViewBinding().weekAgeLinearLayout.setVisibility(View.GONE);
        getViewBinding().varietyIdLinearLayout.setVisibility(View.GONE);
        getViewBinding().attentionLinearLayout.setVisibility(View.GONE);

        // SPUtils returns "" when nothing is stored under the key, and TextUtils.isEmpty treats
        // that as no draft.
        String string = SPUtils.getString(this, bleOverviewAddBean.getHouseDeptId() + bleOverviewAddBean.getPoultryType() + "BleOverviewActivity", "");
        if (!TextUtils.isEmpty(string) && bleOverviewAddBean.getType().equals("add")) {
            bleOverviewAddBeanZc = JsonUtils.fromJson(string, BleOverviewAddBean.class);
            getViewBinding().affirmGo.setVisibility(View.VISIBLE);
            getViewBinding().attentionLinearLayout.setVisibility(View.VISIBLE);
            String attentionText = getString(R.string.您有尚未提交的称重数据请先进行处理);
            getViewBinding().attention.setText(attentionText);
        } else {
            getViewBinding().carLinearLayout12.setVisibility(View.VISIBLE);
            getViewBinding().affirm.setVisibility(View.VISIBLE);
            getViewBinding().weekAgeLinearLayout.setVisibility(View.VISIBLE);
            getViewBinding().varietyIdLinearLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Loads the houses (first argument 15) and keeps only those whose parentId equals deptId. With
     * no houseId the first one is chosen; otherwise the entry with a matching id is chosen. When
     * nothing is set, nothing is displayed.
     */
    public void getDept() {
        new HouseMode().getHouseList(15, deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                houseList = (List<HouseLIstBean.Data>) dateBean;
                // An empty or null reply leaves houseList as received, and the house picker will
                // show that.
                if (houseList == null || houseList.size() == 0) return;
                houseList = houseList.stream()
                        .filter(data -> data.getParentId().equals(deptId))
                        .collect(Collectors.toList());

                if (houseId == null && houseList.size() != 0) {
                    houseData = houseList.get(0);
                } else {
                    houseList.forEach(data -> {
                        if (data.getId().equals(houseId)) {
                            houseData = data;
                        }
                    });
                }
                if (houseData == null) return;
                houseName(houseData);
            }
        });
    }

    /**
     * i must be a valid index into varietyIdList; the strain name stored is the combined label as
     * displayed, not the raw strain name.
     */
    public void varietyId(int i) {
        bleOverviewAddBean.setStrainId(varietyIdList.get(i).getId());
        getViewBinding().varietyId.setText(ManufacturerStrainName.getContent(varietyIdList.get(i).getManufacturer(), varietyIdList.get(i).getStrainName()));
        bleOverviewAddBean.setStrainName(getViewBinding().varietyId.getText().toString());
    }

    /**
     * Sets the house on the bean and rechecks the draft, then loads the batches for this house and
     * the current poultry type. The first batch is selected by default. Area config and grouping
     * reload only on a successful reply, after the bean's batch fields are set.
     */
    public void houseName(HouseLIstBean.Data data) {
        getViewBinding().houseName.setText(data.getDeptName());
        houseId = data.getId();
        bleOverviewAddBean.setHouseDeptId(houseId);
        bleOverviewAddBean.setHouseDeptName(data.getDeptName());
        getDataZc();

        new HouseMode().geBleBatchList(1, houseId, bleOverviewAddBean.getPoultryType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BleBatchBean dateBean1 = (BleBatchBean) dateBean;
                // Reset before the reply is checked, so a failed or null reply leaves the flag
                // false.
                isSlsstrainId = false;
                if (dateBean1 == null) return;
                if (dateBean1.isSucceeded()) {
                    dataBleBatchList = dateBean1.getData();
                    // With no batches, the add-batch hint appears and the batch id is cleared,
                    // which makes confirm refuse with the empty-batch toast.
                    if (dataBleBatchList == null || dataBleBatchList.size() == 0) {
                        getViewBinding().batchLinearLayout.setVisibility(View.VISIBLE);
                        getViewBinding().batchUidBle.setText(null);
                        bleOverviewAddBean.setBatchUidBle(null);
                        bleOverviewAddBean.setBatchCode(null);
                    } else {
                        getViewBinding().batchLinearLayout.setVisibility(View.GONE);
                        BleBatchBean.Data data = dataBleBatchList.get(0);
                        getViewBinding().batchUidBle.setText(data.getBatchCode());
                        bleOverviewAddBean.setBatchUidBle(data.getId());
                        bleOverviewAddBean.setBatchCode(data.getBatchCode());
                        bleOverviewAddBean.setDayAge(data.getDayAge());
                        bleOverviewAddBean.setWeekAge(data.getWeekAge());
                        bleOverviewAddBean.setBreedType(data.getBreedType() + "");
                        String agedBle = AgeUtils.getAgedBle(data.getWeekAge(), data.getDayAge());
                        getViewBinding().weekAge.setText(agedBle);
                        bleOverviewAddBean.setStrainId(data.getStrainId());
                        bleOverviewAddBean.setStrainName(data.getStrainName());
                        getViewBinding().varietyId.setText(data.getStrainName());

                        // A strain id of 0 or an empty name means the strain must be picked, so
                        // the list is loaded. Otherwise the strain field is shown as fixed: its
                        // background and arrow are removed and its text is dark.
                        if (data.getStrainId() == 0 || TextUtils.isEmpty(data.getStrainName())) {
                            getVarietyIdList();
                        } else {
                            isSlsstrainId = true;
                            getViewBinding().varietyId.setBackground(null);
                            getViewBinding().varietyIdImg.setVisibility(View.GONE);
                            getViewBinding().varietyId.setTextColor(ResourceTool.resColor(R.color.color333));
                        }
                    }

                    geBleAreaConfig();
                    getBleGroup();
                }
            }
        });
    }


    /**
     * Requests strains for the bean's breed type and auto-selects the first through varietyId(0);
     * an empty reply leaves the previous strain in place.
     */
    public void getVarietyIdList() {
        new DictionariesModel().getBreedingBle(bleOverviewAddBean.getBreedType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                varietyIdList = (List<BreedingVarietyBean.Data>) dateBean;
                if (varietyIdList == null || varietyIdList.size() == 0) return;
                varietyId(0);
            }
        });
    }

    /**
     * The switch UI is refreshed with the current state before the request is sent. On success the
     * grid is rebuilt, and isBleAreaConfig is set by whether any entries came back, which
     * overrides the user's earlier toggle. For example, titles "A" and "B" become two views, "•A"
     * and "•B".
     */
    public void geBleAreaConfig() {
        addBleAreaConfig();
        houseMode.geBleAreaConfig(bleOverviewAddBean.getHouseDeptId(), bleOverviewAddBean.getBreedType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BleAreaConfigBean dateBean1 = (BleAreaConfigBean) dateBean;
                if (dateBean1.isSucceeded()) {
                    data = dateBean1.getData();
                    getViewBinding().gridLayout.removeAllViews();
                    if (data == null || data.size() == 0) {
                        isBleAreaConfig = false;
                    } else {
                        isBleAreaConfig = true;
                        getViewBinding().gridLayout.removeAllViews();
                        for (int i = 0; i < data.size(); i++) {
                            TextView textView = new TextView(BleAddHouseActivity.this);
                            textView.setTextColor(Color.BLACK); // Set non-bullet part of text color to black
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // Set text size to 14sp

                            String areaTitle = data.get(i).getAreaTitle();
                            SpannableString spannableString = new SpannableString("•" + areaTitle);
                            // The span range 0 to 1 covers only the leading bullet character, so
                            // only the bullet is gray and the title stays black.
                            spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            textView.setText(spannableString);

                            // Add some padding for visual separation
                            textView.setPadding(10, 10, 20, 10);

                            getViewBinding().gridLayout.addView(textView);
                        }
                    }
                    addBleAreaConfig();
                    // The toggle listener is set again on each successful reply; it flips the flag
                    // and redraws without refetching.
                    getViewBinding().imgBleAreaConfig.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isBleAreaConfig = !isBleAreaConfig;
                            addBleAreaConfig();
                        }
                    });
                }
            }
        });
    }

    /**
     * When enabled, exactly one of the two buttons is shown: edit when entries exist, add when
     * there are none. When disabled, both buttons and the grid are hidden, and the switch icon
     * changes.
     */
    public void addBleAreaConfig() {
        getViewBinding().imgBleAreaConfig.setImageResource(isBleAreaConfig ? R.mipmap.ic_kg_k_lv : R.mipmap.ic_kg_g_lv);
        getViewBinding().gridLayout.setVisibility(isBleAreaConfig ? View.VISIBLE : View.GONE);
        getViewBinding().updateBleAreaConfig.setVisibility(isBleAreaConfig && data != null && data.size() != 0 ? View.VISIBLE : View.GONE);
        getViewBinding().addBleAreaConfig.setVisibility(isBleAreaConfig && (data == null || data.size() == 0) ? View.VISIBLE : View.GONE);
    }


    /**
     * Builds the query string for the web configuration pages. Only the two names are URL-encoded
     * with Uri.encode; the token, ids and breed type are joined as they are.
     */
    public String str() {
        String token = SPUtils.getString(BaseApplication.instance, "token", "");
        String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");
        return "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId +
                "&farmDeptId=" + bleOverviewAddBean.getFarmDeptId() +
                "&farmDeptName=" + Uri.encode(bleOverviewAddBean.getFarmDeptName()) +
                "&houseDeptId=" + bleOverviewAddBean.getHouseDeptId() +
                "&houseDeptName=" + Uri.encode(bleOverviewAddBean.getHouseDeptName()) +
                "&breedType=" + bleOverviewAddBean.getBreedType();
    }

    /**
     * The request is keyed by house, breed type, week age, batch id and poultry type, so it has to
     * run after the batch fields are set. On success the table is rebuilt with a header row plus
     * one row per detail that has an end weight, across all groups.
     */
    public void getBleGroup() {
        imgBleGroup();
        houseMode.getBleGroup(bleOverviewAddBean.getHouseDeptId(), bleOverviewAddBean.getBreedType(),
                bleOverviewAddBean.getWeekAge(), bleOverviewAddBean.getBatchUidBle(), bleOverviewAddBean.getPoultryType(), new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        BleGroupingBean data = (BleGroupingBean) dateBean;
                        if (data.isSucceeded()) {
                            getViewBinding().tableLayout.removeAllViews();
                            getViewBinding().tableLayout.setVisibility(View.GONE);
                            bleGroupList = data.getData();
                            if (bleGroupList == null || bleGroupList.size() == 0) {
                                isBleGroup = false;
                            } else {
                                getViewBinding().tableLayout.setVisibility(View.VISIBLE);
                                isBleGroup = true;
                                TableRow headerRow = new TableRow(BleAddHouseActivity.this);
                                headerRow.setBackgroundResource(R.color.colorBgF8);
                                TextView headerTextView1 = new TextView(BleAddHouseActivity.this);
                                headerTextView1.setText(getString(R.string.级别));
                                headerTextView1.setGravity(Gravity.CENTER);
                                TextView headerTextView2 = new TextView(BleAddHouseActivity.this);
                                headerTextView2.setText(getString(R.string.范围));
                                headerTextView2.setGravity(Gravity.CENTER);
                                headerRow.addView(headerTextView1);
                                headerRow.addView(headerTextView2);
                                getViewBinding().tableLayout.addView(headerRow);
                                // The counter is a field because Java lambdas cannot change local
                                // variables. It runs on across groups, so two details in the first
                                // group and one in the second get indexes 0, 1, 2: white,
                                // colorBgF8, white.
                                rowIndex = 0;
                                bleGroupList.forEach(bleGroup -> {
                                    List<BleGroupDetail> groupDetailList = bleGroup.getBleGroupDetailList();
                                    groupDetailList = groupDetailList.stream().filter(showData -> showData.getEndWeight() != null).collect(Collectors.toList());
                                    groupDetailList.forEach(showData -> {
                                        TableRow row = new TableRow(BleAddHouseActivity.this);
                                        row.setBackgroundResource(rowIndex % 2 == 0 ? R.color.white : R.color.colorBgF8);
                                        TextView textView1 = new TextView(BleAddHouseActivity.this);
                                        // The level text is parsed with Integer.valueOf and mapped
                                        // through BleGroupTool to its label; text that is not a
                                        // number throws NumberFormatException.
                                        textView1.setText(BleGroupTool.getByCode(Integer.valueOf(showData.getLevel())).getDesc());
                                        textView1.setGravity(Gravity.CENTER);
                                        TextView textView2 = new TextView(BleAddHouseActivity.this);
                                        if (showData.getEndWeight() != null) {
                                            // An end weight equal to this exact string shows only
                                            // the start weight after ">", so start "2.0" shows
                                            // ">2.0"; otherwise start "1.2" and end "1.5" show
                                            // "1.2~1.5".
                                            if (showData.getEndWeight().equals("999999999")) {
                                                textView2.setText(">" + showData.getStartWeight());
                                            } else {
                                                textView2.setText(showData.getStartWeight() + "~" + showData.getEndWeight());
                                            }
                                        }

                                        textView2.setGravity(Gravity.CENTER);
                                        row.addView(textView1);
                                        row.addView(textView2);
                                        getViewBinding().tableLayout.addView(row);
                                        rowIndex++;
                                    });
                                });
                            }
                        }
                        // Runs whether or not the reply succeeded, so the switch always reflects
                        // the current flag and list.
                        imgBleGroup();
                        getViewBinding().imgBleGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isBleGroup = !isBleGroup;
                                imgBleGroup();
                            }
                        });
                    }
                });
    }

    /**
     * Same pattern as addBleAreaConfig: the icon and table follow the flag, and only one of edit
     * or add is visible, depending on whether any groups exist.
     */
    public void imgBleGroup() {
        getViewBinding().imgBleGroup.setImageResource(isBleGroup ? R.mipmap.ic_kg_k_lv : R.mipmap.ic_kg_g_lv);
        getViewBinding().tableLayout.setVisibility(isBleGroup ? View.VISIBLE : View.GONE);
        getViewBinding().updateBleGroup.setVisibility(isBleGroup && bleGroupList != null && bleGroupList.size() != 0 ? View.VISIBLE : View.GONE);
        getViewBinding().addBleGroup.setVisibility(isBleGroup && (bleGroupList == null || bleGroupList.size() == 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Row counter shared with the lambdas in getBleGroup; it is reset to 0 on each rebuild so the
     * stripes start with white.
     */
    int rowIndex = 0;
    /**
     * Batches of the current house; index i in the batch picker is entry i here.
     */
    List<BleBatchBean.Data> dataBleBatchList;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for request 4000 reloads grouping, including a cancelled return.
        if (requestCode == 4000) {
            getBleGroup();
        }
    }

    /**
     * The tappable range is the first occurrence of R.string.此处 if the text contains it, otherwise
     * of R.string.创建. If neither appears, start is -1 and setSpan throws for the invalid range.
     */
    public void textview(TextView tv, String text, ClickableSpan clickableSpan) {
        SpannableString spannableString = new SpannableString(text);
        int start = text.contains(getString(R.string.此处)) ? text.indexOf(getString(R.string.此处)) : text.indexOf(getString(R.string.创建));
        int end = start + (text.contains(getString(R.string.此处)) ? getString(R.string.此处) : getString(R.string.创建)).length();

        spannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the event subscription ends with the
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
