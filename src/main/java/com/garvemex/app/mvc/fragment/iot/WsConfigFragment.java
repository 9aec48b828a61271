/*
 * Lets the user pick which sensor types to display and in what order. A fixed set of sensor
 * options is built, with THI added only under a permission. Entries whose type matches the
 * selection saved in SPUtils for this user are marked. All options appear in one three-column grid
 * through ListConfigAdapter, and the chosen ones appear in a second grid through SelectAdapter.
 * Tapping an option, or a PvOptions helper callback on the second grid, saves selectedList and
 * posts a "WsConfigFragment" MessageEvent. selectedList holds the same GeneralData instances as
 * list, so toggling an option can remove it by reference.
 */
package com.garvemex.app.mvc.fragment.iot;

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
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.iot.ListConfigAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WsConfigFragment extends BaseFragment<FragmentListConfigBinding> {
    String userId;
    List<GeneralData> wsConfig;
    List<GeneralData> selectedList = new ArrayList<>();

    @Override
    public void initView() {
        // userId prefixes the SPUtils key so each user keeps a separate saved selection.
        userId = SPUtils.getString(getContext(), "userId", "");

        // Both lists are fields, so they are emptied first to avoid duplicate entries if initView
        // runs again on the same instance.
        selectedList.clear();
        list.clear();
        wsConfig = SPUtils.getDataList(userId + "WsConfigFragment", GeneralData.class);

        // Each entry holds the label as K, the sensor type code as V, and false for "not
        // selected". The grid shows them in this order.
        list.add(new GeneralData(getString(R.string.温度), SensorType.TEMP.getType(), false));
        list.add(new GeneralData(getString(R.string.湿度), SensorType.HUMI.getType(), false));
        list.add(new GeneralData(getString(R.string.CO2), SensorType.CO2.getType(), false));
        list.add(new GeneralData(getString(R.string.NH3), SensorType.NH3.getType(), false));
        list.add(new GeneralData(getString(R.string.H2S), SensorType.H2S.getType(), false));
        list.add(new GeneralData(getString(R.string.静压), SensorType.NP.getType(), false));
        list.add(new GeneralData("PM2.5", SensorType.PM25.getType(), false));
        list.add(new GeneralData(getString(R.string.通风量), SensorType.VENT.getType(), false));
        list.add(new GeneralData(getString(R.string.级别), SensorType.vendGread.getType(), false));
        list.add(new GeneralData("CH₄", SensorType.CH4.getType(), false));
        list.add(new GeneralData(getString(R.string.箱体静压), SensorType.NPFAN.getType(), false));
        list.add(new GeneralData(getString(R.string.水压), SensorType.hp.getType(), false));
        list.add(new GeneralData(getString(R.string.风箱静压), SensorType.AIR_BOX_NP.getType(), false));

        // The THI option is offered only when permissionList contains "system:lc:main".
        if (permissionList.contains("system:lc:main"))
            list.add(new GeneralData(SensorType.THI.getName(), SensorType.THI.getType(), false));

        // Matches saved entries to options by the string form of V. Because the outer loop runs
        // over the saved list, selectedList keeps the saved order. It stores the option instance
        // rather than the saved copy, so later removal and the selected flag stay in step. A saved
        // type with no matching option is dropped, and a type saved twice is added twice.
        wsConfig.forEach(o -> list.forEach(data -> {
            if (o.getV().toString().equals(data.getV().toString())) {
                data.setABoolean(true);
                selectedList.add(data);
            }
        }));

        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 3);
        getViewBinding().swipeRecyclerViewList.setLayoutManager(manager2);
        listConfigAdapter = new ListConfigAdapter(list);
        getViewBinding().swipeRecyclerViewList.setAdapter(listConfigAdapter);

        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        listConfigSelectAdapter = new SelectAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(listConfigSelectAdapter);
        // When the helper's callback fires, it saves selectedList under the user's key, notifies
        // listeners, and redraws the selected grid.
        PvOptions.getHelper(listConfigSelectAdapter, selectedList, new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object position) {
                SPUtils.putDataList(userId + "WsConfigFragment", selectedList);
                EventBus.getDefault().post(new MessageEvent("WsConfigFragment"));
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

        listConfigAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // The flag is read after the tap. true appends the option to the end of
                // selectedList, and false removes that same instance.
                if (list.get(position).isABoolean()) {
                    selectedList.add(list.get(position));
                } else {
                    selectedList.remove(list.get(position));
                }
                // Redraws the selected grid, saves the new selection, then posts the event, so
                // listeners can read the saved list.
                listConfigSelectAdapter.notifyDataSetChanged();
                SPUtils.putDataList(userId + "WsConfigFragment", selectedList);
                EventBus.getDefault().post(new MessageEvent("WsConfigFragment"));
            }
        });
    }

    ListConfigAdapter listConfigAdapter;
    SelectAdapter listConfigSelectAdapter;
    List<GeneralData> list = new ArrayList<>();

    /**
     * Reads selectedList directly, so every change to that list must be followed by
     * notifyDataSetChanged to keep the grid in step.
     */
    class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectViewHolder> {

        @Override
        public SelectAdapter.SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the item root's layout parameters are not
            // applied.
            return new SelectAdapter.SelectViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_rv, null));
        }

        @Override
        public void onBindViewHolder(SelectViewHolder h, final int position) {
            // Shows each selected option's label, its K value, in the current order of
            // selectedList.
            h.tv.setText(selectedList.get(position).getK().toString());
        }

        @Override
        public int getItemCount() {
            return selectedList.size();
        }

        class SelectViewHolder extends RecyclerView.ViewHolder {
            public TextView tv;
            public ImageView iv;

            public SelectViewHolder(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                iv = itemView.findViewById(R.id.iv_delete);
            }
        }
    }
}
