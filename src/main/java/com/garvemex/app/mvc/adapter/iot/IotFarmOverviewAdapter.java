/*
 * Binds one card per house in a RecyclerView and sends every tap on a card to a single shared
 * listener. Each card shows the house's day age and device status and score, plus a status badge,
 * warnings and a nested three-column grid of sensor readings. The grid is filled by
 * IotFarmOverviewItemAdapter from IotFragmentContent.getList. setList, setSensorConfig and
 * setHouseExpire each replace state and redraw every row. Each tap reaches the listener as a
 * string tag and the adapter position, or as the sensor object picked in the inner grid. The
 * listener is read when the tap happens, so it can be set before or after the data.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.RenewListBean;
import com.garvemex.app.global.bean.SensorConfigAllBean;
import com.garvemex.app.global.data.HouseWarnInfo;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.fragment.iot.ecs.IotFragmentContent;
import com.garvemex.app.mvc.fragment.iot.utils.XkIndexScoreUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class IotFarmOverviewAdapter extends RecyclerView.Adapter<IotFarmOverviewAdapter.ViewHolder> {

    /**
     * Rows to show; a null list makes the adapter report zero items.
     */
    List<IotHouseBean.Data> houseList;
    Map<String, List<SensorConfigAllBean.Data>> mapData;
    /**
     * 到期数据
     */
    List<RenewListBean.Data> renewListBean;

    /**
     * 养场id
     */
    String farmId;

    /**
     * Single receiver for every tap on a card; in this adapter the third argument passed to it is
     * always 0.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through the application instance, with attachToRoot false so that RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_iot_fram_over1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IotHouseBean.Data data = houseList.get(position);
        // A null entry in the list is skipped without binding.
        if (data == null) return;

        holder.dayAge.setText(data.getDayAge() + ResourceTool.resString(R.string.天));
        holder.houseTwin.setVisibility(HouseTwin.isHouseTwin(data.getDevInfos()) ? View.VISIBLE : View.GONE);

        // The icon, setting and time views are reset first because holders are recycled. If no
        // device has envcType 0 they stay hidden and empty, and if several match, the last one in
        // the list wins.
        holder.icon.setVisibility(View.GONE);
        holder.setting.setVisibility(View.GONE);
        holder.time.setText("");
        data.getDevInfos().forEach(infos -> {
            if (infos.getEnvcType() == 0) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(DevStatusTool.getImageView(infos.getDevStatus()));
                // The setting icon appears only when that device's status is 1.
                holder.setting.setVisibility(infos.getDevStatus() == 1 ? View.VISIBLE : View.GONE);
                holder.time.setText("(" + DateUtils.getUpdateTime3(infos.getServerUpdateTime()) + ")");
            }
        });
        // Cleared so a recycled holder starts empty; updateScoreUI then fills the total view from
        // the score, with its other three view arguments passed as null.
        holder.total.setText("");
        BigDecimal xkIndexScore = data.getXkIndexScore();
        XkIndexScoreUtils.updateScoreUI(holder.itemView.getContext(), xkIndexScore, holder.total, null, null, null);
        holder.houseName.setText(data.getName());
        holder.swipeRecyclerView.setVisibility(View.VISIBLE);
        // The badge depends on houseStatus. Status 1 shows the colorFFAA00 badge only while
        // breedStatus is 0, statuses 2 and 3 show red badges with different texts, and any other
        // status hides it. For example, houseStatus 1 with breedStatus 2 leaves the badge hidden.
        switch (data.getHouseStatus()) {
            case 1:
                if (data.getBreedStatus() == 0) {
                    holder.houseType.setVisibility(View.VISIBLE);
                    holder.houseTypeTv.setBackgroundResource(R.color.colorFFAA00);
                    holder.houseTypeTv.setText(ResourceTool.resString(R.string.空舍中));
                } else {
                    holder.houseType.setVisibility(View.GONE);
                }
                break;
            case 2:
                holder.houseType.setVisibility(View.VISIBLE);
                holder.houseTypeTv.setBackgroundResource(R.color.red);
                holder.houseTypeTv.setText(ResourceTool.resString(R.string.停用));
                break;
            case 3:
                holder.houseType.setVisibility(View.VISIBLE);
                holder.houseTypeTv.setBackgroundResource(R.color.red);
                holder.houseTypeTv.setText(ResourceTool.resString(R.string.欠费));
                break;
            default:
                holder.houseType.setVisibility(View.GONE);
                break;
        }
        // Listeners capture the position value from this bind; they are replaced on each rebind,
        // so a recycled holder reports its new position.
        holder.houseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerPositionObjectInt == null) return;
                onClickListenerPositionObjectInt.onItemClick("idle", position, 0);
            }
        });

        // The warning names are joined with commas, for example "A" and "B" become "A,B". With no
        // warnings the text is left untouched, but its container is hidden.
        int size = data.getWarnInfos().size();
        if (size != 0)
            holder.alarmTv.setText(data.getWarnInfos().stream().map(HouseWarnInfo::getWarnName).collect(Collectors.joining(",")));
        holder.alarm.setVisibility(size == 0 ? View.GONE : View.VISIBLE);

        //属性
        IotFarmOverviewItemAdapter adapter = new IotFarmOverviewItemAdapter();
        // Taps on a sensor cell are forwarded with the sensor object from the inner adapter in
        // place of a string tag.
        adapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                onClickListenerPositionObjectInt.onItemClick(ob, position, 0);
            }
        });
        adapter.setColour(R.color.white);

        // The sensor cells come from the house bean and the farm id stored by setList.
        List<SensorInfos> list = IotFragmentContent.getList(data, farmId);
        // Each bind creates a fresh three-column grid layout and a fresh inner adapter for the
        // nested list.
        holder.swipeRecyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
        adapter.setList(list);
        holder.swipeRecyclerView.setAdapter(adapter);
        // House name, setting and expiry text use NoDoubleClickListener; the other views use plain
        // click listeners.
        holder.houseName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onClickListenerPositionObjectInt == null) return;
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
                onClickListenerPositionObjectInt.onItemClick("index", position, 0);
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
        holder.dayAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("dayAge", position, 0);
            }
        });

        // Hidden by default. It is shown when a renewal record's houseId equals this house's
        // orgId, and if several records match, the text from the last one remains. An expireDay of
        // 15 shows the label followed by a full-width colon and 15, underlined.
        holder.expireTv.setVisibility(View.GONE);
        if (renewListBean != null && renewListBean.size() != 0) {
            renewListBean.forEach(renewData -> {
                // Matching is on the house's orgId, and equals is called on the renewal record's
                // houseId.
                if (renewData.getHouseId().equals(data.getOrgId())) {
                    holder.expireTv.setVisibility(View.VISIBLE);
                    holder.expireTv.setText(ResourceTool.resString(R.string.到期天数)+"："+renewData.getExpireDay());
                    holder.expireTv.getPaint().setUnderlineText(true);
                }
            });
        }

        holder.expireTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("expire", position, 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        return houseList == null ? 0 : houseList.size();
    }

    /**
     * The farm id is stored together with the list because every row's sensor list is built with
     * it.
     */
    public void setList(List<IotHouseBean.Data> houseList, String farmId) {
        this.houseList = houseList;
        this.farmId = farmId;
        notifyDataSetChanged();
    }

    /**
     * Stores the sensor configuration map and redraws all rows.
     */
    public void setSensorConfig(Map<String, List<SensorConfigAllBean.Data>> mapData) {
        this.mapData = mapData;
        notifyDataSetChanged();
    }

    /**
     * 到期天数
     *
     * @param listData
     */
    public void setHouseExpire(List<RenewListBean.Data> listData) {
        // Stores the renewal list and redraws all rows; a null or empty list hides every expiry
        // label on the next bind.
        this.renewListBean = listData;
        notifyDataSetChanged();
    }


    public OnClickListenerPositionObjectInt getOnClickListenerPositionObjectInt() {
        return onClickListenerPositionObjectInt;
    }

    /**
     * Does not trigger a redraw; bound rows pick up the new listener on their next tap because
     * they read this field when clicked.
     */
    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }


    /**
     * Looks up all row views once when the holder is created so that binds only set their values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView houseName;
        private TextView dayAge;
        private CardView houseType;
        private TextView houseTypeTv;
        private LinearLayout alarm;
        SwipeRecyclerView swipeRecyclerView;
        private TextView total;
        private ImageView setting;
        private ImageView icon;
        private TextView time, alarmTv;
        private ImageView houseTwin;
        private TextView expireTv;

        public ViewHolder(View itemView) {
            super(itemView);
            alarmTv = itemView.findViewById(R.id.alarmTv);
            dayAge = itemView.findViewById(R.id.dayAge);
            houseTwin = itemView.findViewById(R.id.houseTwin);
            houseName = itemView.findViewById(R.id.houseName);
            houseType = itemView.findViewById(R.id.houseType);
            houseTypeTv = itemView.findViewById(R.id.houseTypeTv);
            alarm = itemView.findViewById(R.id.alarm);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            total = itemView.findViewById(R.id.total);
            setting = itemView.findViewById(R.id.setting);
            icon = itemView.findViewById(R.id.icon);
            time = itemView.findViewById(R.id.time);
            expireTv = itemView.findViewById(R.id.expireTv);
        }
    }
}
