/*
 * Shows one feeder's live details for a house and lets the user switch between the house's
 * feeders. initData asks FeedingPresenter for the feeder list. The afListData callback caches that
 * list in feedingData, builds stringList of feeder ids and calls getData, which finds the record
 * whose id equals afId and fills the views from it. afId, gatewayCode and subId are shared state:
 * the picker, a scanned device code and the arguments all set afId, and getData then reloads the
 * other two from the matched record. Each getData call also puts fresh settings, food and water
 * child fragments in place, built from the current ids.
 */
package com.garvemex.app.feeding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFeedingFieldBinding;
import com.garvemex.app.feeding.setting.AfSowTypeStatus;
import com.garvemex.app.feeding.setting.FeedingSettingFragment;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.FeedingFarmHouseDataBean;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.bean.FeedingUnitBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.tool.Code;
import com.garvemex.app.mvc.view.AlarmLinerLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedingFieldFragment extends BaseFragment<FragmentFeedingFieldBinding> implements FeedingContract.getAfListData1 {
    /**
     * Results that come back with this request code are read as scanned content in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 100;
    FeedingPresenter feedingPresenter;
    FeedingFieldAdapter feedingDialogAdapter;
    String houseId;
    /**
     * Feeder records from the last list response. This stays null until afListData stores a list,
     * and getData does nothing while it is null.
     */
    List<FeedingHouseDataBean.Data> feedingData;
    String eraMark;
    int afDevType;
    int afId;
    private int subId;
    int gatewayCode;
    List<GeneralData> list;
    /**
     * Feeder ids in the same order as feedingData, so the picker's row index maps straight to an
     * id. It is rebuilt empty on every response and filled only when the response succeeded.
     */
    private List<Integer> stringList;
    String afSwVersion = "--";
    /**
     * Index of the last picked row, handed back to the picker so it reopens on that row.
     */
    int select;
    private boolean onlineStatus;

    //传入的料线列表
    List<FeedingUnitBean.FieldList> fieldList;

    AlarmLinerLayout alarmLinerLayout;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void initView() {
        houseId = getArguments().getString("houseId");
        fieldList = (List<FeedingUnitBean.FieldList>) getArguments().getSerializable("fieldList");
        alarmLinerLayout = getView().findViewById(R.id.alarmLinerLayout);

        swipeRefreshLayout = getView().findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing redraws from the cached feedingData and does not ask the presenter
                // again, so the spinner is stopped right after.
                getData();
                // 刷新完成，告知SwipeRefreshLayout
                swipeRefreshLayout.setRefreshing(false);
            }
        });


        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.saoyisao);
        SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView_message);
        // Uses three grid columns when the language is Chinese and two otherwise.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Language.isZh() ? 3 : 2));
        recyclerView.setAdapter(feedingDialogAdapter = new FeedingFieldAdapter());
    }

    @Override
    protected void initData() {
        subId = getArguments().getInt("subId");
        afId = getArguments().getInt("afId");
        gatewayCode = getArguments().getInt("gatewayCode");
        feedingPresenter = new FeedingPresenter(this);
        // The answer arrives in afListData. Until then feedingData is null and getData returns at
        // once.
        feedingPresenter.getAfList(gatewayCode, subId, houseId);


        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                switch (v.getId()) {
                    case R.id.name:
                        OptionsPickerView StatusPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                                select = options1;
                                // Picking the feeder that is already shown returns without
                                // redrawing.
                                if (afId == stringList.get(select))
                                    return;

                                afId = stringList.get(select);

                                getData();

                            }
                        });
                        // Starts the picker on the previously chosen row, over the ids collected
                        // by afListData.
                        StatusPickerView.setSelectOptions(select);
                        StatusPickerView.setPicker(stringList);
                        StatusPickerView.show();
                        break;
                    case R.id.modifyThe:
                        // details is the record getData matched last, or null if nothing has been
                        // shown yet.
                        bundle.putSerializable("details", details);
                        bundle.putString("name", name.getText().toString());
                        toFragmentPage(VeinRouter.FEEDINGCOMMONLYUSEDPARAMETERSFRAGMENT.setBundle(bundle));
                        break;
                    case R.id.alarmLinerLayout:
                        bundle.putString("houseId", houseId);
                        bundle.putSerializable("details", details);
                        // The title joins the farm name with the feeder name, e.g. a farm name
                        // followed by "(12-5)".
                        bundle.putString("name", getViewBinding().framName.getText().toString() + "(" + name.getText().toString() + ")");
                        toFragmentPage(VeinRouter.FEEDINGALARMFRAGMENT.setBundle(bundle));
                        break;
                    case R.id.core_iv_right:
                        new Code(FeedingFieldFragment.this).sweep(FeedingFieldFragment.this.getContext());
                        break;
                }
            }
        };
        alarmLinerLayout.setOnClickListener(noDoubleClickListener);
        getViewBinding().modifyThe.setOnClickListener(noDoubleClickListener);
        getViewBinding().frameLayoutAlarm.setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.name).setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.core_iv_right).setOnClickListener(noDoubleClickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Scanned text is read from the "codedContent" extra. Text containing "{" is treated as
        // JSON and handled by its type; other text containing "http" is opened in WebActivity.
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(content)){
                        LogUtils.e(content);
                        if (content.contains("{")){
                            Bundle bundle = new Bundle();
                            Map<String, Object> map = new HashMap<>();
                            try
                            {
                                // Every value is read with getString, so numbers in the JSON end
                                // up as text and are parsed below. A parse error leaves the map
                                // empty or only partly filled.
                                JSONObject object = new JSONObject(content);
                                Iterator<String> it = object.keys();
                                while(it.hasNext()){
                                    String key = it.next();
                                    String value = object.getString(key);
                                    map.put(key,value);
                                }
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace();
                            }

                            if (map.get("type") != null && !TextUtils.isEmpty(map.get("type").toString())){
                                int type = Integer.valueOf(map.get("type").toString());
                                //1设备
                                if (type==1) {
                                    if (!TextUtils.isEmpty(map.get("msg").toString())){
                                        try {
                                            // msg holds "gatewayCode,afId": "12,5" gives gateway
                                            // 12 and feeder 5. A non-number or a missing comma
                                            // drops the scan without redrawing.
                                            int code = Integer.valueOf(map.get("msg").toString().split(",")[0]);
                                            afId = Integer.valueOf(map.get("msg").toString().split(",")[1]);
                                            gatewayCode = code;
                                        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                        // getData looks the scanned afId up among the cached
                                        // feeders and then overwrites gatewayCode and subId with
                                        // the values of whichever record it ends up with.
                                        getData();
                                    }
                                }else if (type==2){
                                    if (!TextUtils.isEmpty(map.get("msg").toString())){
                                        String url = map.get("msg").toString();
                                    }
                                }
                            }
                        }else if (content.contains("http")) {
                            Intent intent = new Intent(getContext(),WebActivity.class);
                            intent.putExtra("url",content);
                            startActivity(intent);
                        }
                    }
                }
            }
        }else if (requestCode == 3000 && requestCode == 3000){
            getData();
        }
    }

    /**
     * Holds the last matched record across calls and is not cleared before a new search. If no
     * feeder has the current afId, the previous record is shown again and afId is reset to that
     * record's id.
     */
    FeedingHouseDataBean.Data details = null;

    public void getData() {
        if (feedingData == null)
            return;

        //获取本舍本版数据
        feedingData.forEach(items -> {
            if (items.getAfId() == afId) {
                details = items;
            }
        });

        if (details == null)
            return;

        // Brings the shared ids in line with the record, so the bundles and child fragments below
        // use consistent values.
        gatewayCode = details.getGatewayCode();
        subId = details.getSubId();
        afId = details.getAfId();

        FeedingHouseDataBean.Data.BreedBInfo breedBInfo = details.getBreedBInfo();
        FeedingHouseDataBean.Data.SetupBInfo setupBInfo = details.getSetupBInfo();
        FeedingHouseDataBean.Data.SetupCInfo setupCInfo = details.getSetupCInfo();
        FeedingHouseDataBean.Data.BreedCInfo breedCInfo = details.getBreedCInfo();
        FeedingHouseDataBean.Data.UsedInfo usedInfo = details.getUsedInfo();
        FeedingHouseDataBean.Data.StatusInfo statusInfo = details.getStatusInfo();

        // Stays 0 when statusInfo is missing, and that 0 is still passed to AfSowTypeStatus.codeOf
        // below.
        int afSowType = 0;
        if (statusInfo != null) {
            afSowType = statusInfo.getPigStatus();
            eraMark = TextUtils.isEmpty(statusInfo.getEraMark()) ? "--" : statusInfo.getEraMark();
            getViewBinding().tvEar.setText(getString(R.string.耳标号) + ": " + eraMark);
            afDevType = statusInfo.getAfDevType();
            afSwVersion = statusInfo.getAfSwVersion() + "";
            onlineStatus = statusInfo.isOnline();
        }

        // Fallback name built from the ids, e.g. gateway 12 and feeder 5 give "12-5". It is used
        // only when no "name" argument was passed.
        if (getArguments().getString("name") == null)
            name.setText(details.getGatewayCode() + "-" + details.getAfId());

        // Placeholder rows with "--" values keep the grid filled. For types 0 and 1 they are
        // replaced below once setupBInfo exists.
        list = new ArrayList<>();
        list.add(new GeneralData(getString(R.string.单日拱食下料量), "--", R.color.colorMain));
        list.add(new GeneralData(getString(R.string.延时等级), "--", R.color.colorMain));
        list.add(new GeneralData(I18nUnitTool.text(R.string.水料比, "ml/g"), "--", R.color.colorMain));

        feedingDialogAdapter.setList(list, 2);

        String devTypeNames = "--";
        String dayAge = "--";

        // Types 0 and 1 read the B info blocks and types 2 and 3 read the C blocks. Any other type
        // keeps the placeholders and the "--" device name.
        if (afDevType == 0 || afDevType == 1) {
            if (setupBInfo != null) {
                getViewBinding().curAdjustFeed.setText(setupBInfo.getCurAdjustFeed() + "");

                list = new ArrayList<>();
                getViewBinding().cardViewTitle.setText(getString(R.string.饲喂器信息模式) + ": " + getString(setupBInfo.getFeedModel() == 0 ? R.string.自动1 : R.string.拱食1));
                // Type 1 shows only the delay grade. The daily feed and water ratio rows are added
                // for type 0 alone.
                if (afDevType == 0)
                    list.add(new GeneralData(getString(R.string.单日拱食下料量), setupBInfo.getEachFeedVal() + "", R.color.colorMain));
                list.add(new GeneralData(I18nUnitTool.text(R.string.延时等级, "min"), setupBInfo.getDelayGrade() + "", R.color.colorMain));
                if (afDevType == 0)
                    list.add(new GeneralData(I18nUnitTool.text(R.string.水料比, "ml/g"), setupBInfo.getWaterFoodRatio() + "", R.color.colorMain));

                feedingDialogAdapter.setList(list, 2);
            }

            if (breedBInfo != null) {
                getViewBinding().parityCnt.setText(breedBInfo.getParityCnt() + "");
                getViewBinding().litterVal.setText(afDevType == 0 ? breedBInfo.getLitterVal() + "" : "--");
                getViewBinding().backFat.setText(breedBInfo.getBackFat() + "");
            }

            if (usedInfo != null) {
                if (breedBInfo != null)
                    dayAge = breedBInfo.getDayAge() + "";
                getViewBinding().tvName.setText(I18nUnitTool.text(R.string.调整采食量, "g") + ":");
                getViewBinding().waterUsed.setText(usedInfo.getWaterUsed() + "");

                getViewBinding().tArchCntName.setText(getString(R.string.下料拱食次数) + "：");
                getViewBinding().tArchCnt.setText(usedInfo.getBlankingTimes() + "/" + usedInfo.getArchCnt());
            }

            getViewBinding().relative1.setVisibility(View.VISIBLE);
            devTypeNames = afDevType == 0 ? "NF01" : "NF02";
            getViewBinding().liner3.setVisibility(View.VISIBLE);
            getViewBinding().liner4.setVisibility(View.VISIBLE);
            getViewBinding().liner5.setVisibility(View.VISIBLE);

            // This device time is replaced further down by the server time whenever usedInfo
            // exists.
            if (statusInfo != null)
                getViewBinding().time.setText(statusInfo.getDevTimeA());

            // 进度条
            if (setupBInfo != null && usedInfo != null) {
                int max = setupBInfo.getMaxFeedVal();
                int current = usedInfo.getFoodUsed();
                int foodUsed = setupBInfo.getSetFeedVal();

                getViewBinding().progressbar.setMax(max);

                // Example with max 3000 and target 2000: a current value of 2500 is above target
                // and below max, so it gets the first style. 3100 is above max and gets the danger
                // style. 1500, or exactly 3000, gets the default green style.
                boolean isBox = current > foodUsed && current < max;
                boolean isDanger = current > max;

                Drawable testBackgroundDrawable = getResources().getDrawable(isBox ? R.drawable.progress_house3 : isDanger ? R.drawable.progress_house2 : R.drawable.progress_house1);
                getViewBinding().progressbar.setProgressDrawable(testBackgroundDrawable);
                getViewBinding().current.setTextColor(ContextCompat.getColor(getContext(), isBox ? R.color.color1296db : isDanger ? R.color.colordf85502 : R.color.green));

                getViewBinding().progressbar.setProgress(current);
                getViewBinding().current.setText(current + "g");
                getViewBinding().foodUsed.setText("/" + foodUsed + "g");

                // getWidth returns 0 until the bar has been laid out, and then the marker only
                // gets the label part of its width.
                int width = getViewBinding().progressbar.getWidth();

                // 按设定值占最大值的比例，换算出目标标记的宽度
                if (max != 0) {
                    // The marker width is the bar width times target/max, plus twice the label
                    // width. For example, width 600 with 2000/3000 gives 400 plus two label
                    // widths. The step is skipped when max is 0.
                    float voiteWidth = (foodUsed * 1.0f) / max;

                    int targetCount = new BigDecimal(width * voiteWidth).intValue();

                    ViewGroup.LayoutParams lpMb = getViewBinding().linmb.getLayoutParams();
                    lpMb.width = targetCount + getViewBinding().tvMb.getWidth() * 2;
                    getViewBinding().linmb.setLayoutParams(lpMb);
                }
            }
        } else if (afDevType == 2 || afDevType == 3) {
            //饲喂器信息
            getViewBinding().liner7.setVisibility(View.VISIBLE);
            getViewBinding().lineWaterUsed.setVisibility(View.GONE);
            devTypeNames = afDevType == 2 ? "NF03" : "NF10";
            getViewBinding().tvName.setText(getString(R.string.满料延时) + ":");

            if (breedCInfo != null)
                dayAge = breedCInfo.getDayAge() + "";

            if (setupCInfo != null) {
                getViewBinding().curAdjustFeed.setText(DateUtils.getContent(setupCInfo.getFullDelay()) + "s");
                getViewBinding().singleFeedVal.setText(DateUtils.getContent(setupCInfo.getEachFeedVal()) + "g");
            }

            if (usedInfo != null) {
                // Raw counts are divided by 100 before formatting, so 12345 becomes 123.45 L. Food
                // is handled the same way and shown in kg.
                getViewBinding().waterUsed.setText(BigDecimalUtil.roundReturnString((usedInfo.getWaterUsed() * 1.0 / 100), 2) + "L");
                getViewBinding().tArchCnt.setText(BigDecimalUtil.roundReturnString((usedInfo.getFoodUsed() * 1.0 / 100), 2) + "kg");
            }

            getViewBinding().tArchCntName.setText(getString(R.string.下料量) + "：");
            if (statusInfo != null)
                getViewBinding().time.setText(statusInfo.getDevTimeBC());
        }

        // dayAge stays "--" when the breed info for this device type is missing.
        getViewBinding().age.setText(getString(R.string.日龄) + ": " + DateUtils.getContent(dayAge) + getString(R.string.天));
        getViewBinding().tvGatewayCode.setText(devTypeNames + " V" + afSwVersion);
        getViewBinding().sowType.setText(AfSowTypeStatus.codeOf(afSowType).getDesc());
        getViewBinding().imageType.setBackgroundResource(!onlineStatus ? R.mipmap.ic_off : R.mipmap.icon_zx);

        // The alarm count is touched only while the fragment is attached. It is the number of
        // warnings, or 0 when the list is null.
        if (isAdded()) {
            int size = details.getWarnDataList() != null ? details.getWarnDataList().size() : 0;
            alarmLinerLayout.setData(size, false);
        }

        if (usedInfo != null) {
            // Replaces the device time written above with the server's update time.
            getViewBinding().time.setText(DateUtils.getUpdateTime1(usedInfo.getServerTime()));
        }

        //点开饲喂配置
        Bundle bundle = new Bundle();
        bundle.putInt("afDevType", afDevType);
        bundle.putInt("afId", afId);
        bundle.putInt("subId", subId);
        bundle.putString("afSwVersion", afSwVersion);
        bundle.putString("houseName", name.getText().toString());
        bundle.putString("sourceUnitName", getArguments().getString("sourceUnitName"));
        bundle.putInt("gatewayCode", gatewayCode);
        bundle.putString("gatewayId", details.getGatewayId());
        bundle.putString("type", "feeding");
        // Copies into an ArrayList because putSerializable needs a Serializable type and List is
        // not one.
        if (fieldList != null)
            bundle.putSerializable("fieldList", new ArrayList<>(fieldList));

        FeedingSettingFragment feedingSettingFragment = new FeedingSettingFragment();
        feedingSettingFragment.setArguments(bundle);
        // replace swaps out the previous child on every call, so repeated getData calls do not
        // stack fragments. commitAllowingStateLoss lets the commit go through even after the
        // activity state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_setting, feedingSettingFragment).commitAllowingStateLoss();

        // 下料量
        if (afDevType == 0 || afDevType == 1) {
            GFeedFragment gFeedFragment = new GFeedFragment();
            bundle = new Bundle();
            bundle.putInt("afId", afId);
            bundle.putString("type", "food");
            bundle.putInt("afDevType", afDevType);
            bundle.putInt("gatewayCode", gatewayCode);
            bundle.putInt("subId", subId);
            bundle.putString("houseId", houseId);
            gFeedFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_qx, gFeedFragment).commitAllowingStateLoss();
        }

        // 用水量
        GFeedFragment gFeedFragment = new GFeedFragment();
        bundle = new Bundle();
        bundle.putInt("afId", afId);
        bundle.putInt("gatewayCode", gatewayCode);
        bundle.putInt("afDevType", afDevType);
        bundle.putInt("subId", subId);
        bundle.putString("type", "water");
        bundle.putString("houseId", houseId);
        gFeedFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_qx2, gFeedFragment).commitAllowingStateLoss();
    }


    @Override
    public void afListData(FeedingFarmHouseDataBean json) {
        // A null response shows a hint dialog whose confirm button closes the hosting activity.
        if (json == null) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData(getString(R.string.温馨提示), "", false);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... content) {
                    switch (content[0]) {
                        case "affirm":
                            getActivity().finish();
                            hintDialog.dismiss();
                            break;
                    }
                }
            });
            hintDialog.show(getChildFragmentManager(), "");
            return;
        }
        // With no data, nothing is updated, including stringList and the cached list.
        if (json.getData() == null) return;

        getViewBinding().framName.setText(json.getData().getFarmName());
        houseId = json.getData().getHouseId();
        stringList = new ArrayList<>();

        // On failure stringList stays empty and feedingData keeps its previous list, but the code
        // below still runs and redraws from it.
        if (json.isSucceeded()) {
            feedingData = json.getData().getAfList();

            // A null feeder list stops here, before the app-wide cache and the redraw.
            if (feedingData == null)
                return;

            stringList.addAll(feedingData.stream().map(house -> house.getAfId()).collect(Collectors.toList()));
        }

        // Publishes this response's feeder list app-wide, whether or not the response succeeded.
        BaseApplication.setFeedingData(json.getData().getAfList());

        getData();
    }
}
