/*
 * Binds one card per house for a weighing view of the farm. Each card shows the house name, day
 * age, an idle badge, an alarm icon when warnings exist and an always-visible setting icon. It
 * also has a three-column grid of five summary cells. statistics() builds those cells from the
 * house's remote weighing list, and bind code reads its result array by index, so the array order
 * must stay in step with the cells. Taps on day age, alarm and setting are forwarded to the
 * listener with the tags "dayAge", "alarm" and "set" and the row position.
 */
package com.garvemex.app.mvc.adapter.iot;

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
import com.garvemex.app.global.bean.EnvcCsWeightInfo;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class IotFramCsrtAdapter extends RecyclerView.Adapter<IotFramCsrtAdapter.ViewHolder> {

    /**
     * Rows to show; null gives zero items.
     */
    List<IotHouseBean.Data> houseList;

    /**
     * Receives tagged taps with the row position; in this adapter the third argument is always 0.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionInt;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_iot_fram_over, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IotHouseBean.Data data = houseList.get(position);
        // A null entry is skipped without binding.
        if (data == null) return;

        //设置环控对象
        List<DevInfos> infoList = data.getDevInfos().stream().filter(devInfos -> devInfos.getEnvcType() == 0).collect(Collectors.toList());
        // Stores the first device with envcType 0 on the bean itself; if none matches, the bean's
        // existing devInfo is left as it was.
        if (infoList != null && infoList.size() != 0) {
            data.setDevInfo(infoList.get(0));
        }
        holder.houseName.setText(data.getName());
        // The name colour is set on each bind so recycled rows never keep another colour.
        holder.houseName.setTextColor(ResourceTool.resColor(R.color.color333));

        holder.dayAge.setText(data.getDayAge() + ResourceTool.resString(R.string.天));
        holder.dayAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionInt.onItemClick("dayAge", position, 0);
            }
        });

        // The idle badge shows only while breedStatus is 0; houseStatus is not consulted here.
        if (data.getBreedStatus() == 0) {
            holder.houseType.setVisibility(View.VISIBLE);
            holder.houseTypeTv.setText(ResourceTool.resString(R.string.空舍中___));
        } else {
            holder.houseType.setVisibility(View.GONE);
        }

        int size = data.getWarnInfos().size();
        // The alarm icon shows whenever the house has at least one warning, without listing their
        // names.
        holder.alarm.setVisibility(size == 0 ? View.GONE : View.VISIBLE);

        List<GeneralData> datas = new ArrayList<>();
        List<EnvcCsWeightInfo> v2CsRtWeightList = data.getV2CsRtWeightList();
        // Without a weight list the grid is built from an empty list.
        if (v2CsRtWeightList == null)
            v2CsRtWeightList = new ArrayList<>();
        // Returns, in order, the count of entries with warnFlag 0, the count with warnFlag -1, the
        // average weight and the summed num.
        Object[] object = statistics(v2CsRtWeightList);
        // The first cell counts list entries, while the fifth shows the summed num of those
        // entries, so the two can differ.
        datas.add(new GeneralData("鸡称数", "" + v2CsRtWeightList.size()));
        datas.add(new GeneralData("在线数", object[0]));
        datas.add(new GeneralData("离线数", object[1]));
        // The average is shown with a "g" suffix and one decimal place, for example 1066.7g.
        datas.add(new GeneralData("平均体重", object[2] + "g"));
        datas.add(new GeneralData("称重数量", object[3]));

        // A new three-column grid and adapter are built on each bind from the five cells.
        ViewCsrtHouseInfoAdapter adapter = new ViewCsrtHouseInfoAdapter(datas);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 3);
        holder.swipeRecyclerView.setLayoutManager(gridLayoutManager);
        holder.swipeRecyclerView.setAdapter(adapter);

        holder.houseName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });

        holder.alarm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickListenerPositionInt.onItemClick("alarm", position, 0);
            }
        });

        // The setting icon is made visible on every bind, whatever the house status.
        holder.setting.setVisibility(View.VISIBLE);
        holder.setting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickListenerPositionInt.onItemClick("set", position, 0);
            }
        });

    }

    /**
     * Sums totalWeight, skipping null values, and sums num across all entries. Entries whose
     * warnFlag is neither 0 nor -1 are counted in neither status total, but their weight and num
     * are still summed. A null or empty list gives 0, 0, 0 and 0.
     */
    public Object[] statistics(List<EnvcCsWeightInfo> v2CsRtWeightList) {
        int totalNum = 0;//远程称称重数量
        BigDecimal totalWeight = BigDecimal.ZERO;
        int firmwarePcbNum = 0;//在线数量
        int firmwarePcbNoNum = 0;//离线数量
        if (v2CsRtWeightList != null && !v2CsRtWeightList.isEmpty()) {
            for (EnvcCsWeightInfo weightInfo : v2CsRtWeightList) {
                BigDecimal singleTotal = weightInfo.getTotalWeight();
                if (singleTotal != null) {
                    totalWeight = totalWeight.add(singleTotal);
                }
                totalNum = totalNum + weightInfo.getNum();
                //-1:离线,0 在线
                if (weightInfo.getWarnFlag() == 0) {
                    ++firmwarePcbNum;
                } else if (weightInfo.getWarnFlag() == -1) {
                    ++firmwarePcbNoNum;
                }
            }
        }
        BigDecimal avgWeight = BigDecimal.ZERO;
        // An average is computed only when both sums are positive, which also avoids dividing by
        // zero. For example, weights 1500 and 1700 with num values 2 and 1 give 3200 / 3 =
        // 1066.666…, which rounds half-up to 1066.7.
        if (totalNum > 0 && totalWeight.compareTo(BigDecimal.ZERO) > 0) {
            avgWeight = totalWeight.divide(new BigDecimal(totalNum), 1, RoundingMode.HALF_UP);
        }
        return new Object[]{firmwarePcbNum, firmwarePcbNoNum, avgWeight, totalNum};
    }


    @Override
    public int getItemCount() {
        return houseList == null ? 0 : houseList.size();
    }

    /**
     * Replaces every row and redraws them.
     */
    public void setList(List<IotHouseBean.Data> houseList) {
        this.houseList = houseList;
        notifyDataSetChanged();
    }

    /**
     * Sets the receiver without a redraw; rows read this field when they are tapped.
     */
    public void setOnClickListenerPositionInt(OnClickListenerPositionObjectInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView houseName;
        private TextView dayAge;
        private CardView houseType;
        private TextView houseTypeTv;
        private ImageView alarm;
        SwipeRecyclerView swipeRecyclerView;
        private ImageView setting;


        /**
         * Looks up the row views once per holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            dayAge = itemView.findViewById(R.id.dayAge);
            alarm = itemView.findViewById(R.id.alarm);
            houseName = itemView.findViewById(R.id.houseName);
            houseType = itemView.findViewById(R.id.houseType);
            houseTypeTv = itemView.findViewById(R.id.houseTypeTv);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            setting = itemView.findViewById(R.id.setting);
        }
    }

}
