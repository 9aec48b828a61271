/*
 * Lets the user pick which setting parameters of a device are listed, with the choice stored per
 * device type. initView reads the DevInfos argument, gets the parameter options from
 * ParameterConfigurationTool, marks either the stored selection or a default of the first four,
 * and sets up the option grid and the selected grid. initData wires option clicks; both change
 * paths save listSelect under the type-based key and post a "SettingListConfigFragment"
 * MessageEvent.
 */
package com.garvemex.app.mvc.fragment.iot.ecs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentListConfigBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.ParameterConfigurationTool;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.iot.ListConfigAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;

public class SettingListConfigFragment extends BaseFragment<FragmentListConfigBinding> {

    ListConfigAdapter listConfigAdapter;
    List<GeneralData> list;
    List<GeneralData> listSelect = new ArrayList<>();

    Ap listConfigSelectAdapter;
    public String deviceId;
    /**
     * Device passed as the "data" argument; its type forms the storage key, so devices of the same
     * type share one selection.
     */
    DevInfos devInfos;

    @Override
    public void initView() {
        devInfos = (DevInfos) getArguments().getSerializable("data");
        // Without a device nothing is set up and listConfigAdapter stays null, which initData
        // checks before wiring clicks.
        if (devInfos == null) return;
        deviceId = devInfos.getDeviceId();

        List dataList = SPUtils.getDataList(devInfos.getDevType() + "houseSettingListConfig", GeneralData.class);
        list = ParameterConfigurationTool.getList(devInfos);
        // Flags are cleared first so that only stored or default selections start out marked.
        list.forEach(data -> data.setABoolean(false));

        //如果有缓存则显示，如果没有则显示默认的
        if (dataList != null && dataList.size() != 0) {
            // Matches are found in stored order, so listSelect keeps the saved order; a stored key
            // with no current option is dropped, and a duplicate stored key adds the option again.
            dataList.forEach((Consumer<GeneralData>) data -> list.forEach(data2 -> {
                if (data.getV().toString().equals(data2.getV().toString())) {
                    data2.setABoolean(true);
                    listSelect.add(data2);
                }
            }));
        } else {
            // The default selection is the first four options, or all of them when fewer exist,
            // e.g. 3 options select all 3 and 10 select indexes 0 to 3. This default is only shown
            // and is not written to storage until the first change.
            if (list.size() >= 4) {
                for (int i = 0; i < 4; i++) {
                    list.get(i).setABoolean(true);
                    listSelect.add(list.get(i));
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setABoolean(true);
                    listSelect.add(list.get(i));
                }
            }
        }

        //展示列表
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 3);


        // No span lookup is set here, so every option takes one of the three columns.
        getViewBinding().swipeRecyclerViewList.setLayoutManager(gridLayoutManager2);
        listConfigAdapter = new ListConfigAdapter(list);
        getViewBinding().swipeRecyclerViewList.setAdapter(listConfigAdapter);

        //已选配的列表
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        listConfigSelectAdapter = new Ap();
        getViewBinding().swipeRecyclerView.setAdapter(listConfigSelectAdapter);
        // The helper callback saves listSelect under the type-based key, posts the event and
        // redraws the selected grid; the Object it receives is not read.
        PvOptions.getHelper(listConfigSelectAdapter, listSelect, new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                SPUtils.putDataList(devInfos.getDevType() + "houseSettingListConfig", listSelect);
                EventBus.getDefault().post(new MessageEvent("SettingListConfigFragment"));
                listConfigSelectAdapter.notifyDataSetChanged();
            }
        }).attachToRecyclerView(getViewBinding().swipeRecyclerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initData() {
        // Skipped when initView returned early without a device, since the adapter was never
        // created.
        if (listConfigAdapter != null) {
            listConfigAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                @Override
                public void onItemClick(int item) {
                    // The option's flag after the click picks add or remove; the grid is redrawn
                    // before saving, and the stored list still matches listSelect by the time the
                    // event is posted.
                    if (list.get(item).isABoolean()) listSelect.add(list.get(item));
                    else listSelect.remove(list.get(item));
                    listConfigSelectAdapter.notifyDataSetChanged();
                    SPUtils.putDataList(devInfos.getDevType() + "houseSettingListConfig", listSelect);
                    EventBus.getDefault().post(new MessageEvent("SettingListConfigFragment"));
                }
            });
        }
    }

    /**
     * Adapter over listSelect that shows each selected option's K value as its label and needs
     * notifyDataSetChanged after every change to that list.
     */
    class Ap extends RecyclerView.Adapter<Ap.Vh> {
        @Override
        public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Vh(LayoutInflater.from(getContext()).inflate(R.layout.item_rv, null));
        }

        @Override
        public void onBindViewHolder(Vh holder, final int position) {
            holder.tv.setText(listSelect.get(position).getK().toString());
        }

        @Override
        public int getItemCount() {
            return listSelect.size();
        }

        class Vh extends RecyclerView.ViewHolder {
            public TextView tv;
            public ImageView iv;

            public Vh(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                iv = itemView.findViewById(R.id.iv_delete);
            }
        }
    }

}
