/*
 * Reads the device's relay list, splits it into areas of four entries and shows the selected area
 * through D20RelayContentAdapter. Tapping an area tab picks which slice of four is shown. Tapping
 * a row's mode opens a picker that writes the chosen mode code into that entry. The two row icons
 * either ask the device to read back one relay by its absolute index or send that entry to the
 * device, and each shows a progress dialog that later replies update or close. A row on screen
 * maps to its absolute index as index * 4 + indexItem.
 */
package com.garvemex.app.mvc.fragment.iot.d20;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentD20RelayBinding;
import com.garvemex.app.global.bean.RelayInfoBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.EnumRelay;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;
import com.garvemex.app.mvc.fragment.iot.f.ventilate.SettingHeadVentilateFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class D20RelayFragment extends SettingHeadVentilateFragment<FragmentD20RelayBinding> {

    /**
     * The row within the current area that was tapped last, 0 to 3.
     */
    private int indexItem;
    /**
     * The selected area tab, 0 to 3, starting at 0.
     */
    private int index;

    IotComparisonHeadAdapter iotComparisonHeadAdapter;
    D20RelayContentAdapter d20RelayContentAdapter;
    private List<EnumRelay> beanList;
    /**
     * The full parsed relay list; null until the first reply arrives.
     */
    private List<RelayInfoBean> list;

    @Override
    protected void initView1() {
        // The write and read command values used by the inherited presenter calls below.
        setCmdValue = EnvcCmdType.SET_RELAY_INFO.getCmdValue();
        cmdValue = EnvcCmdType.GET_RELAY_INFO.getCmdValue();
        // The order here is the order the picker lists the modes, so the picked option index maps
        // straight to an entry in this list.
        beanList = new ArrayList<>();
        beanList.add(EnumRelay.stop);
        beanList.add(EnumRelay.DELETE);
        beanList.add(EnumRelay.time);
        beanList.add(EnumRelay.when);

        // Hides two header icons that the shared settings layout shows by default.
        View imgAlter = getView().findViewById(R.id.imgAlter);
        imgAlter.setVisibility(View.GONE);
        View imgXf = getView().findViewById(R.id.imgXf);
        imgXf.setVisibility(View.GONE);

        // This local list of tab titles shadows the field, which is why the tab listener refers to
        // D20RelayFragment.this.list.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.区域一));
        list.add(getString(R.string.区域二));
        list.add(getString(R.string.区域三));
        list.add(getString(R.string.区域四));

        TypeName = getString(R.string.继电器);

        getViewBinding().swipeRecyclerViewHead.setLayoutManager(new GridLayoutManager(getContext(), 4));
        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();
        iotComparisonHeadAdapter.setData(list);
        iotComparisonHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                index = item;
                if (D20RelayFragment.this.list == null) {
                    return;
                }
                // Area 2, for example, shows entries 8 to 11; the list needs at least fromIndex +
                // 4 entries or subList throws.
                int fromIndex = index * 4;
                d20RelayContentAdapter.setData(D20RelayFragment.this.list.subList(fromIndex, fromIndex + 4));
            }
        });
        getViewBinding().swipeRecyclerViewHead.setAdapter(iotComparisonHeadAdapter);

        getViewBinding().swipeRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        d20RelayContentAdapter = new D20RelayContentAdapter();
        d20RelayContentAdapter.setDataContext(getContext());
        getViewBinding().swipeRecyclerViewList.setAdapter(d20RelayContentAdapter);
    }


    @Override
    protected void initData1() {
        // Registered here, after initView1 has created the adapter, because the adapter calls this
        // listener without a null check.
        d20RelayContentAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int item) {
                indexItem = item;
                OptionsPickerView view = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // indexItem is read when the option is chosen, so it is the row tapped
                        // last; area 1, row 2 updates entry 6. The redraw then refreshes the mode
                        // name and group visibility.
                        list.get(index * 4 + indexItem).getMain().setType(beanList.get(options1).getDataId());
                        d20RelayContentAdapter.notifyDataSetChanged();
                    }
                });
                view.setPicker(beanList.stream().map(EnumRelay::getDataName).collect(Collectors.toList()));
                view.show();
            }

            @Override
            public void onItemClick(int type, int item) {
                indexItem = item;
                if (type == 3) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    // Passes the relay's absolute index so only that one entry is read back.
                    settingHeadPresenter.getSynchronization(cmdValue, deviceId, index * 4 + indexItem);

                } else if (type == 4) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    // Sends the whole entry, including any field edits the adapter has already
                    // written into it.
                    settingHeadPresenter.setIssued(deviceId, setCmdValue, list.get(index * 4 + indexItem));
                }
            }
        });
    }

    @Override
    public void synchronization(SettingBean name) {
        // A read reply triggers a full reload; the dialog shows the success text now and is closed
        // once updateText handles the reloaded data.
        settingHeadPresenter.getData(cmdValue, deviceId);
        if (toastDialog != null) {
            toastDialog.setType(getString(R.string.读取成功));
        }
    }

    @Override
    public void synchronization(SettingBean name, int type) {
        super.synchronization(name, type);
        // The reload happens only when type equals size, the value updateText last derived from
        // the list length.
        if (type == size)
            settingHeadPresenter.getData(cmdValue, deviceId);

    }

    @Override
    public void updateText(SettingBean data) {
        super.updateText(data);
        Object paraResult = data.getData().getParaResult();
        list = new ArrayList<>();
        // Serialising and parsing again turns the untyped paraResult into a typed RelayInfoBean
        // list.
        list.addAll(JsonUtils.fromJson(JsonUtils.toJson(paraResult), new TypeToken<List<RelayInfoBean>>() {
        }.getType()));
        if (list.size() != 0) {
            // For example, 16 entries give size 11; an empty list gives size 4 and leaves the
            // adapter's previous rows in place.
            size = list.size() - 5;
            // The currently selected area is kept across reloads.
            d20RelayContentAdapter.setData(list.subList(index * 4, index * 4 + 4));
        } else {
            size = 4;
        }

        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }
}
