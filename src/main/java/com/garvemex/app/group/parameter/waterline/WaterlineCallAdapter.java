/*
 * Lists the water-line devices of a house, one card each, with a numbered device name, the alarm
 * count, up to three parsed alarm rows and an embedded relay panel. setList must run first, since
 * it supplies both the data and the fragment manager that onBindViewHolder uses to place a
 * RelayFragment in each card. Alarm rows are parsed from the alarm1 string on each bind and handed
 * to a nested WaterlineCallItemAdapter. Taps on the settings icon and the more link go back to the
 * caller through onClickListenerPosition, carrying the row position.
 */
package com.garvemex.app.group.parameter.waterline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WaterlineCallAdapter extends RecyclerView.Adapter<WaterlineCallAdapter.ViewHolder> {

    /**
     * Set only through setList; a null list shows no cards.
     */
    List<ParticularsBean.DataBean.AwData> awDataList;

    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Hosts each card's RelayFragment; supplied by setList.
     */
    FragmentManager childFragmentManager;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_water_line_call, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WaterlineCallAdapter.ViewHolder viewHolder, int i) {
        // A new RelayFragment is created on every bind. It is placed into the row's own relay
        // container through the fragment manager passed to setList, once the row is attached
        // (a row can be bound while detached, and the manager finds only attached containers).
        RelayFragment relayFragment = new RelayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("relayInfo", awDataList.get(i).getRelayInfo());// 继电器信息
        relayFragment.setArguments(bundle);
        viewHolder.itemView.post(new Runnable() {
            @Override
            public void run() {
                childFragmentManager.beginTransaction().replace(viewHolder.relayContainerId, relayFragment).commitAllowingStateLoss();
            }
        });

        // Without device info, or for types other than AW100, WM100 and LC50, the title is left
        // unset. The number is 1-based, so position 0 shows 1.
        if (awDataList.get(i).getDevInfo() != null) {
            int deviceType = awDataList.get(i).getDevInfo().getDeviceType();
            switch (EnumDevType.getByDevId(deviceType)) {
                case AW100:
                    viewHolder.id.setText("水线报警器" + (i + 1)); // AW100
                    break;
                case WM100:
                    viewHolder.id.setText("水线控制器" + (i + 1));  // WM100
                    break;
                case LC50:
                    viewHolder.id.setText("水线管理系统" + (i + 1)); // LC50
                    break;
            }
        }

        // The alarm count is shown as plain text; getAlarmInfo is expected to be non-null here.
        viewHolder.call.setText(awDataList.get(i).getAlarmInfo().getAlarmNum() + "");
        // Settings taps report the one-argument onItemClick with the position captured at bind
        // time.
        viewHolder.imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPosition.onItemClick(i);
            }
        });

        String alarm1 = awDataList.get(i).getAlarmInfo().getAlarm1();// 报警数据
        List<WaterlineBean> waterlineBeanList = new ArrayList<>();
        if (!TextUtils.isEmpty(alarm1)) {
            // Only a string holding at least one ';' is parsed. Each ';' part is split on ':', the
            // first field being the alarm type, and every later field holding ',' gives one bean.
            // Example: "86:1,2,3;" gives one bean with id 1, type 86, tier "1-2列" and column "3层".
            if (alarm1.contains(";")) { // 按照分号分开报警数据
                String[] split = alarm1.split(";");
                for (int j = 0; j < split.length; j++) {
                    if (!TextUtils.isEmpty(split[j])) {
                        if (split[j].contains(":")) { // 按照：分开报警信息
                            String[] split1 = split[j].split(":");
                            for (int k = 0; k < split1.length; k++) {
                                if (!TextUtils.isEmpty(split1[k])) {
                                    if (split1[k].contains(",")) { // 按照逗号分开报警数据
                                        String[] split2 = split1[k].split(",");
                                        WaterlineBean bean = new WaterlineBean();
                                        // id is the field index within its ';' part, not a running
                                        // count, so beans from different parts can share an id.
                                        bean.setId(k);
                                        bean.setType(split1[0]);
                                        bean.setTier(split2[0] + "-" + split2[1] + "列");
                                        bean.setColumn(split2[2] + "层");
                                        waterlineBeanList.add(bean);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // A fresh item adapter is built on every bind, so no alarm rows carry over from a recycled
        // card.
        viewHolder.waterlineCallItemAdapter = new WaterlineCallItemAdapter();
        viewHolder.swipeRecyclerView.setAdapter(viewHolder.waterlineCallItemAdapter);
        if (waterlineBeanList.size() != 0) {
            if (waterlineBeanList.size() > 3) {
                // Only the first three alarms are shown; subList is a view over the full list, not
                // a copy.
                List<WaterlineBean> newList = waterlineBeanList.subList(0, 3);
                viewHolder.waterlineCallItemAdapter.setData(newList);
            } else {
                viewHolder.waterlineCallItemAdapter.setData(waterlineBeanList);
            }
        } else {
            viewHolder.waterlineCallItemAdapter.setData(waterlineBeanList);
        }

        // The alarm table header shows only when at least one alarm was parsed.
        if (waterlineBeanList.size() > 0) {
            viewHolder.header.setVisibility(View.VISIBLE);
        } else {
            viewHolder.header.setVisibility(View.GONE);
        }


        // The more link reports the two-argument onItemClick, with 1 first and the row position
        // second.
        viewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPosition.onItemClick(1, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return awDataList == null ? 0 : awDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView id;
        private LinearLayout header;
        private TextView call;
        private TextView more;
        private ImageView imgSetting;
        private SwipeRecyclerView swipeRecyclerView;
        private WaterlineCallItemAdapter waterlineCallItemAdapter;
        private int relayContainerId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            View relayContainer = itemView.findViewById(R.id.frameLayout_relay);
            // Each card's relay container gets its own generated id, so replace in
            // onBindViewHolder targets this card's container and not the first view in the list
            // sharing the layout id.
            relayContainerId = View.generateViewId();
            relayContainer.setId(relayContainerId);
            id = itemView.findViewById(R.id.id);
            header = itemView.findViewById(R.id.header);
            call = itemView.findViewById(R.id.call);
            more = itemView.findViewById(R.id.more);

            imgSetting = itemView.findViewById(R.id.imgSetting);

            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }

    /**
     * Replaces both the data and the fragment manager and redraws every card; call it before the
     * list is shown.
     */
    public void setList(List<ParticularsBean.DataBean.AwData> dataList, FragmentManager fragmentManager) {
        awDataList = dataList;
        childFragmentManager = fragmentManager;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition listenerPosition) {
        this.onClickListenerPosition = listenerPosition;
    }
}
