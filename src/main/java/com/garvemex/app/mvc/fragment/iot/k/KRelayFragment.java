/*
 * Shows and edits the relay settings of an IoT controller, one relay at a time, and sends the
 * edited relay back with the set-relay command. A reply from the device reaches updateText, which
 * parses it into a list of KRelayBean, fills the horizontal relay tab strip and selects the entry
 * at index. setType then builds the relay types offered for the current device model, relay
 * position and firmware version, and initialize copies the selected relay's values into the inputs
 * before initial shows only the rows that type uses. Tab clicks, picker choices and the save
 * button all edit paraRelayInfoMain and rerun this setType, initialize and initial chain.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentRelayKBinding;
import com.garvemex.app.global.bean.KRelayBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.EnumRelay;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;
import com.garvemex.app.mvc.adapter.iot.f.RelayActivityAdapter;
import com.garvemex.app.mvc.fragment.iot.f.ventilate.SettingHeadKFragment;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Reads or sets deviceType, version, deviceId, size, tvTime, TypeName, toastDialog,
 * settingHeadPresenter, setCmdValue and cmdValue, none of which are declared in this class, so
 * they come from SettingHeadKFragment.
 */
public class KRelayFragment extends SettingHeadKFragment<FragmentRelayKBinding> implements View.OnClickListener {
    /**
     * Vertical list of the selected relay's detail rows, fed from getDetailList() of the entry at
     * index and shown only for the types that make recyclerView visible in initial().
     */
    RelayActivityAdapter relayActivityAdapter;

    /**
     * One choice in the relay-type picker: type is the relay type id that is compared with and
     * written to the relay's main type, and id is the choice's position, which onClick matches
     * against the picker's selected position.
     */
    public static class Bean {
        private String name;
        private int type;
        private int id;

