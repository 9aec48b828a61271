/*
 * Shows one row per DetailData entry in a RecyclerView of breeding statistics, labelled with its
 * house name and filled from that entry and an optional map of daily production records. setData
 * swaps the list and refreshes every row. setProDataDay only stores the map, which is read during
 * each bind, so it should be set before setData for the first draw to use it. Each bind shows the
 * first cock and first hen summary, writes rates with a percent sign, and picks icons by the sign
 * of each difference. It falls back to the map for food and water when both summaries report zero.
 * Taps reach the listener with code 1 for the arrow image and 2 for the whole row.
 */
package com.garvemex.app.group.information.statement;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.BreedingBean;
import com.garvemex.app.global.utitls.BigDecimalUtils;

import java.util.List;
import java.util.Map;

public class BreedingAdapter extends RecyclerView.Adapter<BreedingAdapter.ViewHolder> {

    /**
     * Must be set before any row is tapped, because both click handlers call it without checking
     * for null.
     */
    public OnClickListenerPosition onClickListenerPosition;


    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but not attached (false); the RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_zj_bb, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // list is non-null here, because getItemCount reports 0 while it is null, so no bind
        // happens then.
        BreedingBean.Data.DetailData dataInfo = list.get(position);

        List<BreedingBean.Data.HenSumData> cockDataInfoList = dataInfo.getCockDataInfoList();
        List<BreedingBean.Data.HenSumData> henDataInfoList = dataInfo.getHenDataInfoList();
        // These fresh objects stand in when a list is null or empty, so the getters below still
        // return their default values instead of failing. Only index 0 of each list is ever shown.
        BreedingBean.Data.HenSumData cockData = new BreedingBean.Data.HenSumData();
        BreedingBean.Data.HenSumData henData = new BreedingBean.Data.HenSumData();
        if (cockDataInfoList != null && cockDataInfoList.size() != 0) {
            cockData = cockDataInfoList.get(0);
        }
        if (henDataInfoList != null && henDataInfoList.size() != 0) {
            henData = henDataInfoList.get(0);
        }
        holder.tv_ingestion.setText(dataInfo.getHouseName());
        holder.qualifiedEggRate.setText(henData.getQualifiedEggRate() + "%");//当日合格率
        String cockDeadWeedRate = cockData.getDiffDeadWeedRate() + "%";

        // The sign of the difference picks the display. Above 0 shows the text with
        // icon_bree_h_sjt. Exactly 0 blanks the text and sets the white colour as the image. Below
        // 0 keeps the text, including its minus sign, with icon_bree_lv_xjt. For example, 1.5
        // gives "1.5%" with the first icon.
        if (cockData.getDiffDeadWeedRate() > 0) {
            holder.cockDeadWeedRateImg.setImageResource(R.mipmap.icon_bree_h_sjt);
            holder.cockDeadWeedRate.setText(cockDeadWeedRate);
        } else if (cockData.getDiffDeadWeedRate() == 0) {
            holder.cockDeadWeedRate.setText("");
            holder.cockDeadWeedRateImg.setImageResource(R.color.white);
        } else {
            holder.cockDeadWeedRate.setText(cockDeadWeedRate);
            holder.cockDeadWeedRateImg.setImageResource(R.mipmap.icon_bree_lv_xjt);
        }//公日死淘率


