/*
 * Shows live feeder data for one stall (afId) on one gateway, and links to the pages that
 * configure and chart that stall. initData reads the gateway and stall from the arguments and
 * calls getData, which fetches every stall on the gateway. getData fills the views from the entry
 * that matches afId, rebuilds the sorted stall list used by the picker, and then calls setList.
 * setList rebuilds the menu so that it matches the stall's device type. It then hosts two curve
 * fragments, one for food and one for water. Choosing another stall in the picker changes afId and
 * runs getData again, so every view and child fragment follows the shared fields gatewayCode,
 * afId, afDevType and houseInfo1.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.FleBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.AfRealDataADetails;
import com.garvemex.app.global.bean.AfRealDataBDetails;
import com.garvemex.app.global.bean.FeedingBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.RealAfDateAB;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.farmhouse.HintDialog;
import com.garvemex.app.group.farmhouse.control.feeding.FeedingDialogAdapter;
import com.garvemex.app.group.farmhouse.control.feeding.curve.GFeedFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Besides the click listener it implements, the fragment depends on members it inherits from
 * BaseFragment and uses without declaring them here: line_houseName, houseName1, pvOptions,
 * toastDialog, initOptionPicker and toFragmentPage.
 */
public class FeedingSettingFragment extends BaseFragment implements View.OnClickListener {
    private TextView tvEquipmentType;
    private TextView tvEar;
    private ImageView imgEquipmentType;
    private RelativeLayout linmb;
    private TextView curAdjustFeed;
    private TextView sowType;
    private TextView age;
    private TextView parityCnt;
    private TextView litterVal;
    private TextView backFat;
    private TextView time;
    private TextView waterUsed;
    private TextView tArchCnt;
    private TextView foodUsed;
    private TextView tvMb;
    private ImageView image_type;
    private TextView gj_num;
    private TextView tv_gatewayCode;
    private ImageView modification;
    private TextView tv_name;
    private ProgressBar progressbar;
    private TextView cardView_title;
    private TextView Tvcurrent;
    /**
     * Holds the entries for the parameter grid. getData replaces it with a new list on each
     * response, so the adapter never shares a list with an earlier load.
     */
    List<MineBean> list;
    FeedingDialogAdapter feedingDialogAdapter;
    FeedingStringAdapter feedingStringAdapter;
    /**
     * Stall ids taken from the last response, stored as strings and sorted numerically; it backs
     * the picker. It stays null until the first successful getData.
     */
    private List<String> stringList;
    /**
     * Index of the current afId within stringList. It preselects the picker row, and it keeps its
     * old value when afId is missing from the new list.
     */
    int select;
    /**
     * Online flag from the last response. It is set before the alarm check so that the no-report
     * branch can tell an offline device from one that simply has no alarms.
     */
    private boolean onlineStatus;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_feeding_setting;
    }

    /**
     * Binds the views by id, so it needs getView() to be non-null. It also creates both adapters,
     * and setList and getData rely on those adapters already existing.
     */
    @Override
    protected void initView() {
        imgEquipmentType = getView().findViewById(R.id.imgEquipmentType);
        tvEquipmentType = getView().findViewById(R.id.tvEquipmentType);
        modification = getView().findViewById(R.id.modification);
        // The edit icon, the house-name row and the alarm row all route to this fragment's
        // onClick, which picks the action by view id.
        modification.setOnClickListener(this);
        tvEar = getView().findViewById(R.id.tvEar);
        // Tapping this row opens the stall picker that initData prepared.
        line_houseName.setOnClickListener(this);
        getView().findViewById(R.id.font_data1).setVisibility(View.VISIBLE);
        curAdjustFeed = getView().findViewById(R.id.curAdjustFeed);
        sowType = getView().findViewById(R.id.sowType);
        cardView_title = getView().findViewById(R.id.cardView_title);
        Tvcurrent = getView().findViewById(R.id.current);
        waterUsed = getView().findViewById(R.id.waterUsed);
        tArchCnt = getView().findViewById(R.id.tArchCnt);
        parityCnt = getView().findViewById(R.id.parityCnt);
        litterVal = getView().findViewById(R.id.litterVal);
        backFat = getView().findViewById(R.id.backFat);
        tvMb = getView().findViewById(R.id.tvMb);
        linmb = getView().findViewById(R.id.linmb);
        getView().findViewById(R.id.relativeLayout_gj).setOnClickListener(this);
        foodUsed = getView().findViewById(R.id.foodUsed);
        gj_num = getView().findViewById(R.id.gj_num);
        tv_gatewayCode = getView().findViewById(R.id.tv_gatewayCode);
        time = getView().findViewById(R.id.time);
        age = getView().findViewById(R.id.age);
        tv_name = getView().findViewById(R.id.tv_name);
        image_type = getView().findViewById(R.id.image_type);
        progressbar = getView().findViewById(R.id.progressbar);

        // Horizontal strip of menu tiles. setList fills it after each successful load.
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView_setting);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        swipeRecyclerView.setAdapter(feedingStringAdapter = new FeedingStringAdapter());

        // Three-column grid of feeder parameters. getData fills it with either two or three
        // entries, depending on the device type.
        SwipeRecyclerView swipeRecyclerView2 = getView().findViewById(R.id.swipeRecyclerView_message);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        swipeRecyclerView2.setLayoutManager(gridLayoutManager);
        swipeRecyclerView2.setAdapter(feedingDialogAdapter = new FeedingDialogAdapter());
    }

    /**
     * Device type of the selected stall, read from the B details in getData. Type 1 drops the
     * litter, water, farrowing and per-arch feed items; any other value keeps them. It stays at 0
     * until a matching stall is found.
     */
    int afDevType;

    /**
     * Runs after every successful getData so that the layout and the menu match the current
     * afDevType. Type 1 hides the litter-count and water rows and gives 10 tiles; any other type
     * gives 11, with FARROWING after BACKFAT.
     */
    public void setList() {
        if (afDevType == 1) {
            getView().findViewById(R.id.line_litterVal).setVisibility(View.GONE);
            getView().findViewById(R.id.line_waterUsed).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.line_litterVal).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.line_waterUsed).setVisibility(View.VISIBLE);
        }
        // This local list shadows the field of the same name. The click handler below reads this
        // copy, so a tap's position always indexes the tiles that were actually displayed.
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean(EnumContent.JBXX.getName(), R.mipmap.icon_jbxx));
        list.add(new MineBean(EnumContent.SWWDQX.getName(), R.mipmap.swqx));
        list.add(new MineBean(EnumContent.CSWDQX.getName(), R.mipmap.csqx));
        list.add(new MineBean(EnumContent.BACKFAT.getName(), R.mipmap.icon_sw_bb));
        // FARROWING is the only tile that depends on the device type, so the positions of the
        // later tiles shift by one between the two layouts.
        if (afDevType != 1) {
            list.add(new MineBean(EnumContent.FARROWING.getName(), R.mipmap.icon_sw_czcs));
        }
        list.add(new MineBean(EnumContent.PARITY.getName(), R.mipmap.icon_sw_tc));
        list.add(new MineBean(EnumContent.FEED.getName(), R.mipmap.icon_sw_sldj));
        list.add(new MineBean(EnumContent.SONG.getName(), R.mipmap.icon_cstz));
        list.add(new MineBean(EnumContent.FIELD.getName(), R.mipmap.icon_lwbd));
        list.add(new MineBean(EnumContent.BAITING.getName(), R.mipmap.swjz));
        list.add(new MineBean(EnumContent.control.getName(), R.mipmap.icon_sw_swkz));
        // Setting the listener again on each call replaces the old one, and the new closure
        // captures the current list and afDevType.
        feedingStringAdapter.setData(list);
        feedingStringAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Every destination gets the same bundle, with the keys "gateway" and "field", not
                // the "gatewayCode" and "afId" used elsewhere in this fragment. For gateway 5 and
                // stall 3 the name reads 网关5_栏位3, with an underscore, whereas onClick uses a
                // hyphen.
                Bundle bundle = new Bundle();
                bundle.putInt("gateway", gatewayCode);
                bundle.putInt("field", afId);
                bundle.putInt("afDevType", afDevType);
                bundle.putString("houseName", "网关" + gatewayCode + "_栏位" + afId);
                // Maps the tapped tile back to its enum through the display name. This works only
                // while each EnumContent name is unique and matches the name stored in the tile.
                switch (EnumContent.getByName(list.get(position).getName())) {
                    case JBXX:
                        // Each branch navigates only when ClickUtils.isFastClick() returns true.
                        // Each branch also sets the title on the shared VeinRouter constant before
                        // handing the bundle over.
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.FEEDINGBASICFRAGMENT.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.FEEDINGBASICFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case SWWDQX:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.FEEDINGCURVEFRAGMENT.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.FEEDINGCURVEFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case CSWDQX:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.FEEDINGMEALCURVEFRAGMENT.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.FEEDINGMEALCURVEFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case BACKFAT:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.BACKFAT.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.BACKFAT.setBundle(bundle));
                        }
                        break;
                    case FARROWING:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.FARROWING.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.FARROWING.setBundle(bundle));
                        }
                        break;
                    case PARITY:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.PARITYFRAGMENT.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.PARITYFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case FEED:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.FEEDFRAGMENT.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.FEEDFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case SONG:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.SONGFRAGMENT.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.SONGFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case FIELD:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.FIELD.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.FIELD.setBundle(bundle));
                        }
                        break;
                    case BAITING:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.BAITING.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.BAITING.setBundle(bundle));
                        }
                        break;
                    case control:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.FEEDINGCALIBRATIONBASICFRAGMENT.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.FEEDINGCALIBRATIONBASICFRAGMENT.setBundle(bundle));
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });
    }

    /**
     * House data from the last successful response. getData leaves early and builds no curve
     * fragments while it is null, and getRecordData also requires it.
     */
    FeedingBean.Data.HouseInfo houseInfo1;
    int gatewayCode, afId;

    /**
     * gatewayCode and afId must be present in the arguments, or both default to 0. The picker is
     * set up here, once, and each selection reuses getData rather than a separate request.
     */
    @Override
    protected void initData() {
        gatewayCode = getArguments().getInt("gatewayCode");
        afId = getArguments().getInt("afId");
        getData();
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the sorted stringList that the picker was shown, so the chosen
                // string converts back to the stall id that the next getData matches against.
                afId = Integer.valueOf(stringList.get(options1));
                getData();
            }
        });
    }

    /**
     * Requests all stalls of the gateway in one call and selects afId on the client side. The
     * subscription is bound to the fragment lifecycle and delivers on the main thread, so the view
     * updates below run on the UI thread. Errors are only printed.
     */
    public void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取饲喂信息";
        // The gateway code is a path segment, so gateway 5 requests /af/data/5.
        requestParams.url = "/af/data/" + gatewayCode;
        AppManager.getInstance().getRequest().get(requestParams, FeedingBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FeedingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(FeedingBean feedingBean) {
                        if (feedingBean != null) {
                            // Any code other than 200 takes the dialog branch at the end. A null
                            // bean or null data does nothing visible.
                            if (feedingBean.getCode() == 200) {
                                if (feedingBean.getData() != null) {
                                    // Placeholders of "--" fill the grid first. If no detail
                                    // matches afId they stay on screen, and the real values
                                    // replace them further down.
                                    list = new ArrayList<>();
                                    FeedingBean.Data data = feedingBean.getData();
                                    houseInfo1 = data.getHouseInfo();
                                    RealAfDateAB realAfDateAB = data.getAfData().getRealAfDateAB();
                                    List<RealAfDateAB.Details> list2 = realAfDateAB.getDetails();

                                    // The header shows the selected pair, for example 网关号:5-栏位:3
                                    // for gateway 5 and stall 3.
                                    houseName1.setText("网关号:" + gatewayCode + "-栏位:" + afId);
                                    list.add(new MineBean("单日拱食下料量(g)", "--", R.color.colorMain));
                                    list.add(new MineBean("延时等级(min)", "--", R.color.colorMain));
                                    list.add(new MineBean("水料比(ml/g)", "--", R.color.colorMain));
                                    feedingDialogAdapter.setList(list, 2);

                                    // Rebuilt on each response, so stalls removed from the gateway
                                    // disappear from the picker.
                                    stringList = new ArrayList<>();
                                    if (list2.size() != 0) {
                                        for (int i = 0; i < list2.size(); i++) {
                                            stringList.add(list2.get(i).getAfId() + "");
                                        }
                                        // Sorting by the trimmed integer value gives numeric
                                        // order: ids 10, 2 and 9 become "2", "9", "10" rather than
                                        // the string order "10", "2", "9". Each entry must parse
                                        // as an int.
                                        stringList = stringList.stream().sorted(Comparator.comparingInt(step -> Integer.valueOf(step.trim()))).collect(Collectors.toList());

                                        // Leaves select at the index of afId, for example 1 for
                                        // afId 9 in "2", "9", "10". If afId is absent, select
                                        // keeps its previous value.
                                        for (int i = 0; i < stringList.size(); i++) {
                                            if (afId == Integer.valueOf(stringList.get(i))) {
                                                select = i;
                                            }
                                        }

                                        // Only the first detail whose afId matches is used. If
                                        // none matches, the block is skipped, and the earlier
                                        // detail fields, afDevType and the placeholder grid all
                                        // stay as they were.
                                        List<RealAfDateAB.Details> list1 = list2.stream().filter(details -> details.getAfId() == afId).collect(Collectors.toList());
                                        if (list1.size() != 0) {
                                            detailsData = list1.get(0);
                                            afRealDataBDetails = detailsData.getAfRealDataBDetails();
                                            afRealDataADetails = detailsData.getAfRealDataADetails();
                                            // afDevType is updated here, before setList runs at
                                            // the end of onNext, so the menu and hidden rows
                                            // follow the stall that was just loaded.
                                            afDevType = afRealDataBDetails.getAfDevType();

                                            age.setText("日龄: " + afRealDataBDetails.getDayAge() + "天");

                                            // An empty or null ear mark is shown as "--".
                                            String eraMark = "--";
                                            if (!TextUtils.isEmpty(detailsData.getEraMark())) {
                                                eraMark = detailsData.getEraMark();
                                            }
                                            tvEar.setText("耳标号: " + eraMark);

                                            curAdjustFeed.setText(afRealDataBDetails.getCurAdjustFeed());

                                            // warnMsg is shown as a count of alarms, and 0
                                            // switches to the no-report view. onlineStatus is
                                            // taken from this response before the check.
                                            onlineStatus = data.getAfData().getDevInfo().isOnlineStatus();
                                            if (afRealDataADetails.getWarnMsg() == 0) {
                                                if (onlineStatus) {
                                                    getView().findViewById(R.id.line_gj).setVisibility(View.GONE);
                                                    getView().findViewById(R.id.noReport).setVisibility(View.VISIBLE);
                                                } else {
                                                    getView().findViewById(R.id.noReport).setVisibility(View.VISIBLE);
                                                    tvEquipmentType.setText("设备已离线");
                                                    tvEquipmentType.setTextColor(getResources().getColor(R.color.colord81e06));
                                                    imgEquipmentType.setImageResource(R.mipmap.icon_off1);
                                                }
                                            } else {
                                                getView().findViewById(R.id.line_gj).setVisibility(View.VISIBLE);
                                                getView().findViewById(R.id.noReport).setVisibility(View.GONE);
                                                gj_num.setText(afRealDataADetails.getWarnMsg() + "次");
                                            }

                                            // Sets the small status icon independently of the
                                            // alarm block above, so it reflects online status even
                                            // when alarms are present.
                                            if (feedingBean.getData().getAfData() != null) {
                                                onlineStatus = feedingBean.getData().getAfData().getDevInfo().isOnlineStatus();
                                                if (feedingBean.getData().getAfData().getDevInfo().isOnlineStatus()) {
                                                    image_type.setBackgroundResource(R.mipmap.icon_zx);
                                                } else {
                                                    image_type.setBackgroundResource(R.mipmap.off);
                                                }
                                            }

                                            // Sow type 0 means gestation, 1 lactation and 2
                                            // pre-farrowing. Any other value leaves the previous
                                            // text in place, and null shows "--".
                                            if (afRealDataADetails.getSowType() != null) {
                                                switch (afRealDataADetails.getSowType()) {
                                                    case 0:
                                                        sowType.setText("妊娠");
                                                        break;
                                                    case 1:
                                                        sowType.setText("哺乳");
                                                        break;
                                                    case 2:
                                                        sowType.setText("待产");
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            } else {
                                                sowType.setText("--");
                                            }

                                            // Colour bands, for example with setFeedVal 2000 and
                                            // maxFeedVal 3000: 2500 and exactly 3000 use
                                            // progress_house3; 3200 uses progress_house2; 1500
                                            // and 2000 fall to progress_house1.
                                            int maxFeedVal = 0, foodUsed1 = 0, setFeedVal = 0;
                                            // All three values are ints in grams. They drive the
                                            // bar, the current-value label and the target label
                                            // together.
                                            maxFeedVal = afRealDataBDetails.getMaxFeedVal();
                                            foodUsed1 = afRealDataADetails.getFoodUsed();
                                            setFeedVal = afRealDataBDetails.getSetFeedVal();
                                            // The max is set before the progress, and ProgressBar
                                            // clamps progress to that max, so intake above
                                            // maxFeedVal shows as a full bar.
                                            progressbar.setMax(maxFeedVal);
                                            if (foodUsed1 > setFeedVal && foodUsed1 <= maxFeedVal) {
                                                progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_house3));
                                                Tvcurrent.setTextColor(ContextCompat.getColor(getContext(), R.color.color1296db));
                                            } else if (foodUsed1 > maxFeedVal) {
                                                progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_house2));
                                                Tvcurrent.setTextColor(ContextCompat.getColor(getContext(), R.color.colordf85502));
                                            } else {
                                                progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_house1));
                                                Tvcurrent.setTextColor(ContextCompat.getColor(getContext(), R.color.color111d2a9));
                                            }
                                            progressbar.setProgress(foodUsed1);
                                            Tvcurrent.setText(foodUsed1 + "g");
                                            foodUsed.setText("/" + setFeedVal + "g");

                                            // getWidth returns 0 until the bar has been laid out.
                                            // In that case value is 0 and the marker width falls
                                            // back to twice the tvMb width.
                                            int width = progressbar.getWidth();
                                            if (maxFeedVal != 0) {
                                                // Places the target marker at setFeedVal/maxFeedVal
                                                // of the bar's width. For example, a width of 600
                                                // with 2000 of 3000 gives 400. The zero check avoids
                                                // an infinite or NaN double, which BigDecimal would
                                                // reject.
                                                BigDecimal bg = new BigDecimal(width * (setFeedVal * 1f / maxFeedVal));
                                                int value = bg.intValue();
                                                ViewGroup.LayoutParams layoutParams = linmb.getLayoutParams();
                                                // Adding twice the label's width means the marker
                                                // box spans the scaled distance plus room for its
                                                // label; with a 30-pixel label the 400 becomes 460.
                                                layoutParams.width = value + tvMb.getWidth() * 2;
                                                linmb.setLayoutParams(layoutParams);
                                            }
                                            // Turns a stamp shaped like yyyy-MM-ddTHH:mm:ss into
                                            // yyyy-MM-dd HH:mm. The string must be non-null and at
                                            // least 16 characters long.
                                            time.setText(afRealDataADetails.getUpdateTime().replace("T", " ").substring(0, 16));
                                            FeedingBean.Data.HouseInfo houseInfo = data.getHouseInfo();
                                            tv_name.setText(houseInfo.getFarmName() + "-" + houseInfo.getName());

                                            // A new list replaces the placeholders, so the grid
                                            // shows only the entries that apply to this device
                                            // type.
                                            list = new ArrayList<>();
                                            // Feed model 0 is automatic and 1 is arch feeding. Any
                                            // other value leaves the title from an earlier load.
                                            if (afRealDataBDetails.getFeedModel() == 0) {
                                                cardView_title.setText("饲喂器信息(模式: 自动)");
                                            } else if (afRealDataBDetails.getFeedModel() == 1) {
                                                cardView_title.setText("饲喂器信息(模式: 拱食)");
                                            }
                                            // Device type 1 shows only the delay grade. Any other
                                            // type shows per-arch feed, delay grade and
                                            // water-to-food ratio, in that order.
                                            if (afDevType != 1) {
                                                list.add(new MineBean("单日拱食下料量(g)", afRealDataBDetails.getEachArchFeedVal() + "", R.color.colorMain));
                                            }
                                            list.add(new MineBean("延时等级(min)", afRealDataBDetails.getDelayGrade() + "", R.color.colorMain));
                                            if (afDevType != 1) {
                                                list.add(new MineBean("水料比(ml/g)", afRealDataBDetails.getWaterFoodRatio() + "", R.color.colorMain));
                                            }
                                            feedingDialogAdapter.setList(list, 2);

                                            parityCnt.setText(afRealDataBDetails.getParityCnt() + "");
                                            litterVal.setText(afRealDataBDetails.getLitterVal() + "");
                                            backFat.setText(afRealDataBDetails.getBackFat() + "");
                                            waterUsed.setText(afRealDataADetails.getWaterUsed() + "");
                                            // Shown as blanking times over arch count, for example
                                            // 4/6.
                                            tArchCnt.setText(afRealDataADetails.getBlankingTimes() + "/" + afRealDataADetails.getArchCnt());
                                        }

                                        // These labels are built whenever the gateway has any
                                        // stall, even if afId matched none. In that case they use
                                        // the B details and afDevType left over from earlier.
                                        String afSwVersion = "--";
                                        if (afRealDataBDetails != null && !TextUtils.isEmpty(afRealDataBDetails.getAfSwVersion())) {
                                            afSwVersion = afRealDataBDetails.getAfSwVersion();
                                        }
                                        String swVersion = "--";
                                        if (!TextUtils.isEmpty(feedingBean.getData().getAfData().getDevInfo().getSwVersion())) {
                                            swVersion = feedingBean.getData().getAfData().getDevInfo().getSwVersion();
                                        }
                                        // Any afDevType other than 0 is labelled NF02.
                                        String afSwType = "NF01";
                                        if (afDevType != 0) {
                                            afSwType = "NF02";
                                        }

                                        // With both versions empty and afDevType 0, this shows
                                        // NF01 V--  网关：V--.
                                        tv_gatewayCode.setText(afSwType + " V" + afSwVersion + "  网关：V" + swVersion);
                                    }
                                }
                                // Runs for every code-200 response, including one with null data,
                                // so the menu always follows the current afDevType.
                                setList();
                                // The curve fragments need the house id and house info, so without
                                // houseInfo1 neither is rebuilt.
                                if (houseInfo1 == null) {
                                    return;
                                }

                                //添加饲料曲线子项
                                GFeedFragment gFeedFragment1 = new GFeedFragment();
                                Bundle bundle1 = new Bundle();
                                bundle1.putInt("afId", afId);
                                bundle1.putString("type", "food");
                                bundle1.putInt("gatewayCode", gatewayCode);
                                bundle1.putInt("houseId", houseInfo1.getId());
                                bundle1.putSerializable("houseInfo", houseInfo1);
                                gFeedFragment1.setArguments(bundle1);
                                // replace swaps out the curve from the previous stall rather than
                                // stacking a new one, and commitAllowingStateLoss lets the commit
                                // go through after state has been saved, at the risk of losing it.
                                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_qx, gFeedFragment1).commitAllowingStateLoss();

                                //添加饮水曲线子项
                                GFeedFragment gFeedFragment2 = new GFeedFragment();
                                Bundle bundle2 = new Bundle();
                                bundle2.putInt("afId", afId);
                                bundle2.putInt("gatewayCode", gatewayCode);
                                bundle2.putString("type", "water");
                                bundle2.putInt("houseId", houseInfo1.getId());
                                bundle2.putSerializable("houseInfo", houseInfo1);
                                gFeedFragment2.setArguments(bundle2);
                                // Same arguments as the food curve but with type "water", hosted
                                // in the second frame.
                                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_qx2, gFeedFragment2).commitAllowingStateLoss();
                            } else {
                                // A non-200 response shows the server message. Confirming closes
                                // the whole host activity, not just this fragment.
                                HintDialog hintDialog = new HintDialog();
                                hintDialog.setData("温馨提示", feedingBean.getMsg(), false);
                                hintDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... type) {
                                        // Only the "affirm" action is handled, and every other
                                        // type is ignored.
                                        switch (type[0]) {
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
                });
    }

    /**
     * Set from the matching stall in getData and kept between responses. getRecordData reads
     * detailsData for its ear mark.
     */
    RealAfDateAB.Details detailsData;
    AfRealDataBDetails afRealDataBDetails;
    AfRealDataADetails afRealDataADetails;

    /**
     * Looks up the sow file by farm, house and ear mark. It needs houseInfo1 and detailsData from
     * an earlier getData, and does nothing without them.
     */
    private void getRecordData() {
        if (houseInfo1 == null || detailsData == null) {
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取母猪档案";
        // The ear mark is appended without encoding, so it must already be valid in a URL query.
        requestParams.url = "/sow/file/pageInfo?farmId=" + houseInfo1.getFarmId() + "&houseId=" + houseInfo1.getId() + "&earMark=" + detailsData.getEraMark();
        AppManager.getInstance().getRequest().get(requestParams, FleBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FleBean>() {
                    @Override
                    public void onCompleted() {
                        // The loading dialog is dismissed on completion as well as in onNext,
                        // because onNext does not run when the response is null.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(FleBean fleBean) {
                        if (fleBean != null) {
                            if (fleBean.getCode() == 200) {
                                if (fleBean.getRows() != null) {
                                    // Keeps only the rows whose earMark exactly equals this
                                    // stall's ear mark, so looser matches returned by the paged
                                    // lookup are dropped.
                                    List<FleBean.Data> list = fleBean.getRows().stream().filter(data -> data.getEarMark().equals(detailsData.getEraMark())).collect(Collectors.toList());
                                    if (list != null && list.size() > 0) {
                                        Bundle bundle = new Bundle();
                                        // The whole list of matches goes to the details page,
                                        // while the id comes from the first match.
                                        bundle.putSerializable("listData", (Serializable) list);
                                        bundle.putInt("id", list.get(0).getId());
                                        bundle.putString("houseName", houseInfo1.getFarmName() + "-" + houseInfo1.getName());
                                        toFragmentPage(VeinRouter.PIGPARTICULARSFRAGMENT.setBundle(bundle));
                                    } else {
                                        ToastUtils.showToast("当前母猪暂未录入档案");
                                    }
                                }
                            }

                            // The loading dialog is closed whatever the response code, but only
                            // when the bean is non-null.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }

    @Override
    @OnClick(R.id.tvEar)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.line_houseName:
                if (ClickUtils.isFastClick()) {
                    // Shows the stall ids from the last load, with the current stall preselected.
                    // This needs a successful getData first, because stringList is null before
                    // that.
                    pvOptions.setSelectOptions(select);
                    pvOptions.setPicker(stringList);
                    pvOptions.show();
                }
                break;
            case R.id.tvEar:
                getRecordData();
                break;
            // Opens the alarm page as type 2, "feeding". Unlike the other actions it has no
            // fast-click guard.
            case R.id.relativeLayout_gj:
                Bundle bundle = new Bundle();
                bundle.putInt("gatewayCode", gatewayCode);
                bundle.putInt("afId", afId);
                bundle.putInt("type", 2);
                bundle.putString("typeStr", "feeding");
                bundle.putString("houseName", "网关" + gatewayCode + "-栏位" + afId);
                VeinRouter.FEEDREAL.setTitle("农舍告警");
                toFragmentPage(VeinRouter.FEEDREAL.setBundle(bundle));
                break;
            // Opens the record page for this gateway and stall, using the hyphenated name, for
            // example 网关5-栏位3.
            case R.id.modification:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("gatewayCode", gatewayCode);
                    bundle2.putInt("afId", afId);
                    bundle2.putString("type", "feeding");
                    bundle2.putString("houseName", "网关" + gatewayCode + "-栏位" + afId);
                    toFragmentPage(VeinRouter.RECORDFRAGMENT.setBundle(bundle2));
                }
                break;
            default:
                break;
        }
    }
}
