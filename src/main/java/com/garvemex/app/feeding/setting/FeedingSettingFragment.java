/*
 * Builds the settings menu for one feeder unit and routes each tapped entry to its settings page.
 * initView reads the unit's ids, device type, software version, NFC data and field list from the
 * arguments, then sets up the grid and adapter. initData wires the modification button and calls
 * setList, which chooses entries by afDevType, by whether type is "nfc", by version checks and by
 * the "IoT:AF:develop" permission. Each entry click builds the same unit bundle and records the
 * type name and field key in BaseApplication. It then picks a route from the entry's string
 * resource id, adding command values for some device types and versions.
 */
package com.garvemex.app.feeding.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFeedingSettingBinding;
import com.garvemex.app.feeding.nfc.tool.NFCDevType;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.FeedingUnitBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedingSettingFragment extends BaseFragment<FragmentFeedingSettingBinding> {

    FeedingStringAdapter feedingStringAdapter;
    /**
     * Numeric gateway code; it is forwarded as "gateway" and joined with afId to form the field
     * key stored in BaseApplication.
     */
    int gatewayCode;

    /**
     * An empty or null value blocks every menu click with an offline toast; the modification
     * button does not check it.
     */
    String gatewayId;
    int afId;
    int subId;
    /**
     * Chooses both the menu contents and the route; values 0, 1, 2 and 3 are handled distinctly,
     * and any other value follows the non-zero branch of setList.
     */
    int afDevType;
    /**
     * The value "nfc" hides the modification button and leaves out some entries; it starts as ""
     * and is read with a "" default, so the equals calls in setList have a value to work on.
     */
    String type = "";
    List<FeedingUnitBean.FieldList> fieldList;
    /**
     * Rebuilt by setList and read by position in the click handler, so it must stay the same list
     * the adapter shows.
     */
    List<GeneralData> listSetting;
    /**
     * Compared against thresholds such as "3.26", "3.13", "1.25", "1.27" and "2.01" to unlock
     * entries and to choose command pairs.
     */
    String afSwVersion;
    NfcBean nfcBean;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
       afSwVersion = getArguments().getString("afSwVersion");
        gatewayCode = getArguments().getInt("gatewayCode");
        gatewayId = getArguments().getString("gatewayId");
        afId = getArguments().getInt("afId");
        // This may be absent, in which case null is forwarded unchanged under "nfcBean".
        nfcBean = (NfcBean) getArguments().getSerializable("nfc");
        fieldList = (List<FeedingUnitBean.FieldList>) getArguments().getSerializable("fieldList");
        subId = getArguments().getInt("subId");
        type = getArguments().getString("type", "");
        afDevType = getArguments().getInt("afDevType");

        if (type != null && type.equals("nfc")) {
            getViewBinding().modification.setVisibility(View.GONE);
        }

        // The grid shows five columns when the language is Chinese and three otherwise.
        getViewBinding().swipeRecyclerViewSetting.setLayoutManager(new GridLayoutManager(getContext(), Language.isZh() ? 5 : 3));
        feedingStringAdapter = new FeedingStringAdapter();
        getViewBinding().swipeRecyclerViewSetting.setAdapter(feedingStringAdapter);
        getViewBinding().swipeRecyclerViewSetting.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.modification) {
                    // Opens the record page for this unit with type "feeding", forwarding
                    // houseName from this fragment's own arguments.
                    Bundle bundle = new Bundle();
                    bundle.putInt("afId", afId);
                    bundle.putInt("subId", subId);
                    bundle.putString("gatewayId", gatewayId);
                    bundle.putString("type", "feeding");
                    bundle.putString("houseName", getArguments().getString("houseName"));
                    toFragmentPage(VeinRouter.RECORDFRAGMENT.setBundle(bundle));
                }
            }
        };
        getViewBinding().modification.setOnClickListener(listener);
        setList();
    }

    /**
     * Picks entries in display order. For example, afDevType 0, a type other than "nfc",
     * compareVersion(afSwVersion, "3.26") true and no developer permission gives eight entries:
     * basic info, the five feeding entries, sow farrowing and remote control.
     */
    public void setList() {
        listSetting = new ArrayList<>();
        // Basic info is left out for NFC in the first pass; types 2 and 3 rebuild the list later
        // and add it back.
        if (!type.equals("nfc")) {
            listSetting.add(new GeneralData(R.string.基本信息, R.mipmap.icon_jbxx));
        }

        if (afDevType == 0) {
            listSetting.add(new GeneralData(R.string.饲喂曲线, R.mipmap.icon_swqx));
            listSetting.add(new GeneralData(R.string.餐次曲线, R.mipmap.icon_csqx));
            listSetting.add(new GeneralData(R.string.采食调整, R.mipmap.icon_cstz));
            listSetting.add(new GeneralData(R.string.下料校准, R.mipmap.icon_swjz));
            listSetting.add(new GeneralData(R.string.饲喂控制, R.mipmap.icon_sw_swkz));
            if (!type.equals("nfc")) {
                listSetting.add(new GeneralData(R.string.母猪分娩, R.mipmap.ic_pig_birth));
                if (DateUtils.compareVersion(afSwVersion, "3.26")) {
                    listSetting.add(new GeneralData(R.string.远程控制, R.mipmap.ic_yuanchengkognzhi));
                }
                if (permissionList.contains("IoT:AF:develop")) {
                    listSetting.add(new GeneralData(R.string.开发者模式, R.mipmap.ic_pig_kfzms));
                }
            }
        } else {
            // Reached for every afDevType other than 0, although types 2 and 3 replace this list
            // at the end.
            listSetting.add(new GeneralData(R.string.饲喂曲线, R.mipmap.icon_swqx));
            listSetting.add(new GeneralData(R.string.餐次曲线, R.mipmap.icon_csqx));
            listSetting.add(new GeneralData(R.string.背膘参数, R.mipmap.icon_sw_bb));
            // The litter parameters entry appears for every non-zero type except 1.
            if (afDevType != 1) {
                listSetting.add(new GeneralData(R.string.产仔参数, R.mipmap.icon_sw_czcs));
            }
            listSetting.add(new GeneralData(R.string.胎次参数, R.mipmap.icon_sw_tc));
            listSetting.add(new GeneralData(R.string.采食调整, R.mipmap.icon_cstz));

            if (!type.equals("nfc")) {
                listSetting.add(new GeneralData(R.string.栏位绑定, R.mipmap.icon_lwbd));
            }

            listSetting.add(new GeneralData(R.string.下料校准, R.mipmap.icon_swjz));
            if (afDevType == 1 && DateUtils.compareVersion(afSwVersion, "3.13")) {
                listSetting.add(new GeneralData(R.string.远程控制, R.mipmap.ic_yuanchengkognzhi));
            }

            if (!type.equals("nfc") && permissionList.contains("IoT:AF:develop")) {
                listSetting.add(new GeneralData(R.string.开发者模式, R.mipmap.ic_pig_kfzms));
            }

            // Types 2 and 3 discard the list built above and use a shorter one that includes basic
            // info even under "nfc".
            if (afDevType == 2 || afDevType == 3) {
                listSetting = new ArrayList<>();
                listSetting.add(new GeneralData(R.string.基本信息, R.mipmap.icon_jbxx));
                listSetting.add(new GeneralData(R.string.饲喂曲线, R.mipmap.icon_swqx));
                listSetting.add(new GeneralData(R.string.餐次曲线, R.mipmap.icon_csqx));
                listSetting.add(new GeneralData(R.string.下料校准, R.mipmap.icon_swjz));
                listSetting.add(new GeneralData(R.string.饲喂控制, R.mipmap.icon_sw_swkz));
                // && binds tighter than ||, so this reads as (type 2 passing the "1.25" check) or
                // (type 3 passing the "1.27" check).
                if (afDevType == 2 && DateUtils.compareVersion(afSwVersion, "1.25") || afDevType == 3 && DateUtils.compareVersion(afSwVersion, "1.27")) {
                    listSetting.add(new GeneralData(R.string.远程控制, R.mipmap.ic_yuanchengkognzhi));
                }
                if (!type.equals("nfc") && permissionList.contains("IoT:AF:develop")) {
                    listSetting.add(new GeneralData(R.string.开发者模式, R.mipmap.ic_pig_kfzms));
                }
            }
        }

        // The adapter and the click handler both read listSetting, so a tapped position maps
        // straight to the entry shown.
        feedingStringAdapter.setData(listSetting);

        feedingStringAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Every entry needs a gateway, so an empty gatewayId stops the click before any
                // bundle is built.
                if (TextUtils.isEmpty(gatewayId)) {
                    ToastUtils.showToast(getString(R.string.设备离线));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("gateway", gatewayCode);
                bundle.putInt("field", afId);
                bundle.putInt("subId", subId);
                bundle.putString("afSwVersion", afSwVersion);
                bundle.putSerializable("nfcBean", nfcBean);
                bundle.putInt("afDevType", afDevType);

                bundle.putString("houseName", getArguments().getString("houseName"));
                bundle.putString("sourceUnitName", getArguments().getString("sourceUnitName"));
                // The title joins the house name, the device-type name and the version; for
                // example, house "A1", type name "N" and version "3.13" give "A1(NV3.13)".
                bundle.putString("name", getArguments().getString("houseName") + "(" + NFCDevType.getDevType(afDevType).getName() + "V" + afSwVersion + ")");
                bundle.putString("gatewayId", gatewayId);
                // The list is copied into an ArrayList so the bundle holds a Serializable; when
                // fieldList is null the key is left out.
                if (fieldList != null) {
                    bundle.putSerializable("fieldList", new ArrayList<>(fieldList));
                }
                // Each entry's key is a string resource id; it is turned into text and parsed back
                // to an int, which becomes both the stored type name and the switch selector.
                int id = Integer.valueOf(listSetting.get(position).getK().toString());
                BaseApplication.setTypeName(getString(id));
                // The field key is "gatewayCode-afId"; for example, gateway 5 and feeder 12 give
                // "5-12".
                BaseApplication.setField(gatewayCode + "-" + afId);
                switch (id) {
                    case R.string.基本信息:
                        if (afDevType == 2 || afDevType == 3) {
                            toFragmentPage(VeinRouter.SOWBASICNF03FRAGMENT.setBundle(bundle));
                        } else {
                            toFragmentPage(VeinRouter.FEEDINGBASICFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case R.string.饲喂曲线:
                        if (afDevType == 0) {
                            toFragmentPage(VeinRouter.FEEDINGCURVEFRAGMENT.setBundle(bundle));
                        } else if (afDevType == 1) {
                            toFragmentPage(VeinRouter.FEEDINGCURVEFRAGMENTNF02.setBundle(bundle));
                        } else if (afDevType == 2 || afDevType == 3) {
                            // Only type 2 switches to the second curve command pair, when
                            // compareVersion(afSwVersion, "2.01") is true; type 3 always uses the
                            // first pair.
                            if (afDevType == 2 && DateUtils.compareVersion(afSwVersion, "2.01")) {
                                bundle.putString("setCmdValue", AfCmdType.SET_FAT_FEED_CURVE2.getCmdValue());
                                bundle.putString("cmdValue", AfCmdType.GET_FAT_FEED_CURVE2.getCmdValue());
                            } else {
                                bundle.putString("setCmdValue", AfCmdType.SET_FAT_FEED_CURVE.getCmdValue());
                                bundle.putString("cmdValue", AfCmdType.GET_FAT_FEED_CURVE.getCmdValue());
                            }
                            toFragmentPage(VeinRouter.FEEDINGCURVENF03FRAGMENT.setBundle(bundle));
                        }
                        break;
                    case R.string.餐次曲线:
                        if (afDevType == 2 || afDevType == 3) {
                            // The same version rule as for feeding curves chooses between the two
                            // meal-curve command pairs.
                            if (afDevType == 2 && DateUtils.compareVersion(afSwVersion, "2.01")) {
                                bundle.putString("setCmdValue", AfCmdType.SET_FAT_MEAL_CURVE2.getCmdValue());
                                bundle.putString("cmdValue", AfCmdType.GET_FAT_MEAL_CURVE2.getCmdValue());
                            } else {
                                bundle.putString("setCmdValue", AfCmdType.SET_FAT_MEAL_CURVE.getCmdValue());
                                bundle.putString("cmdValue", AfCmdType.GET_FAT_MEAL_CURVE.getCmdValue());
                            }
                            toFragmentPage(VeinRouter.FEEDINGMEALCURVENF03FRAGMENT.setBundle(bundle));
                        } else {
                            toFragmentPage(VeinRouter.FEEDINGMEALCURVEFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case R.string.背膘参数:
                        if (afDevType == 0) {
                            toFragmentPage(VeinRouter.BACKFAT.setBundle(bundle));
                        } else {
                            toFragmentPage(VeinRouter.BACKFATNF02.setBundle(bundle));
                        }
                        break;
                    case R.string.产仔参数:
                        toFragmentPage(VeinRouter.FARROWING.setBundle(bundle));
                        break;
                    case R.string.胎次参数:
                        toFragmentPage(VeinRouter.PARITYFRAGMENT.setBundle(bundle));
                        break;
                    case R.string.采食调整:
                        toFragmentPage(VeinRouter.SONGFRAGMENT.setBundle(bundle));
                        break;
                    case R.string.下料校准:
                        toFragmentPage(VeinRouter.BAITING.setBundle(bundle));
                        break;
                    case R.string.饲喂控制:
                        if (afDevType == 2 || afDevType == 3) {
                            // Type 2 units that pass the "2.01" check open a separate control
                            // page; type 3 units always open the other one.
                            if (afDevType == 2 && DateUtils.compareVersion(afSwVersion, "2.01")) {
                                toFragmentPage(VeinRouter.FEEDINGCALIBRATIONBASICNF03126FRAGMENT.setBundle(bundle));
                            } else {
                                toFragmentPage(VeinRouter.FEEDINGCALIBRATIONBASICNF03FRAGMENT.setBundle(bundle));
                            }

                        } else {
                            toFragmentPage(VeinRouter.FEEDINGCALIBRATIONBASICFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case R.string.剩料等级:
                        toFragmentPage(VeinRouter.FEEDFRAGMENT.setBundle(bundle));
                        break;
                    case R.string.栏位绑定:
                        // Field binding is the only entry opened for a result, using request code
                        // 3000.
                        toFragmentForResult(VeinRouter.FIELD.setBundle(bundle), 3000);
                        break;
                    case R.string.母猪分娩:
                        toFragmentPage(VeinRouter.ChildbirthFragment.setBundle(bundle));
                        break;
                    case R.string.开发者模式:
                        // Each device type gets its own developer-mode command pair; any other
                        // value leaves both keys unset, and the same page still opens.
                        switch (afDevType) {
                            case 0:
                                bundle.putString("setCmdValue", AfCmdType.SET_FAT_DEVELOPER_MODEL_NF01.getCmdValue());
                                bundle.putString("cmdValue", AfCmdType.GET_FAT_DEVELOPER_MODEL_NF01.getCmdValue());
                                break;
                            case 1:
                                bundle.putString("setCmdValue", AfCmdType.SET_FAT_DEVELOPER_MODEL_NF02.getCmdValue());
                                bundle.putString("cmdValue", AfCmdType.GET_FAT_DEVELOPER_MODEL_NF02.getCmdValue());
                                break;
                            case 2:
                                bundle.putString("setCmdValue", AfCmdType.SET_FAT_DEVELOPER_MODEL_NF03.getCmdValue());
                                bundle.putString("cmdValue", AfCmdType.GET_FAT_DEVELOPER_MODEL_NF03.getCmdValue());
                                break;
                            case 3:
                                bundle.putString("setCmdValue", AfCmdType.SET_FAT_DEVELOPER_MODEL_NF10.getCmdValue());
                                bundle.putString("cmdValue", AfCmdType.GET_FAT_DEVELOPER_MODEL_NF10.getCmdValue());
                                break;
                        }
                        toFragmentPage(VeinRouter.DEVELOPERMODENF01FRAGMENT.setBundle(bundle));
                        break;
                    case R.string.远程控制:
                        toFragmentPage(VeinRouter.REMOTECONTROL.setBundle(bundle));
                        break;
                }
            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });
    }

}