        String henDeadWeedRate = henData.getDiffDeadWeedRate() + "%";
        if (henData.getDiffDeadWeedRate() > 0) {
            holder.henDeadWeedRate.setText(henDeadWeedRate);
            holder.henDeadWeedRateImg.setImageResource(R.mipmap.icon_bree_h_sjt);
        } else if (henData.getDiffDeadWeedRate() == 0) {
            holder.henDeadWeedRate.setText("");
            holder.henDeadWeedRateImg.setImageResource(R.color.white);
        } else {
            holder.henDeadWeedRate.setText(henDeadWeedRate);
            holder.henDeadWeedRateImg.setImageResource(R.mipmap.icon_bree_lv_xjt);

        }//母日死淘率
        String diffEggRate = henData.getDiffEggRate() + "%";
        // The egg-rate differences use the opposite icon pairing from the dead-weed rates: a rise
        // gets icon_bree_lv_sjt and a fall gets icon_bree_h_xjt.
        if (henData.getDiffEggRate() > 0) {
            holder.diffEggRateImg.setImageResource(R.mipmap.icon_bree_lv_sjt);
            holder.diffEggRate.setText(diffEggRate);
        } else if (henData.getDiffEggRate() == 0) {
            holder.diffEggRateImg.setImageResource(R.color.white);
            holder.diffEggRate.setText("");
        } else {
            holder.diffEggRate.setText(diffEggRate);
            holder.diffEggRateImg.setImageResource(R.mipmap.icon_bree_h_xjt);
        }//产蛋率
        String diffQualifiedEggRate = henData.getDiffQualifiedEggRate() + "%";
        if (henData.getDiffQualifiedEggRate() > 0) {
            holder.diffQualifiedEggRateImg.setImageResource(R.mipmap.icon_bree_lv_sjt);
            holder.diffQualifiedEggRate.setText(diffQualifiedEggRate);
        } else if (henData.getDiffQualifiedEggRate() == 0) {
            holder.diffQualifiedEggRate.setText("");
            holder.diffQualifiedEggRateImg.setImageResource(R.color.white);
        } else {
            holder.diffQualifiedEggRate.setText(diffQualifiedEggRate);
            holder.diffQualifiedEggRateImg.setImageResource(R.mipmap.icon_bree_h_xjt);
        }//当日合格率

        holder.foodEggRate.setText(BigDecimalUtils.bigDecimalDigit(henData.getFoodEggRate(), 0) + "");
        holder.eggRate.setText(henData.getEggRate() + "%");
        holder.avgEggNum.setText(henData.getAvgEggNum() + "");
        holder.eggNum.setText(henData.getEggNum() + "");
        holder.unqualifiedEggRate.setText(henData.getUnqualifiedEggRate() + "%");
        holder.startEggRate.setText(henData.getStartEggRate() + "%");


        // Sum of the two alive counts, used as the divisor for the food and water figures taken
        // from the map. The zero check before each division shows "0g" or "0ml" instead of
        // dividing by zero.
        int aliveNumTotal = cockData.getAliveNum() + henData.getAliveNum();
        // The map path is taken only when both summaries report zero food. The record is looked up
        // by houseId + ":" + the hen summary's reportDate. For example, food 12 and an alive total
        // of 4000 give 12 × 1000 / 4000 = 3, shown as "3g".
        if (cockData.getSingleFoodUsed() == 0 && henData.getSingleFoodUsed() == 0) {
            holder.feedTv.setText("只耗料");
            if (proDataDay != null && proDataDay.get(dataInfo.getHouseId() + ":" + henData.getReportDate()) != null) {
                BreedingBean.Data.ProDataDay proDataDay1 = proDataDay.get(dataInfo.getHouseId() + ":" + henData.getReportDate());
                holder.foodUsed.setText((aliveNumTotal == 0 || proDataDay1 == null) ? "0g" : (BigDecimalUtils.bigDecimalDigit(proDataDay1.getFoodUsed().floatValue() * 1000.0F / aliveNumTotal, 0) + "") + "g");
            } else {
                holder.foodUsed.setText("0g");
            }
        } else {
            // Otherwise both figures are shown side by side as cock/hen, each passed to
            // bigDecimalDigit with 0, for example "95/110g".
            holder.feedTv.setText("公/母只耗料");
            holder.foodUsed.setText(BigDecimalUtils.bigDecimalDigit(cockData.getSingleFoodUsed(), 0) + "/" + BigDecimalUtils.bigDecimalDigit(henData.getSingleFoodUsed(), 0) + "g");
        }//只耗料