        public Bean(String name, int type, int id) {
            this.name = name;
            this.type = type;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Position of the relay being shown, used both as the tab position and as the position in
     * listKAnalog and paraGetRelayInfos; it starts at the first relay and keeps its value across
     * device replies.
     */
    private int index = 0;
    /**
     * Set to the same list object as listKAnalog once a reply has data for index; tab clicks and
     * the last-relay checks in setType use its size.
     */
    List<KRelayBean> paraGetRelayInfos;
    /**
     * Main settings of the relay at index; initialize reads its values into the inputs, and the
     * picker and save button write into it.
     */
    KRelayBean.Main paraRelayInfoMain;
    /**
     * Latest parsed device reply; the entry at index is the one handed to child fragments and sent
     * on save.
     */
    List<KRelayBean> listKAnalog;
    IotComparisonHeadAdapter iotComparisonHeadAdapter;
    /**
     * Relay type currently shown; it decides which rows initial() makes visible and which inputs
     * the save button reads.
     */
    private int type;
    /**
     * Type choices for the current relay, rebuilt by every setType call and used both for the
     * picker labels and to find the displayed type name.
     */
    private List<KRelayFragment.Bean> beanList;

    //判断传入类型,显示隐藏view
    public void setType() {
        // The first choice has id 0 on every device; each later choice gets the next id, so ids
        // stay equal to list positions (for K9, relay 4 and a version that passes "2.06": stop 0,
        // warm 1, DELETE 2, time 3, when 4, wetted 5, window_Up 6, crosswise 7).
        beanList = new ArrayList<>();
        beanList.add(new KRelayFragment.Bean(EnumRelay.stop.getDataName(), EnumRelay.stop.getDataId(), 0));
        // On K9 relays 4 to 7 and all other relays get the same five choices after stop; only
        // relays 4 and 6 also get window_Up.
        if (deviceType == EnumDevType.K9.getDevId()) {
            if (index == 4 || index == 5) {
                beanList.add(new KRelayFragment.Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                beanList.add(new KRelayFragment.Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
                beanList.add(new KRelayFragment.Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
                beanList.add(new KRelayFragment.Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 4));
                beanList.add(new KRelayFragment.Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 5));
                if (index == 4) {
                    beanList.add(new KRelayFragment.Bean(EnumRelay.window_Up.getDataName(), EnumRelay.window_Up.getDataId(), 6));
                }
            } else if (index == 6 || index == 7) {
                beanList.add(new KRelayFragment.Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                beanList.add(new KRelayFragment.Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
                beanList.add(new KRelayFragment.Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
                beanList.add(new KRelayFragment.Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 4));
                beanList.add(new KRelayFragment.Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 5));
                if (index == 6) {
                    beanList.add(new KRelayFragment.Bean(EnumRelay.window_Up.getDataName(), EnumRelay.window_Up.getDataId(), 6));
                }
            } else {
                beanList.add(new KRelayFragment.Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                beanList.add(new KRelayFragment.Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
                beanList.add(new KRelayFragment.Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
                beanList.add(new KRelayFragment.Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 4));
                beanList.add(new KRelayFragment.Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 5));
            }
            // Taking the id from beanList.size() keeps the crosswise choice on the next position
            // whether or not window_Up was added before it.
            if (DateUtils.compareVersion(version, "2.06")) {
                beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise.getDataName(), EnumRelay.crosswise.getDataId(), beanList.size()));//横风帘
            }
        } else if (deviceType == EnumDevType.K16.getDevId()) {
            // On K16 the last relay the device reported gets a different set without window_Up and
            // curtain_UP, and with ids running 7 to 11 for the version-gated choices instead of 10
            // to 14.
            if (index == paraGetRelayInfos.size() - 1) {
                beanList.add(new KRelayFragment.Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                beanList.add(new KRelayFragment.Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
                beanList.add(new KRelayFragment.Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
                beanList.add(new KRelayFragment.Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 4));
                beanList.add(new KRelayFragment.Bean(EnumRelay.timer.getDataName(), EnumRelay.timer.getDataId(), 5));
                beanList.add(new KRelayFragment.Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 6));
                // These later choices depend on the firmware version passing
                // DateUtils.compareVersion against the given version strings, so older devices see
                // a shorter list.
                if (DateUtils.compareVersion(version, "1.95")) {
                    beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise_temp.getDataName(), EnumRelay.crosswise_temp.getDataId(), 7));
                    beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise_time.getDataName(), EnumRelay.crosswise_time.getDataId(), 8));
                    beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise_temp_time.getDataName(), EnumRelay.crosswise_temp_time.getDataId(), 9));
                    beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise_rotation.getDataName(), EnumRelay.crosswise_rotation.getDataId(), 10));
                }
                if (DateUtils.compareVersion(version, "1.96")) {
                    beanList.add(new KRelayFragment.Bean(EnumRelay.spray.getDataName(), EnumRelay.spray.getDataId(), 11));
                }

            } else {
                beanList.add(new KRelayFragment.Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                beanList.add(new KRelayFragment.Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
                beanList.add(new KRelayFragment.Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
                beanList.add(new KRelayFragment.Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 4));
                beanList.add(new KRelayFragment.Bean(EnumRelay.timer.getDataName(), EnumRelay.timer.getDataId(), 5));
                beanList.add(new KRelayFragment.Bean(EnumRelay.window_Up.getDataName(), EnumRelay.window_Up.getDataId(), 6));
                beanList.add(new KRelayFragment.Bean(EnumRelay.curtain_UP.getDataName(), EnumRelay.curtain_UP.getDataId(), 7));
                beanList.add(new KRelayFragment.Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 8));
                if (DateUtils.compareVersion(version, "1.92")) {
                    beanList.add(new KRelayFragment.Bean(EnumRelay.TheFanRotation.getDataName(), EnumRelay.TheFanRotation.getDataId(), 9));
                }
                if (DateUtils.compareVersion(version, "1.95")) {
                    beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise_temp.getDataName(), EnumRelay.crosswise_temp.getDataId(), 10));
                    beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise_time.getDataName(), EnumRelay.crosswise_time.getDataId(), 11));
                    beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise_temp_time.getDataName(), EnumRelay.crosswise_temp_time.getDataId(), 12));
                    beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise_rotation.getDataName(), EnumRelay.crosswise_rotation.getDataId(), 13));
                }
                if (DateUtils.compareVersion(version, "1.96")) {
                    beanList.add(new KRelayFragment.Bean(EnumRelay.spray.getDataName(), EnumRelay.spray.getDataId(), 14));
                }
            }
        } else if (deviceType == EnumDevType.K16PRO.getDevId()) {
            // K16PRO offers the same list for every relay and adds the fan-rotation and crosswise
            // choices only when the version passes "3.54".
            beanList.add(new Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
            beanList.add(new Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
            beanList.add(new Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
            beanList.add(new Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 4));
            beanList.add(new Bean(EnumRelay.timer.getDataName(), EnumRelay.timer.getDataId(), 5));
            beanList.add(new Bean(EnumRelay.window_Up.getDataName(), EnumRelay.window_Up.getDataId(), 6));
            beanList.add(new Bean(EnumRelay.curtain_UP.getDataName(), EnumRelay.curtain_UP.getDataId(), 7));
            beanList.add(new Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 8));
            beanList.add(new Bean(EnumRelay.exhaust.getDataName(), EnumRelay.exhaust.getDataId(), 9));
            if (DateUtils.compareVersion(version, "3.54")) {
                beanList.add(new Bean(EnumRelay.TheFanRotation.getDataName(), EnumRelay.TheFanRotation.getDataId(), 10));
                beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise_temp.getDataName(), EnumRelay.crosswise_temp.getDataId(), 11));
                beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise_time.getDataName(), EnumRelay.crosswise_time.getDataId(), 12));
                beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise_temp_time.getDataName(), EnumRelay.crosswise_temp_time.getDataId(), 13));
                beanList.add(new KRelayFragment.Bean(EnumRelay.crosswise_rotation.getDataName(), EnumRelay.crosswise_rotation.getDataId(), 14));
            }

        } else if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
            // The order of these checks matters: with 15 reported relays, positions 0 to 3 and 6
            // to 9 get warm, 4 gets the three fan items, 5 gets heat, 13 gets powe, 14 gets
            // entrance, and 10 to 12 fall to the last branch.
            if (index < 4) {
                beanList.add(new KRelayFragment.Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
            } else if (index == paraGetRelayInfos.size() - 1) {
                beanList.add(new KRelayFragment.Bean(EnumRelay.entrance.getDataName(), EnumRelay.entrance.getDataId(), 1));
            } else if (index == paraGetRelayInfos.size() - 2) {
                beanList.add(new KRelayFragment.Bean(EnumRelay.powe.getDataName(), EnumRelay.powe.getDataId(), 1));
            } else if (index > 5 && index < 10) {
                beanList.add(new KRelayFragment.Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
            } else if (index == 4) {
                // These fan choices use literal type ids 2, 4 and 18, which initial() maps to the
                // start-deviation row, the stop row, and both rows plus line5 on H1 and H2.
                beanList.add(new KRelayFragment.Bean(getString(R.string.扰流风机温度), 2, 1));
                beanList.add(new KRelayFragment.Bean(getString(R.string.扰流风机时间), 4, 2));
                beanList.add(new KRelayFragment.Bean(getString(R.string.扰流风机温时), 18, 3));
            } else if (index == 5) {
                beanList.add(new KRelayFragment.Bean(EnumRelay.heat.getDataName(), EnumRelay.heat.getDataId(), 1));
            } else {
                beanList.add(new KRelayFragment.Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                beanList.add(new KRelayFragment.Bean(getString(R.string.扰流风机温度), 2, 2));
                beanList.add(new KRelayFragment.Bean(getString(R.string.扰流风机时间), 4, 3));
                beanList.add(new KRelayFragment.Bean(getString(R.string.扰流风机温时), 18, 4));
            }
        } else if (deviceType == EnumDevType.BC_S1.getDevId()) {
            beanList.add(new KRelayFragment.Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
            beanList.add(new KRelayFragment.Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
            beanList.add(new KRelayFragment.Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
            beanList.add(new KRelayFragment.Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 4));
            beanList.add(new KRelayFragment.Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 5));

            // On BC_S1 these three labels come from string resources, while their type ids are
            // borrowed from other EnumRelay constants, so the shown name and the enum name of the
            // stored type differ.
            beanList.add(new KRelayFragment.Bean(getString(R.string.进风窗), EnumRelay.window_Up.getDataId(), 6));
            beanList.add(new KRelayFragment.Bean(getString(R.string.排风窗上温度), EnumRelay.Scraping_manure_qj.getDataId(), 7));
            beanList.add(new KRelayFragment.Bean(getString(R.string.排风窗下静压), EnumRelay.temperature.getDataId(), 8));
        } else if (deviceType == EnumDevType.P1.getDevId()) {
            // On P1 relay 14 has no window_Up or curtain_UP choice, so when gets id 5 there
            // instead of 7.
            if (index == 14) {
                beanList.add(new KRelayFragment.Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                beanList.add(new KRelayFragment.Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
                beanList.add(new KRelayFragment.Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
                beanList.add(new KRelayFragment.Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 4));
                beanList.add(new KRelayFragment.Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 5));
            } else {
                beanList.add(new KRelayFragment.Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                beanList.add(new KRelayFragment.Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
                beanList.add(new KRelayFragment.Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
                beanList.add(new KRelayFragment.Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 4));
                beanList.add(new Bean(EnumRelay.window_Up.getDataName(), EnumRelay.window_Up.getDataId(), 5));
                beanList.add(new Bean(EnumRelay.curtain_UP.getDataName(), EnumRelay.curtain_UP.getDataId(), 6));
                beanList.add(new Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 7));
            }
        }
        // initialize needs paraRelayInfoMain and listKAnalog to be set for the current index, so
        // setType can only run after a reply with data has arrived.
        initialize();
    }

    public void intoIndex() {
        // Collects the tab numbers of the relays whose type is window_Up or curtain_UP and passes
        // them to the tab adapter.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < listKAnalog.size(); i++) {
            if (listKAnalog.get(i).getMain().getType() == EnumRelay.window_Up.getDataId()
                    || listKAnalog.get(i).getMain().getType() == EnumRelay.curtain_UP.getDataId()) {
                // Tab numbers are counted from 1, so relays at positions 0 and 3 give [1, 4].
                list.add(i + 1);
            }
        }
        iotComparisonHeadAdapter.intoIndexNex(list);
    }

    /**
     * Every row is hidden first and then shown again by type, so rows from the previous mode do
     * not stay visible. Both time labels are set back to the device's unit (minutes on H1/H2,
     * seconds otherwise) and both titles back to ℃ on every call.
     */
    private void initial() {
        String timeUnit = deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId() ? "min" : "s";
        getViewBinding().tvType1.setText(I18nUnitTool.text(R.string.启动时间,timeUnit));
        getViewBinding().tvType2.setText(I18nUnitTool.text(R.string.停止时间,timeUnit));
        getViewBinding().recyclerView.setVisibility(View.GONE);
        getViewBinding().line1.setVisibility(View.GONE);
        getViewBinding().line2.setVisibility(View.GONE);
        getViewBinding().line4.setVisibility(View.GONE);
        getViewBinding().line3.setVisibility(View.GONE);
        getViewBinding().line5.setVisibility(View.GONE);
        getViewBinding().frameLayout.setVisibility(View.GONE);

        getViewBinding().title1.setText(I18nUnitTool.text(R.string.启动偏差,"℃"));
        getViewBinding().title2.setText(I18nUnitTool.text(R.string.停止偏差,"℃"));
        // 按继电器类型显示对应的设置项
        if (type == 1) {
            getViewBinding().line1.setVisibility(View.VISIBLE);
            getViewBinding().line2.setVisibility(View.VISIBLE);
        } else if (type == 2 || type == 38) {
            getViewBinding().line1.setVisibility(View.VISIBLE);
        } else if (type == 4 || type == 39) {
            // On H1 and H2 the line5 row is also shown for these types, just as it is for type 18
            // and 40 below.
            if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
                getViewBinding().line5.setVisibility(View.VISIBLE);
            }
            getViewBinding().line2.setVisibility(View.VISIBLE);
        } else if (type == 10 || type == 11) {
            // Types 10 and 11 replace the inline inputs with a child KWettedFragment that gets the
            // device type, version and the whole selected relay entry.
            getViewBinding().frameLayout.setVisibility(View.VISIBLE);
            KWettedFragment fragment = new KWettedFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("deviceType", deviceType);
            bundle.putString("version", version);
            bundle.putSerializable("data", listKAnalog.get(index));
            fragment.setArguments(bundle);
            // replace() swaps out any child fragment already in the frame, so switching between
            // types 10, 11 and 12 keeps only one child; commitAllowingStateLoss lets the commit go
            // through even after the fragment's state has been saved.
            getChildFragmentManager().beginTransaction().replace(getViewBinding().frameLayout.getId(), fragment).commitAllowingStateLoss();
        } else if (type == 12) {
            getViewBinding().frameLayout.setVisibility(View.VISIBLE);
            KTimerFragment fragment = new KTimerFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", listKAnalog.get(index));
            fragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().replace(getViewBinding().frameLayout.getId(), fragment).commitAllowingStateLoss();
        }

        // This chain is checked on its own after the first one, so its rows are added to whatever
        // the first chain has already made visible.
        if (type == 14 || type == 15 || type == 16 || type == 17) {
            getViewBinding().tvIdName.setText(I18nUnitTool.text(R.string.最小开度,"%"));
            getViewBinding().line3.setVisibility(View.VISIBLE);
            getViewBinding().recyclerView.setVisibility(View.VISIBLE);
            getViewBinding().line4.setVisibility(View.VISIBLE);
        } else if (type == 18 || type == 40) {
            getViewBinding().line1.setVisibility(View.VISIBLE);
            getViewBinding().line2.setVisibility(View.VISIBLE);
            if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
                getViewBinding().line5.setVisibility(View.VISIBLE);
            }
        } else if (type == 19 || type == 20 || type == 21 || type == 22) {
            getViewBinding().recyclerView.setVisibility(View.VISIBLE);
            getViewBinding().line4.setVisibility(View.VISIBLE);
        } else if (type == 25) {
            getViewBinding().line1.setVisibility(View.VISIBLE);
            getViewBinding().line2.setVisibility(View.VISIBLE);
            getViewBinding().line5.setVisibility(View.VISIBLE);
        } else if (type == 37 || type == 41) {
            getViewBinding().tvIdName.setText(getString(R.string.风机ID));
            getViewBinding().line3.setVisibility(View.VISIBLE);
        } else if (type == 28) {
            getViewBinding().line1.setVisibility(View.VISIBLE);
            getViewBinding().title1.setText(I18nUnitTool.text(R.string.启动湿度,"%"));
            getViewBinding().title2.setText(I18nUnitTool.text(R.string.停止湿度,"%"));
        }
    }

    @Override
    protected void initView1() {
        // tvTime must be set here before any reply, because initialize writes the update time into
        // it.
        tvTime = getView().findViewById(R.id.tvTime);
        TextView time = getView().findViewById(R.id.tvTime);
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);


        // The get and set relay command values go into the inherited fields that the presenter
        // requests use.
        setCmdValue = EnvcCmdType.SET_RELAY_INFO.getCmdValue();
        cmdValue = EnvcCmdType.GET_RELAY_INFO.getCmdValue();
        // size is the number of relay tabs drawn; it does not depend on how many relays the device
        // actually returns.
        if (deviceType == EnumDevType.K6.getDevId()) {
            size = 15;
        } else if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
            size = 15;
        } else if (deviceType == EnumDevType.K16PRO.getDevId()) {
            size = 19;
        } else if (deviceType == EnumDevType.K9.getDevId()) {
            size = 8;
        } else {
            size = 15;
        }

        if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
            getViewBinding().tvType1.setText(I18nUnitTool.text(R.string.启动时间,"min"));
            getViewBinding().tvType2.setText(I18nUnitTool.text(R.string.停止时间,"min"));
        } else {
            getViewBinding().tvType1.setText(I18nUnitTool.text(R.string.启动时间,"s"));
            getViewBinding().tvType2.setText(I18nUnitTool.text(R.string.停止时间,"s"));
        }
        // TypeName labels this settings page as the relay page for the shared header logic.
        TypeName = getString(R.string.继电器);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The tab strip scrolls horizontally, one tab per relay.
        getViewBinding().swipeRecyclerView.setLayoutManager(layoutManager);
        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();
        iotComparisonHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // size can exceed the number of relays returned (19 tabs on K16PRO against a
                // shorter list, for example), so clicks on tabs without data are ignored.
                if (paraGetRelayInfos == null || position >= paraGetRelayInfos.size()) {
                    return;
                }
                index = position;
                paraRelayInfoMain = paraGetRelayInfos.get(index).getMain();
                // setType rebuilds the choices for the new relay position and, through initialize,
                // refills every input from this relay.
                setType();
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(iotComparisonHeadAdapter);

        relayActivityAdapter = new RelayActivityAdapter();
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().recyclerView.setAdapter(relayActivityAdapter);
    }

    @Override
    protected void initData1() {
        // lineType opens the type picker and imgXf saves the current relay; both are handled in
        // onClick.
        getViewBinding().lineType.setOnClickListener(this);
        getView().findViewById(R.id.imgXf).setOnClickListener(this);
    }

    public void initialize() {
        // Finds the choice whose type id matches the relay's stored type; if none matches, tvType
        // keeps the name it showed before.
        List<KRelayFragment.Bean> listbean = beanList.stream().filter(bean -> bean.type == paraRelayInfoMain.getType()).collect(Collectors.toList());
        if(listbean.size()!=0){
            // Parentheses are stripped from the name, and when ResourceTool reports a nonzero
            // resource for the result, the name is replaced by resItnToString's result; onClick
            // labels the picker choices the same way.
            String d = listbean.get(0).getName().replace("(", "").replace(")", "");
            if (ResourceTool.resString(d) != 0) {
                d = ResourceTool.resItnToString(d);
            }
            getViewBinding().tvType.setText(d);
        }
        // type must be updated before initial() runs, because initial() picks the visible rows
        // from it.
        type = paraRelayInfoMain.getType();
        getViewBinding().onTempDiff.setText(paraRelayInfoMain.getOnTempDiff().toPlainString());
        getViewBinding().offTempDiff.setText(paraRelayInfoMain.getOffTempDiff().toPlainString());
        getViewBinding().onTime.setText("" + paraRelayInfoMain.getOnTime());
        getViewBinding().offTime.setText("" + paraRelayInfoMain.getOffTime());
        getViewBinding().endMinute.setText("" + paraRelayInfoMain.getEndMinute());
        // The fanId box shows the relay's onOffStatus value, which the save button writes back for
        // types 14, 15, 37 and 41.
        getViewBinding().fanId.setText("" + paraRelayInfoMain.getOnOffStatus());

        // Shows the detail rows of the entry at index in the lower list.
        relayActivityAdapter.setData(listKAnalog.get(index).getDetailList(), deviceType);
        tvTime.setText(DateUtils.getUpdateTime1(paraRelayInfoMain.getUpdateTime()));
        // initial() runs last so that rows are chosen from the type just read and child fragments
        // get the current entry.
        initial();
    }

    @Override
    public void updateText(SettingBean settingBean) {
        // Closes the progress dialog opened by the save button once the device answers.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
        Type type = new TypeToken<List<KRelayBean>>() {
        }.getType();
        // Serialising paraResult and parsing it back with the TypeToken turns the generic result
        // into a typed List of KRelayBean.
        listKAnalog = JsonUtils.fromJson(JsonUtils.toJson(settingBean.getData().getParaResult()), type);
        // noData gets true only when the list is non-null and has at least one relay.
        noData(listKAnalog!=null&&listKAnalog.size()!=0);

        List<String> names = new ArrayList<>();
        if (listKAnalog == null) {//没有数据返回
            return;
        }
        // A reply is dropped without touching the tabs only when index is past the end; with 5
        // relays and index 5 it continues and reaches the empty-data branch below, while index 6
        // returns here.
        if (this.index > listKAnalog.size()) {//指针已经不在有效范围内 不接受返回
            return;
        }
        // Tab labels are the relay word plus a number counted from 1, so the first tab reads as
        // relay 1.
        for (int i = 0; i < size; i++) {
            names.add(getString(R.string.继电器) + (i + 1));
        }
        iotComparisonHeadAdapter.setData(names);
        // The empty-data view replaces the settings when the list is empty or has no entry at
        // index.
        if (listKAnalog.size() != 0 && listKAnalog.size() > index) {
            paraRelayInfoMain = listKAnalog.get(index).getMain();
            // From here on paraGetRelayInfos and listKAnalog are the same list, so edits through
            // either one are seen by both.
            paraGetRelayInfos = listKAnalog;
            relayActivityAdapter.setData(paraGetRelayInfos.get(index).getDetailList(), deviceType);
            setType();
            // intoIndex runs after setType so the tab adapter gets the positions from the list
            // just parsed.
            intoIndex();
        } else {
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.line).setVisibility(View.GONE);
        }
    }
    /**
     * Position last chosen in the type picker.
     */
    int options=0;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lineType) {
            // The picker labels are built from beanList in its current order, so a label's
            // position equals its bean's id.
            List<String> list = beanList.stream().map(bean -> {
                String d = bean.getName().replace("(", "").replace(")", "");
                if (ResourceTool.resString(d) != 0) {
                    d = ResourceTool.resItnToString(d);
                }
                return d;
            }).collect(Collectors.toList());
            OptionsPickerView view = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    options=options1;
                    // setType runs first, refilling the inputs from paraRelayInfoMain, so values
                    // typed but not saved are replaced before the new type is applied.
                    setType();
                    // Finds the choice by id equal to the picker position; if none is found, the
                    // handler stops after setType without changing the type.
                    List<KRelayFragment.Bean> listbean = beanList.stream().filter(bean -> bean.id == options1).collect(Collectors.toList());
                    if (listbean.size() == 0) {
                        return;
                    }
                    type = listbean.get(0).getType();
                    // The chosen type is written into the relay's main settings, so it is sent by
                    // the next save and kept by the following initialize.
                    paraRelayInfoMain.setType(type);
                    initialize();
                    intoIndex();
                }
            });
            view.setPicker(list);
            view.show();
        } else if (id == R.id.imgXf) {
            try {
            // The fields read depend on the shown type: types 14, 15, 37 and 41 read only the fan
            // id, and types 10, 11 and 12 read nothing from these inputs.
            if (type == 14 || type == 15 || type == 37 || type == 41) {
                paraRelayInfoMain.setOnOffStatus(Integer.valueOf(getViewBinding().fanId.getText().toString()));
            } else if (type != 10 && type != 11 && type != 12) {
                // Inputs are parsed in order; if the stop deviation is empty, new BigDecimal("")
                // throws after the start deviation has already been stored in paraRelayInfoMain.
                paraRelayInfoMain.setOnTempDiff(new BigDecimal(getViewBinding().onTempDiff.getText().toString()));
                paraRelayInfoMain.setOffTempDiff(new BigDecimal(getViewBinding().offTempDiff.getText().toString()));
                paraRelayInfoMain.setOnTime(DateUtils.stringToInt(getViewBinding().onTime.getText().toString()));
                paraRelayInfoMain.setOffTime(DateUtils.stringToInt(getViewBinding().offTime.getText().toString()));
                paraRelayInfoMain.setEndMinute(DateUtils.stringToInt(getViewBinding().endMinute.getText().toString()));
            }
            } catch (NumberFormatException e) {
                // On a number that cannot be parsed, the handler returns before the dialog opens
                // and before anything is sent.
                return;
            }
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "");
            // Sends the whole entry at index from listKAnalog with the set-relay command;
            // paraRelayInfoMain was taken from this same entry's getMain().
            settingHeadPresenter.setIssued(deviceId, setCmdValue, listKAnalog.get(index));
        }
    }

}
