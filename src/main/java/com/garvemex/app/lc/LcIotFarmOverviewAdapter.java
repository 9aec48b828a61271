/*
 * Binds a list of house records to cards in a RecyclerView, each card showing the house's name,
 * status badge, device indicators and a three-column grid of readings filled by a nested
 * IotFarmOverviewItemAdapter. The grid's entries follow a per-farm list of GeneralData read
 * through SPUtils under the key farmId + "houseListConfig". When that list is absent or empty, the
 * entries are built from the house's month-age, sensor and usage data, and the derived list is
 * saved, so later binds take their order from it. setList must supply the houses and farmId before
 * any bind. Every click on a card goes to onClickListenerPositionObjectInt with a tag or item
 * object and the bound position.
 */
package com.garvemex.app.lc;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.HouseHourDataVo;
import com.garvemex.app.global.data.HouseHourDetailVo;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.iot.HouseTwin;
import com.garvemex.app.mvc.adapter.iot.IotFarmOverviewItemAdapter;
import com.garvemex.app.mvc.fragment.iot.ecs.IotFragmentContent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Each row is one house; its reading grid is rebuilt from scratch on every bind, so nothing from a
 * recycled holder's previous house survives in the grid.
 */
public class LcIotFarmOverviewAdapter extends RecyclerView.Adapter<LcIotFarmOverviewAdapter.ViewHolder> {
    List<IotHouseBean.Data> houseList;
    String farmId;

    /**
     * Replaced at the start of every bind with the bound house's sensors, then read by the config
     * lambdas of that same bind.
     */
    List<SensorInfos> sensorInfos = new ArrayList();


