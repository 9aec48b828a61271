/*
 * Binds one row per house batch into item_chickbreeder_farmlistitem, showing the house name, birds
 * alive and an age formatted by AgeUtils. The breed type string given to the constructor decides
 * the last two columns. CHICK_BREEDER and CHICK_BREEDER_MOULT show egg rate and qualified egg rate
 * there, and every other type shows accumulated deaths and survival rate.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchOverviewDataVo;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.mvc.tool.AgeUtils;

import java.util.List;

public class ChickBreederHouseListItemAdapter extends RecyclerView.Adapter<ChickBreederHouseListItemAdapter.ViewHolder> {

    List<BatchOverviewDataVo> listItem;

    /**
     * Compared with BreedType ids turned into strings, so an id of 3 must arrive as "3". It must
     * not be null, because onBindViewHolder calls equals on it.
     */
    String breedType = "";


    public ChickBreederHouseListItemAdapter(List<BatchOverviewDataVo> listItem, String breedType) {
        this.listItem = listItem;
        this.breedType = breedType;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lineBg;
        TextView houseName;
        TextView dayAge;
        TextView aliveNum;
        TextView accumDeadNum;
        TextView accumSurvivalRate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lineBg = itemView.findViewById(R.id.lineBg);
            houseName = itemView.findViewById(R.id.houseName);
            dayAge = itemView.findViewById(R.id.dayAge);
            aliveNum = itemView.findViewById(R.id.aliveNum);
            accumDeadNum = itemView.findViewById(R.id.accumDeadNum);
            accumSurvivalRate = itemView.findViewById(R.id.accumSurvivalRate);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row keeps its layout params.
        return (new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_chickbreeder_farmlistitem, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BatchOverviewDataVo batchOverviewDataVo = listItem.get(position);
        // A null entry keeps whatever text the holder showed before, but the background is still
        // set below.
        if (batchOverviewDataVo != null) {
            holder.houseName.setText(batchOverviewDataVo.getHouseDeptName());
            // Appending "" turns the value into text; a bare int passed to setText would be read
            // as a string resource id.
            holder.aliveNum.setText(batchOverviewDataVo.getAliveNum() + "");
            holder.dayAge.setText(AgeUtils.getAged(batchOverviewDataVo.getDayAge()));
            // For the two laying breeder types, the accumDeadNum and accumSurvivalRate views are
            // reused to show egg rate and qualified egg rate.
            if (breedType.equals(BreedType.CHICK_BREEDER_MOULT.getId() + "") || breedType.equals(BreedType.CHICK_BREEDER.getId() + "")) {
                holder.accumDeadNum.setText(batchOverviewDataVo.getEggRate() + "");
                holder.accumSurvivalRate.setText(batchOverviewDataVo.getQualifiedEggRate() + "");
            } else {
                holder.accumSurvivalRate.setText(batchOverviewDataVo.getAccumSurvivalRate() + "");
                holder.accumDeadNum.setText(batchOverviewDataVo.getAccumDeadNum() + "");
            }
        }
        // Positions 0, 2, 4 get white and 1, 3, 5 get colorBgF8, which gives striped rows.
        holder.lineBg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBgF8);
    }

    @Override
    public int getItemCount() {
        return listItem == null ? 0 : listItem.size();
    }


}
