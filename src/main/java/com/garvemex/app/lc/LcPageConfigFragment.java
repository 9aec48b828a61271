/*
 * Lets the user switch on or off the six sections of a farm's page and keeps the choice in shared
 * preferences under farmId plus "LcHousePageConfig". initView builds the six defaults, all
 * enabled, and uses the stored list instead when one of the same length exists, then binds the
 * list to a one-column RecyclerView. After each toggle, and each change reported through the
 * PvOptions helper, the whole list is saved again. Each such change also posts a MessageEvent
 * tagged "LcPageConfigFragment" for subscribers. The inner adapter reads listSelect from the
 * fragment directly, so both share the list.
 */
package com.garvemex.app.lc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPageConfigBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LcPageConfigFragment extends BaseFragment<FragmentPageConfigBinding> {
    public String farmId;
    /**
     * Entries in display order; each holds the shown text (read back with getK), a key string and
     * the enabled flag (isABoolean).
     */
    List<GeneralData> listSelect = new ArrayList<>();
    PageConfigAdapter pageConfigSelectAdapter;

    @Override
    protected void initView() {
        // The arguments must carry "farmId"; it makes the stored configuration separate for each
        // farm.
        farmId = getArguments().getString("farmId");
        listSelect.add(new GeneralData("牛舍概览", "house", true));
        listSelect.add(new GeneralData("慧饮信息", "LcDWS", true));
        listSelect.add(new GeneralData("无线传感器", "LcWS", true));
        listSelect.add(new GeneralData("用水分析", "LcWater", true));
        listSelect.add(new GeneralData("用电分析", "LcPower", true));
        listSelect.add(new GeneralData("其他设备", "farmFacility", true));

        // A null or empty stored list keeps the defaults and writes nothing.
        List<GeneralData> listGd = SPUtils.getDataList(farmId + "LcHousePageConfig", GeneralData.class);
        if (listGd != null && listGd.size() != 0) {
            // When the stored list's length differs from the defaults, the defaults are written to
            // storage. This screen then shows the defaults as well.
            if (listSelect.size() != listGd.size()) {
                SPUtils.putDataList(farmId + "LcHousePageConfig", listSelect);
            } else {
                listSelect.clear();
                listSelect.addAll(listGd);
            }
        }

        // A grid with one column, so items stack like a vertical list.
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        pageConfigSelectAdapter = new PageConfigAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(pageConfigSelectAdapter);

        // The helper gets the adapter and the same listSelect object; its callback saves the list
        // as it now stands, posts the event and redraws every row.
        PvOptions.getHelper(pageConfigSelectAdapter, listSelect, new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object object) {
                SPUtils.putDataList(farmId + "LcHousePageConfig", listSelect);
                EventBus.getDefault().post(new MessageEvent("LcPageConfigFragment"));
                pageConfigSelectAdapter.notifyDataSetChanged();
            }
        }).attachToRecyclerView(getViewBinding().swipeRecyclerView);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    class PageConfigAdapter extends RecyclerView.Adapter<PageConfigAdapter.ConfigViewHolder> {

        @NonNull
        @Override
        public ConfigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A null parent means the layout parameters of the item's root view are not resolved
            // against the RecyclerView.
            return new ConfigViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_list_config_page, null));
        }

        @Override
        public void onBindViewHolder(@NonNull ConfigViewHolder holder, int position) {
            GeneralData generalData = listSelect.get(position);
            holder.tv.setText(listSelect.get(position).getK().toString());
            // The icon shows the current flag: ic_kg_k when enabled, ic_kg_g when disabled.
            holder.button.setImageResource(generalData.isABoolean() ? R.mipmap.ic_kg_k : R.mipmap.ic_kg_g);
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is swapped before the flag is flipped, so it already shows the new
                    // state; notifyDataSetChanged then rebinds every row from its flag.
                    holder.button.setImageResource(generalData.isABoolean() ? R.mipmap.ic_kg_g : R.mipmap.ic_kg_k);
                    generalData.setABoolean(!generalData.isABoolean());
                    notifyDataSetChanged();
                    // Saving the whole list after every tap keeps storage in step with the screen,
                    // and the event tells subscribers to reload it.
                    SPUtils.putDataList(farmId + "LcHousePageConfig", listSelect);
                    EventBus.getDefault().post(new MessageEvent("LcPageConfigFragment"));
                }
            });
        }

        @Override
        public int getItemCount() {
            return listSelect.size();
        }

        class ConfigViewHolder extends RecyclerView.ViewHolder {
            public TextView tv;
            public ImageView button;

            public ConfigViewHolder(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                button = itemView.findViewById(R.id.icon);
            }
        }
    }
}