    @Override
    public LcIotFarmOverviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_fram_over, parent, false));
    }

    @Override
    public void onBindViewHolder(LcIotFarmOverviewAdapter.ViewHolder holder, int position) {
        IotHouseBean.Data data = houseList.get(position);
        // A null entry returns before any view of the holder is touched.
        if (data == null) return;


        // Icon, setting and total are reset first because holders are recycled; the device loop
        // below only turns them back on.
        holder.houseTwin.setVisibility(HouseTwin.isHouseTwin(data.getDevInfos()) ? View.VISIBLE : View.GONE);
        holder.icon.setVisibility(View.GONE);
        holder.setting.setVisibility(View.GONE);
        holder.total.setText("");
        // Only devices with envcType 0 affect the header; if several match, the last one wins. The
        // setting button shows only for devStatus 1, and total shows scrapingNum, which prints as
        // "null" when the run info holds no number.
        data.getDevInfos().forEach(p -> {
            if (p.getEnvcType() == 0) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(DevStatusTool.getImageView(p.getDevStatus()));
                holder.setting.setVisibility(p.getDevStatus() == 1 ? View.VISIBLE : View.GONE);
                IotHouseBean.Data.DevRunInfo devRunInfo = p.getDevRunInfo();
                if (devRunInfo != null) {
                    BigDecimal scrapingNum = devRunInfo.getScrapingNum();
                    holder.total.setText("" + scrapingNum);

                }
            }
        });


        // A new list each bind keeps one house's sensors from mixing into the next row's grid.
        sensorInfos = new ArrayList<>();

        sensorInfos.addAll(data.getSensorInfos());

        holder.houseName.setText(data.getName());
        // Made visible here so a row previously bound to an empty house shows its grid again.
        holder.swipeRecyclerView.setVisibility(View.VISIBLE);
        // Status 1 with breedStatus 0 shows the empty-house badge and hides the grid; statuses 2
        // and 3 show red badges; any other value hides the badge.
        switch (data.getHouseStatus()) {
            case 1:
                if (data.getBreedStatus() == 0) {
                    holder.houseType.setVisibility(View.VISIBLE);
                    holder.houseTypeImg.setImageResource(R.color.colordf87d02);
                    holder.houseTypeTv.setText(ResourceTool.resString(R.string.空舍中___));
                    holder.swipeRecyclerView.setVisibility(View.GONE);
                } else {
                    holder.houseType.setVisibility(View.GONE);
                }
                break;
            case 2:
                holder.houseType.setVisibility(View.VISIBLE);
                holder.houseTypeImg.setImageResource(R.color.red);
                holder.houseTypeTv.setText(ResourceTool.resString(R.string.停用));
                break;
            case 3:
                holder.houseType.setVisibility(View.VISIBLE);
                holder.houseTypeImg.setImageResource(R.color.red);
                holder.houseTypeTv.setText(ResourceTool.resString(R.string.欠费));
                break;
            default:
                holder.houseType.setVisibility(View.GONE);
                break;
        }


        int size = data.getWarnInfos().size();
        // The alarm icon appears when the house has at least one warning.
        holder.alarm.setVisibility(size == 0 ? View.GONE : View.VISIBLE);

        IotFarmOverviewItemAdapter adapter = new IotFarmOverviewItemAdapter();
        // Clicks inside the grid are forwarded with the clicked item object, this row's position
        // and 0.
        adapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                onClickListenerPositionObjectInt.onItemClick(ob, position, 0);
            }
        });
        adapter.setColour(R.color.white);

        // Per-farm display config; built from the current house data when none is stored
        List<GeneralData> dataList = SPUtils.getDataList(farmId + "houseListConfig", GeneralData.class);

        // List handed to the grid; without stored config its order is the month-age entry, then
        // the house's sensors, then its usage entries.
        List<SensorInfos> sensorInfos1 = new ArrayList<>();
        if (dataList == null || dataList.size() == 0) {

            // Month age is shown as a range, e.g. start 20 and end 30 give "20-30".
            sensorInfos1.add(new SensorInfos("moonAge", data.getStartMoonAge() + "-" + data.getEndMoonAge(), null));


            sensorInfos1.addAll(sensorInfos);

            List<GeneralData> list = new ArrayList<>();

            HouseHourDataVo usedData = data.getUsedData();

            // Usage types 1 to 4 become water, power, food and gas; any other type leaves the type
            // unset. The value stays "--" unless usedVal is present, and toPlainString avoids
            // exponent form, e.g. 1E+3 shows as "1000".
            if (usedData != null && usedData.getUsedList() != null && usedData.getUsedList().size() != 0) {
                usedData.getUsedList().forEach(p -> {
                    SensorInfos sensorInfos = new SensorInfos();
                    sensorInfos.setDiffValue(null);

                    sensorInfos.setVal("--");

                    if (p.getType() == 1) {
                        sensorInfos.setType("water");
                    } else if (p.getType() == 2) {
                        sensorInfos.setType("power");
                    } else if (p.getType() == 3) {
                        sensorInfos.setType("food");
                    } else if (p.getType() == 4) {
                        sensorInfos.setType("gas");
                    }
                    if (p.getUsedVal() != null) {
                        sensorInfos.setVal(p.getUsedVal().toPlainString());
                    }

                    sensorInfos1.add(sensorInfos);

                });
            }

            // Each entry is turned into a GeneralData with the SensorType name, the type key and
            // true, and the list is saved; the next bind for any house of this farm then takes the
            // config branch, since the key depends only on farmId.
            sensorInfos1.forEach(p -> {
                SensorType t = SensorType.getByCmdType(p.getType());
                GeneralData generalData = new GeneralData(t.getName(), p.getType(), true);
                list.add(generalData);

            });

            SPUtils.putDataList(farmId + "houseListConfig", list);

        } else {
            // One grid entry per stored config item, in stored order; each starts as "--" with no
            // diff value and is filled by whichever source below matches its key.
            dataList.forEach(r -> {

                SensorInfos sensorInfos = new SensorInfos();
                sensorInfos.setDiffValue(null);
                sensorInfos.setType(r.getV().toString());
                sensorInfos.setVal("--");
                if (r.getV().toString().equals("moonAge")) {
                    sensorInfos.setVal(data.getStartMoonAge() + "-" + data.getEndMoonAge());
                }


                // The outer-class qualifier is needed because the local variable named sensorInfos
                // hides the field.
                LcIotFarmOverviewAdapter.this.sensorInfos.forEach(p -> {
                    // "thw" reads the temp sensor's details, a comma-separated list of key:value
                    // pairs, and takes the value whose key is "15"; e.g. "15:21.5,16:22.0" gives
                    // "21.5", and no match leaves "--".
                    if (r.getV().toString().equals("thw")) {

                        if (r.getV().toString().equals("thw") && p.getType().equals("temp")) {

                            String string = "--";
                            if (!TextUtils.isEmpty(p.getDetails())) {

                                String[] s = p.getDetails().split(",");
                                for (String s1 : s) {
                                    String[] s2 = s1.split(":");
                                    if (s2[0].equals("15") && s2.length > 1) {
                                        string = s2[1];
                                    }
                                }

                            }

                            sensorInfos.setVal(string);
                            sensorInfos.setTarVal(0);

                        }
                    } else {
                        // An exact type match copies value and target value. Otherwise a key
                        // holding a hyphen is matched against the temp sensor's detail keys using
                        // the part after the first hyphen, e.g. key "x-16" with details "16:22.0"
                        // gives "22.0".
                        if (r.getV().toString().equals(p.getType())) {
                            sensorInfos.setVal(p.getVal());
                            sensorInfos.setTarVal(p.getTarVal());
                        } else {
                            if (r.getV().toString().contains("-") && p.getType().equals("temp")) {
                                if (TextUtils.isEmpty(p.getDetails())) {
                                    // Returns only from this lambda call, so the remaining sensors
                                    // are still checked.
                                    return;
                                }
                                String[] s = p.getDetails().split(",");

                                Arrays.stream(s).forEach(n -> {
                                    if (r.getV().toString().split("-")[1].equals(n.split(":")[0]) && n.split(":").length > 1) {
                                        sensorInfos.setVal(n.split(":")[1]);
                                        sensorInfos.setTarVal(0.0);
                                    }
                                });

                            }
                        }
                    }
                });

                // Usage data overrides sensor values. Water, power and food take the first entry
                // of types 1, 2 and 3, setting the value when present and the diff from
                // yesterday's same-hour usage; gas sets only the value.
                HouseHourDataVo usedData = data.getUsedData();

                if (usedData != null && usedData.getUsedList() != null && usedData.getUsedList().size() != 0) {
                    if (r.getV().toString().equals("water")) {
                        List<HouseHourDetailVo> collect = usedData.getUsedList().stream().filter(p -> p.getType() == 1).collect(Collectors.toList());

                        if (collect.size() != 0) {
                            if (collect.get(0).getUsedVal() != null)
                                sensorInfos.setVal("" + collect.get(0).getUsedVal());
                            sensorInfos.setDiffValue(collect.get(0).getYesterdayCurHourUsedVal());
                        }
                    }
                    if (r.getV().toString().equals("power")) {
                        List<HouseHourDetailVo> collect = usedData.getUsedList().stream().filter(p -> p.getType() == 2).collect(Collectors.toList());

                        if (collect.size() != 0) {
                            if (collect.get(0).getUsedVal() != null)
                                sensorInfos.setVal("" + collect.get(0).getUsedVal());
                            sensorInfos.setDiffValue(collect.get(0).getYesterdayCurHourUsedVal());

                        }
                    }
                    if (r.getV().toString().equals("food")) {
                        List<HouseHourDetailVo> collect = usedData.getUsedList().stream().filter(p -> p.getType() == 3).collect(Collectors.toList());
                        if (collect.size() != 0) {
                            if (collect.get(0).getUsedVal() != null)
                                sensorInfos.setVal("" + collect.get(0).getUsedVal());
                            sensorInfos.setDiffValue(collect.get(0).getYesterdayCurHourUsedVal());

                        }
                    }

                    // Added and current food are filled only when foodTowerType is 2, from the
                    // first type-3 entry.
                    if (r.getV().toString().equals("addFood") && usedData.getFoodTowerType() == 2) {
                        List<HouseHourDetailVo> collect = usedData.getUsedList().stream().filter(p -> p.getType() == 3).collect(Collectors.toList());

                        if (collect.size() != 0) {
                            sensorInfos.setVal("" + collect.get(0).getAddVal());
                        }
                    }

                    if (r.getV().toString().equals("curFood") && usedData.getFoodTowerType() == 2) {
                        List<HouseHourDetailVo> collect = usedData.getUsedList().stream().filter(p -> p.getType() == 3).collect(Collectors.toList());

                        if (collect.size() != 0) {
                            sensorInfos.setVal("" + collect.get(0).getCurVal());
                        }
                    }


                    if (r.getV().toString().equals("gas")) {
                        List<HouseHourDetailVo> collect = usedData.getUsedList().stream().filter(p -> p.getType() == 4).collect(Collectors.toList());

                        if (collect.size() != 0) {
                            if (collect.get(0).getUsedVal() != null)
                                sensorInfos.setVal("" + collect.get(0).getUsedVal());
                        }
                    }
                }


                // Remaining keys read house-level fields; ventilation grade shows as
                // "grade/maxGrade", e.g. 3 of 8 gives "3/8".
                if (r.getV().toString().equals("vendGread")) {
                    IotHouseBean.Data.VentInfo ventInfo = data.getVentInfo();
                    if (ventInfo != null) {

                        sensorInfos.setVal(ventInfo.getGrade() + "/" + ventInfo.getMaxGrade());

                    }
                } else if (r.getV().toString().equals("vend")) {
                    IotHouseBean.Data.VentInfo ventInfo = data.getVentInfo();
                    if (ventInfo != null) {

                        // The ventilation value is shown as formatted by DateUtils.getContent.
                        sensorInfos.setVal("" + DateUtils.getContent(ventInfo.getVal()));

                    }
                } else if (r.getV().toString().equals("dayAge")) {

                    sensorInfos.setVal("" + data.getDayAge());

                } else if (r.getV().toString().equals("alive")) {

                    sensorInfos.setVal("" + data.getAlive());

                } else if (r.getV().toString().equals("warn")) {

                    // Warning count is the size of the same list that drives the alarm icon.
                    sensorInfos.setVal("" + data.getWarnInfos().size());

                } else if (r.getV().toString().equals("quiescentFan")) {
                    // Device-count keys call getDevRunNum with a device kind and a list of type
                    // codes; the pad water pump counts two codes.
                    ArrayList<String> list = new ArrayList<>();
                    list.add("2");

                    sensorInfos.setVal(getDevRunNum(data, "relay", list));

                } else if (r.getV().toString().equals("variableFrequencyFan")) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add("1");

                    sensorInfos.setVal(getDevRunNum(data, "analog", list));


                } else if (r.getV().toString().equals("heat")) {

                    ArrayList<String> list = new ArrayList<>();
                    list.add("1");

                    sensorInfos.setVal(getDevRunNum(data, "relay", list));


                } else if (r.getV().toString().equals("padWaterPump")) {


                    ArrayList<String> list = new ArrayList<>();
                    list.add("3");
                    list.add("10");

                    sensorInfos.setVal(getDevRunNum(data, "relay", list));


                }

                // Added even when no source matched, so the grid still shows "--" for that key.
                sensorInfos1.add(sensorInfos);
            });

        }


        // Three columns; layout manager and adapter are set on every bind together with the
        // rebuilt list.
        GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), 3);
        holder.swipeRecyclerView.setLayoutManager(layoutManager);
        adapter.setList(sensorInfos1);
        holder.swipeRecyclerView.setAdapter(adapter);

        // Each header view sends its own tag ("par", "set", "THI", "alarm", "houseTwin") with the
        // position captured at bind time; only the name click checks for a missing listener.
        holder.houseName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onClickListenerPositionObjectInt == null) {
                    return;
                }
                onClickListenerPositionObjectInt.onItemClick("par", position, 0);
            }
        });

        holder.setting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("set", position, 0);
            }
        });

        holder.total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("THI", position, 0);
            }
        });
        holder.alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("alarm", position, 0);
            }
        });
        holder.houseTwin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("houseTwin", position, 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        // No list yet means no rows.
        return houseList == null ? 0 : houseList.size();
    }


    /**
     * Delegates to the static counter in IotFragmentContent with the same arguments.
     */
    public String getDevRunNum(IotHouseBean.Data houseInfo, String type, ArrayList<String> macType) {
        return IotFragmentContent.getDevRunNum(houseInfo, type, macType);
    }


    /**
     * Replaces houses and farmId together and redraws every row; farmId also selects the stored
     * grid config.
     */
    public void setList(List<IotHouseBean.Data> houseList, String farmId) {
        this.houseList = houseList;
        this.farmId = farmId;
        notifyDataSetChanged();
    }

    /**
     * Looks up every row view once so each bind only sets values and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView houseTwin;
        private TextView houseName;

        private CardView houseType;
        private ImageView houseTypeImg;
        private TextView houseTypeTv;
        private ImageView icon;

        private TextView total;
        private ImageView setting;
        SwipeRecyclerView swipeRecyclerView;

        private ImageView alarm;

        public ViewHolder(View itemView) {
            super(itemView);

            houseTwin = itemView.findViewById(R.id.houseTwin);

            houseName = itemView.findViewById(R.id.houseName);


            houseType = itemView.findViewById(R.id.houseType);
            houseTypeImg = itemView.findViewById(R.id.houseTypeImg);
            houseTypeTv = itemView.findViewById(R.id.houseTypeTv);


            total = itemView.findViewById(R.id.total);
            setting = itemView.findViewById(R.id.setting);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            alarm = itemView.findViewById(R.id.alarm);
            icon = itemView.findViewById(R.id.icon);

        }
    }

    public OnClickListenerPositionObjectInt getOnClickListenerPositionObjectInt() {
        return onClickListenerPositionObjectInt;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Receives every row and grid click as a tag or item object, the row position and 0.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
}
