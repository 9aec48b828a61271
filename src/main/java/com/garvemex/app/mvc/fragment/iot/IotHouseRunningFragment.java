/*
 * Shows which outputs of one house's controller are running, in three 3-column grids for analog,
 * relay and EC-fan outputs. initView reads the house id, device type and status groups from the
 * arguments, sorts the entries into three lists and gives each adapter only the entries whose
 * value is above 0. initData then loads the analog and relay dictionaries, and setIcon names those
 * entries and sets their icons in place. Because the adapters' lists hold the same entry objects,
 * a notify is enough to show the change. The header button opens a dialog with all three full
 * lists.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotRunningBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.data.DevMacStatusList;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.adapter.iot.IotHouseRunningAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.EnvironmentDialog;
import com.garvemex.app.mvc.model.DictionariesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class IotHouseRunningFragment extends BaseFragment<FragmentIotRunningBinding> implements View.OnClickListener {
    String houseId;
    List<DevMacStatusList> devMacStatusList;
    int devType;
    IotHouseRunningAdapter iotHouseRunningAdapterAnalog;
    IotHouseRunningAdapter iotHouseRunningAdapterRelay;
    IotHouseRunningAdapter iotHouseRunningAdapterEc;

    /**
     * These hold every entry with a nonzero type, whether on or off. The dialog gets these full
     * lists; the adapters get only the on subsets.
     */
    List<DevMacStatusList.BasicMacStatusList> analogList = new ArrayList<>();
    List<DevMacStatusList.BasicMacStatusList> relayList = new ArrayList<>();
    List<DevMacStatusList.BasicMacStatusList> ecList = new ArrayList<>();

    @Override
    protected void initView() {
        getViewBinding().title.setText(getString(R.string.设备信息));
        getViewBinding().rightLine.setVisibility(View.VISIBLE);
        getViewBinding().rightLine.setOnClickListener(this);
        if (getArguments() == null) {
            return;
        }
        houseId = getArguments().getString("houseId");
        devType = getArguments().getInt("devType");
        // The "data" list's groups must each have a non-null type string, since each is compared
        // with equals.
        devMacStatusList = (List<DevMacStatusList>) getArguments().getSerializable("data");

        for (DevMacStatusList macStatusList : devMacStatusList) {
            if (macStatusList.getType().equals("analog")) {
                if (macStatusList.getBasicMacStatusList() == null) {
                    continue;
                }
                // For FX_NEW and FX_PRO devices, analog entries go into relayList. They show in
                // the relay grid and are named from the relay dictionary.
                if (devType == EnumDevType.FX_NEW.getDevId() || devType == EnumDevType.FX_PRO.getDevId()) {
                    macStatusList.getBasicMacStatusList().forEach(item -> {
                        // Entries of type 0 are skipped in every group.
                        if (item.getType() != 0) {
                            relayList.add(item);
                        }
                    });
                } else {
                    macStatusList.getBasicMacStatusList().forEach(item -> {
                        if (item.getType() != 0) {
                            analogList.add(item);
                        }
                    });
                }

            } else if (macStatusList.getType().equals("relay")) {
                if (macStatusList.getBasicMacStatusList() == null) {
                    continue;
                }
                macStatusList.getBasicMacStatusList().forEach(item -> {
                    if (item.getType() != 0) {
                        relayList.add(item);
                    }
                });

            } else if (macStatusList.getType().equals("ec_fan")) {
                if (macStatusList.getBasicMacStatusList() == null) {
                    continue;
                }
                macStatusList.getBasicMacStatusList().forEach(item -> {
                    if (item.getType() != 0) {
                        ecList.add(item);
                    }
                });
            }
        }

        // Holds the analog entries with a value above 0.
        List<DevMacStatusList.BasicMacStatusList> analogOnList = analogList.stream().filter(item -> item.getValue() > 0).collect(Collectors.toList());

        // Only analog and relay are checked. With both empty, the panel is hidden and no adapter
        // is created even when ecList has entries, which is why setIcon checks the adapters for
        // null.
        if (analogList == null || analogList.size() == 0) {
            if (relayList == null || relayList.size() == 0) {
                getViewBinding().linearBg.setVisibility(View.GONE);
                return;
            }
        }
        getViewBinding().linearBg.setVisibility(View.VISIBLE);

        if (analogOnList == null || analogOnList.size() == 0) {
            getViewBinding().line.setVisibility(View.GONE);
        } else {
            getViewBinding().line.setVisibility(View.VISIBLE);
        }

        iotHouseRunningAdapterAnalog = new IotHouseRunningAdapter();
        iotHouseRunningAdapterAnalog.setData(analogOnList, houseId, "analog");
        getViewBinding().swipeRecyclerViewAnalog.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getViewBinding().swipeRecyclerViewAnalog.setAdapter(iotHouseRunningAdapterAnalog);

        iotHouseRunningAdapterRelay = new IotHouseRunningAdapter();

        if (devType == EnumDevType.FX_NEW.getDevId() || devType == EnumDevType.FX_PRO.getDevId()) {
            // Example: (type 2, id 5), (type 1, id 9), (type 1, id 3) become (1,3), (1,9), (2,5),
            // so merged analog and relay outputs are grouped by type.
            Collections.sort(relayList, new Comparator<DevMacStatusList.BasicMacStatusList>() {
                // 首先按 type 升序排序，再按 id 升序排序
                @Override
                public int compare(DevMacStatusList.BasicMacStatusList o1, DevMacStatusList.BasicMacStatusList o2) {
                    int typeComparison = Integer.compare(o1.getType(), o2.getType());
                    if (typeComparison != 0) {
                        return typeComparison;
                    }
                    return Integer.compare(o1.getId(), o2.getId());
                }
            });
        }

        // This is filtered after sorting, so the on subset keeps the sorted order.
        List<DevMacStatusList.BasicMacStatusList> relayOnList = relayList.stream().filter(item -> item.getValue() > 0).collect(Collectors.toList());
        iotHouseRunningAdapterRelay.setData(relayOnList, houseId, "relay");

        getViewBinding().swipeRecyclerViewRelay.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getViewBinding().swipeRecyclerViewRelay.setAdapter(iotHouseRunningAdapterRelay);

        iotHouseRunningAdapterEc = new IotHouseRunningAdapter();

        // EC fans get no dictionary lookup. All get the same name, with one icon when off or three
        // when on; a negative value leaves the icon unset.
        ecList.forEach(item -> {
            item.setName(getString(R.string.EC风机));
            List<Integer> icon = new ArrayList<>();
            if (item.getValue() == 0) {
                icon.add(R.mipmap.fengji0);
                item.setIcon(icon);
            } else if (item.getValue() > 0) {
                icon.add(R.mipmap.fengji1);
                icon.add(R.mipmap.fengji2);
                icon.add(R.mipmap.fengji3);
                item.setIcon(icon);
            }
        });

        List<DevMacStatusList.BasicMacStatusList> ecOnList = ecList.stream().filter(item -> item.getValue() > 0).collect(Collectors.toList());
        iotHouseRunningAdapterEc.setData(ecOnList, houseId, "ec_fan");

        getViewBinding().swipeRecyclerViewEc.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getViewBinding().swipeRecyclerViewEc.setAdapter(iotHouseRunningAdapterEc);
    }

    @Override
    protected void initData() {
        DictionariesModel dictionariesModel = new DictionariesModel();
        // The two requests are independent, and each callback relabels only its own list, so they
        // may complete in either order.
        dictionariesModel.getDictionaries("sys_analog_type", new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<DictionariesBean.DataBean> analogDictionariesList = ( List<DictionariesBean.DataBean>) dateBean;
                setIcon(analogDictionariesList, "sys_analog_type");
            }
        });

        dictionariesModel.getDictionaries("sys_relay_type", new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<DictionariesBean.DataBean> relayDictionariesList = ( List<DictionariesBean.DataBean>) dateBean;
                setIcon(relayDictionariesList, "sys_relay_type");
            }
        });
    }

    /**
     * For each dictionary entry, finds the entries in the chosen list whose type equals the
     * entry's numeric value. It sets the entry's label as their name and builds their icons from
     * its css class.
     */
    public void setIcon(List<DictionariesBean.DataBean> analogDictionariesList, String type) {
        for (DictionariesBean.DataBean dict : analogDictionariesList) {
            List<DevMacStatusList.BasicMacStatusList> resultList = new ArrayList<>();
            if (type.equals("sys_relay_type")) {
                resultList = relayList;
            } else {
                resultList = analogList;
            }
            for (DevMacStatusList.BasicMacStatusList model : resultList) {
                // dictValue must parse as an integer, or Integer.valueOf throws.
                if (model.getType() == Integer.valueOf(dict.getDictValue())) {
                    model.setName(dict.getDictLabel());
                    List<Integer> icon = new ArrayList<>();
                    // An off entry gets one icon, cssClass+"0". Any other value, negative
                    // included, gets three: cssClass+"1", "2" and "3", with any lookup that
                    // returns 0 replaced by the "1" icon. Example: if only fan1 and fan2 resolve,
                    // the list is [fan1, fan2, fan1].
                    if (model.getValue() == 0) {
                        icon.add(ResourceTool.resMipmap(dict.getCssClass() + "0"));
                    } else {
                        for (int i = 1; i < 4; i++) {
                            int iconName = ResourceTool.resMipmap(dict.getCssClass() + "1");
                            int icon1 = ResourceTool.resMipmap(dict.getCssClass() + i);
                            if (icon1 == 0) {
                                icon.add(iconName);
                            } else {
                                icon.add(icon1);
                            }
                        }
                    }
                    model.setIcon(icon);
                }
            }
        }

        // The adapters are null when initView hid the panel or has not yet run. The EC adapter is
        // not refreshed, since setIcon never touches ecList.
        if (iotHouseRunningAdapterAnalog != null)
            iotHouseRunningAdapterAnalog.notifyDataSetChanged();
        if (iotHouseRunningAdapterRelay != null)
            iotHouseRunningAdapterRelay.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rightLine) {
            // Passes the full lists, off entries included, rather than the on subsets shown in the
            // grids.
            new EnvironmentDialog(relayList, analogList, ecList, houseId).show(getFragmentManager(), "");
        }
    }
}
