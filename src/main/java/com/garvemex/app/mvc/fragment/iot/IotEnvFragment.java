/*
 * Fills an environment panel from the sensor list passed in the arguments. It builds two grids.
 * The first shows whole sensors with a usable value. The second shows single probes parsed out of
 * each sensor's details string, while some probe codes go to fixed temperature text views instead.
 * All the work happens in initView, and initData does nothing.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotEnvBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.adapter.iot.IotEnvironmentAdapter;
import com.garvemex.app.mvc.adapter.iot.IotEnvironmentAdapter2;
import com.garvemex.app.mvc.tool.SensorConfigTool;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class IotEnvFragment extends BaseFragment<FragmentIotEnvBinding> {
    List<SensorInfos> dataList;
    List<SensorInfos> dataList2 = new ArrayList<>(), outTempList = new ArrayList<>();
    String houseId;
    int devType;
    boolean compactTitle;

    @Override
    protected void initView() {
        if (getArguments() == null) {
            return;
        }
        devType = getArguments().getInt("devType");
        houseId = getArguments().getString("houseId");
        // compactTitle defaults to false and chooses between two title resources.
        compactTitle = getArguments().getBoolean("compactTitle", false);
        dataList = (List<SensorInfos>) getArguments().getSerializable("data");
        if (dataList == null) {
            return;
        }
        getViewBinding().title.setText(compactTitle ? R.string.环境信息_KC_S_CK : R.string.环境信息);

        getViewBinding().swipeRecyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IotEnvironmentAdapter environmentAdapter = new IotEnvironmentAdapter();
        // Any outTemp entry writes its value into the outdoor view. The details parsing below can
        // overwrite it later through temp code "2".
        dataList.stream().forEach(infos -> {
            if (infos.getType().equals("outTemp")) {
                getViewBinding().outdoor.setText(DateUtils.getContent(infos.getVal()) + "℃");
            }
        });
        // The first grid leaves out outTemp, null values and values that are exactly "0.0" or "0".
        // The match is on the exact string, so a value of "0.00" still passes.
        outTempList.addAll(dataList.stream().filter(infos -> !infos.getType().equals("outTemp") && infos.getVal() != null && !infos.getVal().equals("0.0") && !infos.getVal().equals("0")).collect(Collectors.toList()));
        environmentAdapter.setType(outTempList);
        getViewBinding().swipeRecyclerView1.setAdapter(environmentAdapter);

        for (SensorInfos infos : dataList) {
            SensorType byCmdType = SensorType.getByCmdType(infos.getType());
            String details = infos.getDetails();
            // Sensors with null or empty details add nothing to the second grid.
            if (!TextUtils.isEmpty(details)) {
                String name = null;

                // A comma means several probes. Each entry is split on colons into its id, its
                // value and, for temp in the three-field form, a placement code.
                if (details.contains(",")) {
                    String[] detailsSplit = details.split(",");
                    for (String s : detailsSplit) {
                        String[] split = s.split(":");
                        if (infos.getType().equals("temp")) {//"temp": [101:23.0:5,102:25.0:6,103:26.0:1]
                            // The third field picks the target: 5 goes to tempBc, 6 to tempXz, 4
                            // to tmpThw, 2 to outdoor and 1 to a grid item. For example,
                            // "101:23.0:5" sets tempBc to "23.0℃". Any other code is dropped.
                            if (split.length == 3) {
                                if (split[2].equals("5")) {
                                    getViewBinding().tempBc.setText(split[1] + "℃");
                                } else if (split[2].equals("6")) {
                                    getViewBinding().tempXz.setText(split[1] + "℃");
                                } else if (split[2].equals("4")) {
                                    getViewBinding().tmpThw.setText(split[1] + "℃");
                                } else if (split[2].equals("2")) {
                                    getViewBinding().outdoor.setText(split[1] + "℃");
                                } else if (split[2].equals("1")) {
                                    name = SensorConfigTool.getName(byCmdType, houseId, Integer.valueOf(split[0]));
                                    // Each probe item copies the low and high limits of its parent
                                    // sensor, so every probe of one sensor shares the same limits.
                                    SensorInfos sensorInfos = new SensorInfos();
                                    sensorInfos.setLval(infos.getLval());
                                    sensorInfos.setHval(infos.getHval());
                                    sensorInfos.setVal(split[1]);
                                    sensorInfos.setName(name);
                                    dataList2.add(sensorInfos);
                                }
                            } else {  //"temp": [11:23.0,12:25.0,13:26.0]
                                // In the two-field form the id itself picks the target: 11, 12 and
                                // 15 go to the fixed views, 13 and 14 are dropped, and any other
                                // id becomes a grid item. Integer.valueOf throws
                                // NumberFormatException on an id that is not numeric.
                                if (split[0].equals("11")) {
                                    getViewBinding().tempBc.setText(split[1] + "℃");
                                } else if (split[0].equals("12")) {
                                    getViewBinding().tempXz.setText(split[1] + "℃");
                                } else if (split[0].equals("15")) {
                                    getViewBinding().tmpThw.setText(split[1] + "℃");
                                } else if (!split[0].equals("13") && !split[0].equals("14")) {
                                    name = SensorConfigTool.getName(byCmdType, houseId, Integer.valueOf(split[0]));
                                    SensorInfos sensorInfos = new SensorInfos();
                                    sensorInfos.setLval(infos.getLval());
                                    sensorInfos.setHval(infos.getHval());
                                    sensorInfos.setVal(split[1]);
                                    sensorInfos.setName(name);
                                    dataList2.add(sensorInfos);
                                }
                            }
                        } else {
                            // For types other than temp, every entry becomes a grid item, with no
                            // code filtering.
                            name = SensorConfigTool.getName(byCmdType, houseId, Integer.valueOf(split[0]));
                            SensorInfos sensorInfos = new SensorInfos();
                            sensorInfos.setLval(infos.getLval());
                            sensorInfos.setHval(infos.getHval());
                            sensorInfos.setVal(split[1]);
                            sensorInfos.setName(name);
                            dataList2.add(sensorInfos);
                        }
                    }
                } else {
                    // A single entry has no probe index, so the name lookup gets null. The value
                    // is the part after the first colon, so "1:45.2" gives "45.2".
                    name = SensorConfigTool.getName(byCmdType, houseId, null);
                    SensorInfos sensorInfos = new SensorInfos();
                    sensorInfos.setLval(infos.getLval());
                    sensorInfos.setHval(infos.getHval());
                    sensorInfos.setVal(details.split(":")[1]);
                    sensorInfos.setName(name);
                    dataList2.add(sensorInfos);
                }

            }
        }
        getViewBinding().swipeRecyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        IotEnvironmentAdapter2 environmentAdapter2 = new IotEnvironmentAdapter2();
        environmentAdapter2.setType(dataList2);
        // The panel hides only when both lists are empty. The divider shows only when both have
        // items.
        getViewBinding().linearBg.setVisibility(dataList2.size() == 0 && outTempList.size() == 0 ? View.GONE : View.VISIBLE);
        getViewBinding().line.setVisibility(dataList2.size() == 0 || outTempList.size() == 0 ? View.GONE : View.VISIBLE);
        getViewBinding().swipeRecyclerView2.setAdapter(environmentAdapter2);
    }

    @Override
    protected void initData() {

    }
}
