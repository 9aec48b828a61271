/*
 * Binds a list of farm summaries to RecyclerView rows, each showing the farm name, an optional
 * warning-count link, a cost-estimate card, a nested grid of metric tiles and a history-curve
 * link. The grid tiles are rebuilt on each bind from the option list returned by
 * GroupOverviewListConfigHelper, so their order and labels follow that configuration and unknown
 * keys are dropped. All clicks go through one OnClickListenerPositionObjectInt, tagged "farm",
 * "warn" or "curve" with the row position and, for tile clicks, the tile index. That listener must
 * be set through its setter before any row can be tapped.
 */
package com.garvemex.app.mvc.fragment.iot.group;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotGroupOverviewBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ResourceTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IotGroupOverviewAdapter extends RecyclerView.Adapter<IotGroupOverviewAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes to the caller's list reach the rows only after the
     * caller notifies the adapter.
     */
    List<IotGroupOverviewBean.Data.FarmInfo> list;


    public IotGroupOverviewAdapter(List<IotGroupOverviewBean.Data.FarmInfo> mData) {
        list = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_group_over, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        IotGroupOverviewBean.Data.FarmInfo iotGroupOverviewBean = list.get(position);
        holder.modeName.setText(iotGroupOverviewBean.getName());
        // A row tap reports tag "farm" with tile index 0, using the position captured at bind
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("farm", position, 0);
            }
        });

        // Both warning rows are hidden again on every bind, so a row rebound with no warnings
        // keeps no stale link; only warnNumLinear is ever made visible below.
        holder.warnNumLinear2.setVisibility(View.GONE);
        holder.warnNumLinear.setVisibility(View.GONE);
        if (iotGroupOverviewBean.getWarnInfos() != null && iotGroupOverviewBean.getWarnInfos().size() != 0) {
            holder.warnNumLinear.setVisibility(View.VISIBLE);
            // The text is the label, a full-width colon, the warning count and a trailing >.
            holder.warnNum.setText(ResourceTool.resString(R.string.告警数) + "：" + iotGroupOverviewBean.getWarnInfos().size() + ">");
        }
        // The listener is attached even when the link is hidden; a gone view receives no taps.
        holder.warnNumLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("warn", position, 0);
            }
        });
        // The card shows unless both costs are exactly zero; the text below reads the getters
        // directly rather than these locals.
        double foodCost = iotGroupOverviewBean.getWaterCost();
        double waterCost = iotGroupOverviewBean.getFoodCost();

        holder.waterFoodPriceCardView.setVisibility(View.VISIBLE);
        if (foodCost == 0 && waterCost == 0) {
            holder.waterFoodPriceCardView.setVisibility(View.GONE);
        }
        // Each part is empty when its cost is exactly zero; water cost is divided by 1000 before
        // formatting to two decimal places.
        String foodCost1 = iotGroupOverviewBean.getFoodCost() == 0 ? "" : "   " + ResourceTool.resString(R.string.料) + "：" + BigDecimalUtil.stripTrailingZeros(iotGroupOverviewBean.getFoodCost(), 2);
        String waterCost1 = iotGroupOverviewBean.getWaterCost() == 0 ? "" : "  " + ResourceTool.resString(R.string.水) + "：" + BigDecimalUtil.stripTrailingZeros(iotGroupOverviewBean.getWaterCost() / 1000, 2);

        String fcost = "";
        // The total appears only when both parts are present, that is, when both costs are
        // non-zero; for example, water 3000 and food 12.5 give 3000/1000 + 12.5 = 15.5.
        if (!TextUtils.isEmpty(foodCost1) && !TextUtils.isEmpty(waterCost1)) {
            fcost = " "+ResourceTool.resString(R.string.总) + ":" + BigDecimalUtil.stripTrailingZeros(iotGroupOverviewBean.getWaterCost() / 1000 + iotGroupOverviewBean.getFoodCost(), 2);
        }

        // Parts are joined in the order label, total, water, food; when both costs are zero the
        // card is hidden, so the label-only text is never seen.
        String cost = ResourceTool.resString(R.string.今日成本估算) + " "+fcost + waterCost1 + foodCost1;
        holder.waterFoodPrice.setText(cost);


        // A new tile adapter is created on every bind, so the tiles always reflect the current
        // bean and the current configuration.
        List<GeneralData> generalDataList = createGroupOverviewItems(iotGroupOverviewBean);
        GroupItemAdapter groupItemAdapter = new GroupItemAdapter(generalDataList);
        groupItemAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position1) {
                // A tile tap reports tag "farm", the row position and the tile's index in the
                // built list, which follows configuration order rather than a fixed key.
                onClickListenerPositionObjectInt.onItemClick("farm", position, position1);
            }
        });
        holder.swipeRecyclerView.setAdapter(groupItemAdapter);

        // The curve link is hidden when the farm has no houses at all, counting both breeding and
        // empty ones.
        int houseNum = iotGroupOverviewBean.getBreedNum() + iotGroupOverviewBean.getEmptyHouseNum();
        holder.modeName2.setVisibility(houseNum == 0 ? View.GONE : View.VISIBLE);
        holder.modeName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("curve", position, 0);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * 创建 首页数据
     */

    private List<GeneralData> createGroupOverviewItems(IotGroupOverviewBean.Data.FarmInfo farmInfo) {
        // Tiles follow the order of the configured options; entries with a null V are skipped, and
        // keys that createItem does not know yield null and are left out, so the list can be
        // shorter than the configuration.
        List<GeneralData> dataList = new ArrayList<>();

        List<GeneralData> config = GroupOverviewListConfigHelper.getOrInit();
        for (GeneralData option : config) {
            if (option.getV() == null) {
                continue;
            }
            GeneralData item = createItem(farmInfo, option.getV().toString());
            if (item != null) {
                dataList.add(item);
            }
        }
        return dataList;
    }

    private GeneralData createItem(IotGroupOverviewBean.Data.FarmInfo farmInfo, String optionKey) {
        // The tile label is the K of the matching option, or an empty string when the option or
        // its K is missing; the switch itself keys on the V string.
        GeneralData serverOption = GroupOverviewListConfigHelper.findOption(optionKey);
        String key = serverOption != null && serverOption.getK() != null
                ? serverOption.getK().toString()
                : "";

        switch (optionKey) {
            case "warnNum":
                return new GeneralData(R.mipmap.icon_gj, key, getWarnNum(farmInfo) + "", R.color.colord81e06);
            case "onlineDev":
                return new GeneralData(R.mipmap.icon_zx1, key, farmInfo.getOnlineDev() + "", R.color.color8cbb19);
            case "offlineDev":
                return new GeneralData(R.mipmap.icon_lx1, key, farmInfo.getOfflineDev() + "", R.color.colord81e06);
            case "partName":
                return new GeneralData(R.mipmap.ic_serve, key, emptyToDash(farmInfo.getPartName()), R.color.colorMain);
            case "serviceDeptName":
                return new GeneralData(R.mipmap.ic_area_xz, key, emptyToDash(farmInfo.getServiceDeptName()), R.color.colorMain);
            case "breedNum":
                return new GeneralData(R.mipmap.ic_breed, key, farmInfo.getBreedNum() + "", R.color.color8cbb19);
            case "emptyHouseNum":
                return new GeneralData(R.mipmap.ic_batch_house, key, farmInfo.getEmptyHouseNum() + "", R.color.colorMain);
            case "useRate":
                return new GeneralData(ImgUtils.getImg_rate(), key, getUseRate(farmInfo), R.color.colorMain);
            // Water is divided by 1000 and shown in m³; for example, 2500 becomes 2.5 before
            // formatting.
            case "water":
                return new GeneralData(R.mipmap.icon_ysl, key,
                        BigDecimalUtil.stripTrailingZeros(farmInfo.getWater() / 1000, 2) + "m\u00b3",
                        R.color.colorMain);
            case "food":
                return new GeneralData(R.mipmap.icon_yll, key,
                        BigDecimalUtil.stripTrailingZeros(farmInfo.getFood(), 2) + "kg",
                        R.color.colorMain);
            // Gas and power arrive as strings and pass through safeNumber, so blank or "--" values
            // show as 0.
            case "gas":
                return new GeneralData(R.mipmap.ic_consume, key, safeNumber(farmInfo.getGas()) + "kg", R.color.colorMain);
            case "power":
                return new GeneralData(R.mipmap.icon_ydl, key, safeNumber(farmInfo.getPower()) + "kwh", R.color.colorMain);
            // Unknown keys return null, which createGroupOverviewItems skips.
            default:
                return null;
        }
    }

    private String getUseRate(IotGroupOverviewBean.Data.FarmInfo farmInfo) {
        int houseNum = farmInfo.getBreedNum() + farmInfo.getEmptyHouseNum();
        // The zero check avoids 0/0, which in double arithmetic gives NaN; otherwise 3 breeding
        // and 1 empty house give 3*100/4 = 75, rounded to a whole percent and shown as 75%.
        if (houseNum == 0) {
            return "0%";
        }
        return BigDecimalUtil.stripTrailingZeros(farmInfo.getBreedNum() * 100d / houseNum, 0) + "%";
    }

    private int getWarnNum(IotGroupOverviewBean.Data.FarmInfo farmInfo) {
        // A null warning list counts as zero.
        return farmInfo.getWarnInfos() == null ? 0 : farmInfo.getWarnInfos().size();
    }

    private String emptyToDash(String value) {
        // TextUtils.isEmpty treats null and "" alike, so both show as --.
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    private String safeNumber(String value) {
        // Null, empty or "--" input becomes "0"; any other string is normalised by BigDecimalUtil,
        // and if that throws, the raw value is returned unchanged.
        if (TextUtils.isEmpty(value) || "--".equals(value)) {
            return "0";
        }
        try {
            return BigDecimalUtil.stripTrailingZeros(value);
        } catch (Exception ignored) {
            return value;
        }
    }


    /**
     * Looks up every row view once; the curve link's text and colour are fixed here rather than on
     * each bind, and the tile grid gets its layout manager before any adapter is set on it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView modeName, waterFoodPrice, warnNum, warnNum2;
        SwipeRecyclerView swipeRecyclerView;
        CardView waterFoodPriceCardView;

        private TextView modeName2;
        private LinearLayout warnNumLinear2, warnNumLinear;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            modeName2 = itemView.findViewById(R.id.modeName2);
            modeName2.setText(ResourceTool.resItnToString("历史曲线"));
            modeName2.setTextColor(ResourceTool.resColor(R.color.colorMain));

            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            waterFoodPriceCardView = itemView.findViewById(R.id.waterFoodPriceCardView);
            waterFoodPrice = itemView.findViewById(R.id.waterFoodPrice);
            modeName = itemView.findViewById(R.id.modeName);
            warnNum = itemView.findViewById(R.id.warnNum);
            warnNum2 = itemView.findViewById(R.id.warnNum2);
            warnNumLinear2 = itemView.findViewById(R.id.warnNumLinear2);
            warnNumLinear = itemView.findViewById(R.id.warnNumLinear);
            // Three columns when Language.isZh() is true, otherwise two.
            swipeRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), Language.isZh() ? 3 : 2));

        }
    }


    /**
     * Receives every row, warning, tile and curve tap; it is called without a null check, so it
     * must be set before the user can tap a row.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Each position gets its own view type, so RecyclerView pools holders per position and never
     * moves a holder between different rows; onCreateViewHolder ignores the type and inflates the
     * same layout for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
