/*
 * Lists houses as cards, each with the house name and a nested three-column grid of label and
 * value items built from that house's figures. onBindViewHolder picks the set of items from the
 * device type in the first pack's status info, scales food and water totals to the kg and L shown
 * in the labels, and attaches a fresh inner adapter. Clicks in the grid and on the house name both
 * go to the single onClickListenerPosition, reported with the outer row position, so the listener
 * must be set before the list can be clicked.
 */
package com.garvemex.app.feeding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FeedingFarmDataBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.ArrayList;
import java.util.List;

public class FarmFeedingListAdapter extends RecyclerView.Adapter<FarmFeedingListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount reports 0 for a null list.
     */
    List<FeedingFarmDataBean.Data.HouseInfos> list;
    private int type;

    public FarmFeedingListAdapter(List<FeedingFarmDataBean.Data.HouseInfos> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the application instance's context rather than the parent's, and left
        // unattached because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_fram_over, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedingFarmDataBean.Data.HouseInfos housesInfo = list.get(position);
        holder.houseName.setText(housesInfo.getName());
        // Stays empty when the house has no packs or the first pack has no status info, leaving
        // the grid blank.
        List<GeneralData> items = new ArrayList<>();
        List<FeedingFarmDataBean.Data.HouseInfos.PackMainInfoList> packMainInfoList = housesInfo.getPackMainInfoList();
        if (packMainInfoList != null && packMainInfoList.size() != 0) {
            FeedingFarmDataBean.Data.HouseInfos.PackMainInfoList infoList = packMainInfoList.get(0);
            if (infoList != null && infoList.getStatusInfo() != null) {
                // The shown items depend on the feeder device type of the first pack
                int errorCode = infoList.getStatusInfo().getAfDevType() == null ? 0 : infoList.getStatusInfo().getAfDevType();
                switch (errorCode) {
                    case 0:
                        // A raw total of 0 shows as "--"; otherwise it is divided by 1000 and
                        // rounded to two places, e.g. 12340 gives 12.34.
                        String foodCount = housesInfo.getFoodUsed() == 0 ? "--" : BigDecimalUtil.roundReturnString(housesInfo.getFoodUsed() * 1.0 / 1000, 2);
                        items.add(new GeneralData(ResourceTool.resString(R.string.平均日龄), housesInfo.getDayAge() + ""));
                        items.add(new GeneralData(ResourceTool.resString(R.string.胎次分布), housesInfo.getParityCnt()));
                        // Only the food and water items carry the true flag and the foodWaterUsed
                        // tag, in every case below.
                        items.add(new GeneralData(I18nUnitTool.text(R.string.采食量,"kg"), foodCount, true,"foodWaterUsed"));
                        items.add(new GeneralData(I18nUnitTool.text(R.string.平均背膘,"mm"), housesInfo.getBackFat()));
                        items.add(new GeneralData(I18nUnitTool.text(R.string.背膘达成率,"%"), housesInfo.getBackFatRate()));
                        // Empty pens come from pigTypeMap key "3", parsed from its string form and
                        // rounded to whole numbers, e.g. 4.0 gives 4; a missing map or key shows
                        // 0, and a non-numeric value throws here.
                        items.add(new GeneralData(ResourceTool.resString(R.string.空栏位), housesInfo.getPigTypeMap() != null && housesInfo.getPigTypeMap().get("3") != null ? BigDecimalUtil.roundReturnString(Double.valueOf(housesInfo.getPigTypeMap().get("3").toString()), 0) : "0"));
                        items.add(new GeneralData(ResourceTool.resString(R.string.离线网关数), housesInfo.getOfflineGateway()));
                        items.add(new GeneralData(ResourceTool.resString(R.string.离线栏位数), housesInfo.getOfflineCount()));
                        items.add(new GeneralData(ResourceTool.resString(R.string.栏位数), housesInfo.getAfCount() + ""));
                        break;
                    case 1:
                        // Type 1 swaps the two back-fat items for litter size and water use, with
                        // water also shown as "--" at 0 or divided by 1000.
                        String foodCount2 = housesInfo.getFoodUsed() == 0 ? "--" : BigDecimalUtil.roundReturnString(housesInfo.getFoodUsed() * 1.0 / 1000, 2);
                        String waterUsed = housesInfo.getWaterUsed() == 0 ? "--" : BigDecimalUtil.roundReturnString(housesInfo.getWaterUsed() * 1.0 / 1000, 2);
                        items.add(new GeneralData(ResourceTool.resString(R.string.平均日龄), housesInfo.getDayAge() + ""));
                        items.add(new GeneralData(ResourceTool.resString(R.string.胎次分布), housesInfo.getParityCnt()));
                        items.add(new GeneralData(ResourceTool.resString(R.string.总产仔数), housesInfo.getLitterVal()));
                        items.add(new GeneralData(I18nUnitTool.text(R.string.采食量,"kg"), foodCount2, true,"foodWaterUsed"));
                        items.add(new GeneralData(I18nUnitTool.text(R.string.饮水量,"L"), waterUsed, true,"foodWaterUsed"));
                        items.add(new GeneralData(ResourceTool.resString(R.string.空栏位), housesInfo.getPigTypeMap() != null && housesInfo.getPigTypeMap().get("3") != null ? BigDecimalUtil.roundReturnString(Double.valueOf(housesInfo.getPigTypeMap().get("3").toString()), 0) : "0"));
                        items.add(new GeneralData(ResourceTool.resString(R.string.离线网关数), housesInfo.getOfflineGateway()));
                        items.add(new GeneralData(ResourceTool.resString(R.string.离线栏位数), housesInfo.getOfflineCount()));
                        items.add(new GeneralData(ResourceTool.resString(R.string.栏位数), housesInfo.getAfCount() + ""));
                        break;

                    case 2:
                    case 3:
                        // Types 2 and 3 divide by 100 instead, so 1234 gives 12.34, and show the
                        // pig count in place of parity and fat figures.
                        String foodCount1 = housesInfo.getFoodUsed() == 0 ? "--" : BigDecimalUtil.roundReturnString(housesInfo.getFoodUsed() * 1.0 / 100, 2);
                        String waterUsed1 = housesInfo.getWaterUsed() == 0 ? "--" : BigDecimalUtil.roundReturnString(housesInfo.getWaterUsed() * 1.0 / 100, 2);
                        items.add(new GeneralData(ResourceTool.resString(R.string.平均日龄), housesInfo.getDayAge() + ""));
                        items.add(new GeneralData(ResourceTool.resString(R.string.猪只头数), housesInfo.getPigCount() + ""));
                        items.add(new GeneralData(I18nUnitTool.text(R.string.采食量,"kg"), foodCount1, true,"foodWaterUsed"));
                        try {
                            // Average per pig is the scaled total over getPigCount in double
                            // arithmetic, e.g. 1200 with 4 pigs gives 12.00 / 4 = 3.00; if a
                            // NumberFormatException is thrown, only this item is left out.
                            String avgFooduse = housesInfo.getFoodUsed() != 0 ? BigDecimalUtil.roundReturnString((housesInfo.getFoodUsed() * 1.0 / 100) / housesInfo.getPigCount(), 2) : "--";
                            items.add(new GeneralData(ResourceTool.resString(R.string.平均采食), avgFooduse));
                        } catch (NumberFormatException ignored) {
                        }
                        items.add(new GeneralData(I18nUnitTool.text(R.string.饮水量,"L"), waterUsed1, true,"foodWaterUsed"));
                        items.add(new GeneralData(ResourceTool.resString(R.string.空栏位), housesInfo.getPigTypeMap() != null && housesInfo.getPigTypeMap().get("3") != null ? BigDecimalUtil.roundReturnString(Double.valueOf(housesInfo.getPigTypeMap().get("3").toString()), 0) : "0"));
                        items.add(new GeneralData(ResourceTool.resString(R.string.离线网关数), housesInfo.getOfflineGateway()));
                        items.add(new GeneralData(ResourceTool.resString(R.string.离线栏位数), housesInfo.getOfflineCount()));
                        items.add(new GeneralData(ResourceTool.resString(R.string.栏位数), housesInfo.getAfCount() + ""));
                        break;
                }
            }
        }
        // A new inner adapter and three-column grid are built on every bind, so a recycled holder
        // never keeps the previous house's items.
        FeedingFarmItemAdapter adapter = new FeedingFarmItemAdapter(items);
        GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), 3);
        adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position1, int jx) {
                // The inner position1 is dropped; the outer position captured at bind time is
                // reported with the inner object and jx.
                onClickListenerPosition.onItemClick(ob, position, jx);
            }
        });
        holder.swipeRecyclerView.setLayoutManager(layoutManager);
        holder.swipeRecyclerView.setAdapter(adapter);
        holder.houseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The house name reports the string "houseName" with jx 0, letting the one
                // listener tell it apart from grid clicks.
                onClickListenerPosition.onItemClick("houseName", position, 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always stores and returns 1, so every row shares one view type.
        type = 1;
        return type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView setting;
        private TextView houseName;
        private ImageView alarm;
        private RecyclerView swipeRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            houseName = itemView.findViewById(R.id.houseName);
            setting = itemView.findViewById(R.id.setting);
            // The setting icon is hidden for every row of this list.
            setting.setVisibility(View.GONE);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            alarm = itemView.findViewById(R.id.alarm);
        }
    }


    public void setOnClickListenerPosition(OnClickListenerPositionObjectInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Null until setOnClickListenerPosition is called; both click paths call it without a null
     * check.
     */
    public OnClickListenerPositionObjectInt onClickListenerPosition;
}
