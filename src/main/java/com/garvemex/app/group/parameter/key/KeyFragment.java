/*
 * Runs a three-step screen for one device's parameters: pick parameters in KeyOneFragment, pick
 * target devices in KeyTowFragment, and review both in KeyThreeFragment. initData starts
 * sensor_data, which loads the parameter list into list, shows step one and then calls getNs with
 * the farm id. getNs fills listInfMap with candidate devices. onClick first folds the
 * ventilation-level choices into the "通风级别" entry of list, then uses the tapped card to move
 * between steps. Each step hides all three child fragments, creates the target the first time and
 * only shows it afterwards, and updates the step icons and text colors.
 */
package com.garvemex.app.group.parameter.key;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.KeyBean;
import com.garvemex.app.global.bean.KeyThreeBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class KeyFragment extends BaseFragment implements View.OnClickListener {

    private FragmentManager fManager;
    private ImageView imgOne;
    private ImageView imgTow;
    private ImageView imgThree;
    private TextView tv_one;
    private TextView tv_tow;
    private TextView tv_three;
    private KeyOneFragment keyOneFragment;
    private KeyTowFragment keyTowFragment;
    private KeyThreeFragment keyThreeFragment;
    /**
     * Parameter entries from the first request; the step fragments receive this list object.
     */
    private List<KeyBean.Data.DictCapcityEnvcList> list;
    /**
     * Candidate devices built by getNs, each stored as a DictCapcityEnvcList whose type holds the
     * house name and whose deviceCode holds the device.
     */
    private List<KeyBean.Data.DictCapcityEnvcList> listInfMap;
    private ImageView imgQy;
    private TextView TvQy;
    KeyBean.Data.DevInfo devInfo;
    private int deviceCode;
    private Float version;
    /**
     * cmdType of the first entry whose type contains "通风级别"; it is only stored here.
     */
    String cmdTypeTFJB;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_key;
    }

    @Override
    protected void initView() {
        // deviceCode goes into the request URL and excludes this device from the candidates.
        // version is compared with each candidate's software version and passed on to
        // KeyTowFragment.
        version = getArguments().getFloat("version");
        deviceCode = getArguments().getInt("deviceCode");
        fManager = getActivity().getSupportFragmentManager();

        imgOne = getView().findViewById(R.id.imgOne);
        imgTow = getView().findViewById(R.id.imgTow);
        imgThree = getView().findViewById(R.id.imgThree);

        getView().findViewById(R.id.cardView_xyb).setOnClickListener(this);
        getView().findViewById(R.id.cardView_syb).setOnClickListener(this);
        getView().findViewById(R.id.cardView_qy).setOnClickListener(this);
        getView().findViewById(R.id.cardView_affirm).setOnClickListener(this);

        tv_one = getView().findViewById(R.id.tv_one);
        tv_tow = getView().findViewById(R.id.tv_tow);
        tv_three = getView().findViewById(R.id.tv_three);
    }

    @Override
    protected void initData() {
        sensor_data();
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing while the parameter list is empty.
        if (list.size() == 0) {
            return;
        }
        // When KeyOneFragment supplies a level list, the checked levels become 1-based positions
        // joined by commas. For example, checked positions 0, 2 and 5 give "1,3,6". A non-empty
        // result is stored and marks the ventilation entry selected; an empty one only unmarks it
        // and leaves its old index.
        List<KeyBean.Data.DictCapcityEnvcList> lis = keyOneFragment.getList();
        if (lis != null) {
            String index = "";
            for (KeyBean.Data.DictCapcityEnvcList data : list) {
                if (data.getType().equals("通风级别")) {
                    //处理选中的
                    for (int i = 0; i < lis.size(); i++) {
                        if (lis.get(i).isaBoolean()) {
                            if (index.equals("")) {
                                index = index + (i + 1);
                            } else {
                                index = index + "," + (i + 1);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(index)) {
                        data.setVentilateIndex(index);
                        data.setaBoolean(true);
                    } else {
                        data.setaBoolean(false);
                    }
                }
            }
        } else {
            // Without a level list, a ventilation entry with pitch 2 or 3 gets index "1,2,...,30"
            // and is marked selected.
            String index = "";
            for (KeyBean.Data.DictCapcityEnvcList data : list) {
                if (data.getType().equals("通风级别")) {
                    if (data.getPitch() == 3 || data.getPitch() == 2) {
                        // 通风级别1-30全部选中
                        for (int i = 1; i < 31; i++) {
                            if (index.equals("")) {
                                index = index + i;
                            } else {
                                index = index + "," + i;
                            }
                        }

                        data.setVentilateIndex(index);
                        data.setaBoolean(true);
                    }
                }
            }
        }
        // If nothing in list is selected and the first entry has pitch 0, the click is ignored, so
        // the user cannot advance without a selection.
        if (list.stream().filter(s -> s.isaBoolean()).collect(Collectors.toList()).size() == 0) {

            if (list.get(0).getPitch() == 0) {
                return;
            }
        }
        // Every card hides all three children first, so after commit only the one shown here
        // remains visible.
        FragmentTransaction ft = fManager.beginTransaction();
        hideAllFragment(ft);
        switch (v.getId()) {
            case R.id.cardView_affirm:
                getActivity().finish();
                break;
            case R.id.cardView_qy:
                // Step three needs candidate devices; without any, the click is dropped.
                if (listInfMap == null || listInfMap.size() == 0) {
                    return;
                }
                // With no device selected, the qy card lands on step two; with one or more it
                // moves to step three.
                int size = listInfMap.stream().filter(s -> s.isaBoolean()).collect(Collectors.toList()).size();
                if (size == 0) {
                    if (keyTowFragment == null) {
                        keyTowFragment = new KeyTowFragment(listInfMap);
                        Bundle bundle = new Bundle();
                        bundle.putInt("deviceCode", deviceCode);
                        bundle.putFloat("version", version);
                        keyTowFragment.setArguments(bundle);
                        ft.add(R.id.fManager, keyTowFragment, "Fragment2");
                    } else {
                        ft.show(keyTowFragment);
                    }
                } else {

                    // distinct drops entries that are equal by equals, and produces a new list
                    // object for KeyThreeFragment. KeyOneFragment keeps the list it was built
                    // with.
                    list = list.stream()
                            .distinct()
                            .collect(Collectors.toList());
                    tv_one.setTextColor(getResources().getColor(R.color.color333));
                    tv_tow.setTextColor(getResources().getColor(R.color.color333));
                    tv_three.setTextColor(getResources().getColor(R.color.white));
                    getView().findViewById(R.id.cardView_xyb).setVisibility(View.GONE);
                    getView().findViewById(R.id.cardView_syb).setVisibility(View.GONE);
                    getView().findViewById(R.id.cardView_qy).setVisibility(View.GONE);
                    getView().findViewById(R.id.cardView_affirm).setVisibility(View.VISIBLE);
                    imgOne.setImageResource(R.mipmap.icon_yjqy_bg_one);
                    imgTow.setImageResource(R.mipmap.icon_yjqy_bg_tow);
                    imgThree.setImageResource(R.mipmap.icon_xz_yjqy_three);
                    // KeyThreeFragment is built only on the first visit and keeps the lists it was
                    // given; later visits just show it.
                    if (keyThreeFragment == null) {
                        keyThreeFragment = new KeyThreeFragment(list, listInfMap, deviceCode);
                        ft.add(R.id.fManager, keyThreeFragment, "Fragment3");
                    } else {
                        ft.show(keyThreeFragment);
                    }
                }
                // commitAllowingStateLoss commits even after the activity saved its state, so a
                // late click does not throw, though the change can be lost on restore.
                ft.commitAllowingStateLoss();
                break;
            // Returns to step one, showing only the next card.
            case R.id.cardView_syb:
                if (list != null && list.size() != 0) {

                    imgOne.setImageResource(R.mipmap.icon_xz_yjqy_one);
                    imgTow.setImageResource(R.mipmap.icon_yjqy_bg_tow);
                    imgThree.setImageResource(R.mipmap.icon_yjqy_bg_three);

                    tv_one.setTextColor(getResources().getColor(R.color.white));
                    tv_tow.setTextColor(getResources().getColor(R.color.color333));
                    tv_three.setTextColor(getResources().getColor(R.color.color333));
                    getView().findViewById(R.id.cardView_xyb).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.cardView_syb).setVisibility(View.GONE);
                    getView().findViewById(R.id.cardView_qy).setVisibility(View.GONE);
                    getView().findViewById(R.id.cardView_affirm).setVisibility(View.GONE);
                    if (keyOneFragment == null) {
                        keyOneFragment = new KeyOneFragment(list);
                        ft.add(R.id.fManager, keyOneFragment, "Fragment1");
                    } else {
                        ft.show(keyOneFragment);
                    }
                    ft.commitAllowingStateLoss();
                }
                break;
            // Moves to step two, which needs getNs to have produced a list, even an empty one.
            case R.id.cardView_xyb:
                if (listInfMap == null) {
                    return;
                }
                imgOne.setImageResource(R.mipmap.icon_yjqy_bg_one);
                imgTow.setImageResource(R.mipmap.icon_xz_yjqy_tow);
                imgThree.setImageResource(R.mipmap.icon_yjqy_bg_three);


                getView().findViewById(R.id.cardView_affirm).setVisibility(View.GONE);
                tv_one.setTextColor(getResources().getColor(R.color.color333));
                tv_tow.setTextColor(getResources().getColor(R.color.white));
                tv_three.setTextColor(getResources().getColor(R.color.color333));

                getView().findViewById(R.id.cardView_syb).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.cardView_qy).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.cardView_xyb).setVisibility(View.GONE);
                // KeyTowFragment gets deviceCode and version through its arguments bundle rather
                // than its constructor.
                if (keyTowFragment == null) {
                    keyTowFragment = new KeyTowFragment(listInfMap);
                    Bundle bundle = new Bundle();
                    bundle.putInt("deviceCode", deviceCode);
                    bundle.putFloat("version", version);
                    keyTowFragment.setArguments(bundle);
                    ft.add(R.id.fManager, keyTowFragment, "Fragment2");
                } else {
                    ft.show(keyTowFragment);
                }
                ft.commitAllowingStateLoss();
                break;
            default:
                break;
        }

    }

    /**
     * Hides only the children that have been created, so it is safe to call before any step
     * exists.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        if (null != keyOneFragment) {
            transaction.hide(keyOneFragment);
        }
        if (null != keyTowFragment) {
            transaction.hide(keyTowFragment);
        }
        if (null != keyThreeFragment) {
            transaction.hide(keyThreeFragment);
        }
    }

    public void initialize() {

    }

    /**
     * bindToLifecycle ties the subscription to this fragment's lifecycle. observeOn moves the
     * results to the main thread so views can be touched. Errors are only printed.
     */
    private void sensor_data() {
        RequestParams params = new RequestParams();
        params.tag = "获取参数列表";
        params.url = "/dictDiapcityEnvc?deviceCode=" + deviceCode;
        AppManager.getInstance().getRequest().get(params, KeyBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KeyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(KeyBean data) {

                        // Continues only on code 200 with a non-empty parameter list; otherwise no
                        // step is shown and listInfMap stays null.
                        if (data != null && data.getCode() == 200) {
                            if (data.getData() != null && data.getData().getDictCapcityEnvcList().size() != 0) {
                                list = new ArrayList<>();
                                // The new ArrayList is replaced at once, so list holds the
                                // response's own list object.
                                list = data.getData().getDictCapcityEnvcList();
                                List<KeyBean.Data.DictCapcityEnvcList> data1 =
                                        list.stream().filter(s -> s.getType().contains("通风级别")).collect(Collectors.toList());
                                if (data1.size() > 0) {
                                    cmdTypeTFJB = data1.get(0).getCmdType();
                                }
                                devInfo = data.getData().getDevInfo();
                                FragmentTransaction ft = fManager.beginTransaction();
                                // The first screen shows only the next card; the back, qy and
                                // affirm cards stay hidden.
                                getView().findViewById(R.id.cardView_xyb).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.cardView_syb).setVisibility(View.GONE);
                                getView().findViewById(R.id.cardView_qy).setVisibility(View.GONE);
                                getView().findViewById(R.id.cardView_affirm).setVisibility(View.GONE);
                                if (keyOneFragment == null) {
                                    keyOneFragment = new KeyOneFragment(list);
                                    ft.add(R.id.fManager, keyOneFragment, "Fragment1");
                                } else {
                                    ft.show(keyOneFragment);
                                }

                                ft.commitAllowingStateLoss();

                                imgOne.setImageResource(R.mipmap.icon_xz_yjqy_one);
                                imgTow.setImageResource(R.mipmap.icon_yjqy_bg_tow);
                                imgThree.setImageResource(R.mipmap.icon_yjqy_bg_three);

                                tv_one.setTextColor(getResources().getColor(R.color.white));
                                tv_tow.setTextColor(getResources().getColor(R.color.color333));
                                tv_three.setTextColor(getResources().getColor(R.color.color333));
                                // The second request starts only after the first succeeds, so
                                // listInfMap is filled after list and devInfo.
                                int farmId = data.getData().getDevInfo().getFarmId();
                                getNs(farmId);
                            }
                        }
                    }
                });
    }

    private void getNs(int id) {
        RequestParams params = new RequestParams();
        params.tag = "获取农舍列表";
        params.url = "/system/org/haveDevHouseListByFarmId?orgId=" + id;
        AppManager.getInstance().getRequest().get(params, KeyThreeBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KeyThreeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(KeyThreeBean data) {
                        if (data != null && data.getCode() == 200) {
                            // Each successful response replaces listInfMap; it stays empty when no
                            // device matches.
                            listInfMap = new ArrayList<>();
                            for (KeyThreeBean.Data da : data.getData()) {
                                // A device is kept only if all four checks pass. It must be a
                                // different device from this one, and its status must be non-empty
                                // and not "false". It must have the same deviceType as devInfo and
                                // a software version equal to version.
                                if (da.getDeviceCode() != deviceCode) {
                                    if (!TextUtils.isEmpty(da.getDevstatus()) && !da.getDevstatus().equals("false")) {
                                        if (da.getDeviceType() == devInfo.getDeviceType()) {
                                            if (da.getSwVersion() == version) {
                                                KeyBean.Data.DictCapcityEnvcList info = new KeyBean.Data.DictCapcityEnvcList();
                                                info.setDeviceCode(da.getDeviceCode());
                                                info.setDeviceType(da.getDeviceType());
                                                info.setType(da.getName());
                                                listInfMap.add(info);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