        // Same map fallback as for food, keyed the same way, but the non-zero branch below uses
        // only the hen figures.
        if (henData.getWaterUsed() == 0 && cockData.getWaterUsed() == 0) {
            if (proDataDay != null && proDataDay.get(dataInfo.getHouseId() + ":" + henData.getReportDate()) != null) {
                BreedingBean.Data.ProDataDay proDataDay1 = proDataDay.get(dataInfo.getHouseId() + ":" + henData.getReportDate());
                holder.waterUsed.setText((aliveNumTotal == 0 || proDataDay1 == null) ? "0ml" : (BigDecimalUtils.bigDecimalDigit(proDataDay1.getWaterUsed().floatValue() * 1000.0F / aliveNumTotal, 0) + "") + "ml");
            } else {
                holder.waterUsed.setText("0ml");
            }
        } else {
            // Hen water × 1000 × 1000 divided by the hen alive count; for example, 2 and 4000 give
            // 500, shown as "500ml". A hen alive count of 0 shows "0ml" instead of dividing.
            holder.waterUsed.setText((henData.getAliveNum() == 0) ? "0ml" : (BigDecimalUtils.bigDecimalDigit(henData.getWaterUsed() * 1000 * 1000 / henData.getAliveNum(), 0) + "") + "ml");
        }//平均饮水量


        // Shown as cock/hen, for example "120/3880"; a missing summary contributes its default
        // count.
        holder.aliveNum.setText(cockData.getAliveNum() + "/" + henData.getAliveNum());//存活数


        holder.cockStl.setText(cockData.getDeadWeedRate() + "%");
        holder.henStl.setText(henData.getDeadWeedRate() + "%");


        // Each bind sets new listeners, replacing the previous ones, and each listener captures
        // the position passed to this bind.
        holder.rightJt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(1, position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(2, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps onBindViewHolder from running before
        // setData.
        return list == null ? 0 : list.size();
    }


    List<BreedingBean.Data.DetailData> list;


    public void setData(List<BreedingBean.Data.DetailData> list) {
        this.list = list;
        // Full refresh: every visible row is rebound, which is also when a map passed earlier to
        // setProDataDay takes effect.
        notifyDataSetChanged();
    }

    Map<String, BreedingBean.Data.ProDataDay> proDataDay;

    /**
     * Stores the map without notifying, so rows already on screen keep their old food and water
     * text until they are rebound.
     */
    public void setProDataDay(Map<String, BreedingBean.Data.ProDataDay> proDataDay) {
        this.proDataDay = proDataDay;
    }

    /**
     * Fields are package-private so the binding class in this package can assign them directly;
     * they hold views only between binding and unbind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.qualifiedEggRate)
        TextView qualifiedEggRate;
        @BindView(R.id.foodEggRate)
        TextView foodEggRate;
        @BindView(R.id.eggRate)
        TextView eggRate;
        @BindView(R.id.avgEggNum)
        TextView avgEggNum;
        @BindView(R.id.eggNum)
        TextView eggNum;
        @BindView(R.id.unqualifiedEggRate)
        TextView unqualifiedEggRate;
        @BindView(R.id.startEggRate)
        TextView startEggRate;
        @BindView(R.id.aliveNum)
        TextView aliveNum;
        @BindView(R.id.foodUsed)
        TextView foodUsed;
        @BindView(R.id.waterUsed)
        TextView waterUsed;
        @BindView(R.id.henStl)
        TextView henStl;
        @BindView(R.id.cockStl)
        TextView cockStl;
        @BindView(R.id.rightJt1)
        ImageView rightJt1;
        @BindView(R.id.tv_ingestion)
        TextView tv_ingestion;
        @BindView(R.id.cockDeadWeedRateImg)
        ImageView cockDeadWeedRateImg;
        @BindView(R.id.cockDeadWeedRate)
        TextView cockDeadWeedRate;
        @BindView(R.id.henDeadWeedRate)
        TextView henDeadWeedRate;
        @BindView(R.id.henDeadWeedRateImg)
        ImageView henDeadWeedRateImg;
        @BindView(R.id.diffQualifiedEggRateImg)
        ImageView diffQualifiedEggRateImg;
        @BindView(R.id.diffQualifiedEggRate)
        TextView diffQualifiedEggRate;
        @BindView(R.id.diffEggRateImg)
        ImageView diffEggRateImg;
        @BindView(R.id.diffEggRate)
        TextView diffEggRate;
        @BindView(R.id.feedTv)
        TextView feedTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binding must run before the lines below, which would otherwise use a still-null
            // rightJt1.
            ButterKnife.bind(this, itemView);
            // Every row shows the arrow image with icon_breeding, whatever its data.
            rightJt1.setVisibility(View.VISIBLE);
            rightJt1.setImageResource(R.mipmap.icon_breeding);


        }
    }


}
