/*
 * Lets the user pick items from a grid of options passed in as "initializationList", and shows the
 * chosen ones in a second grid. Choices are stored through SPUtils under the key in nameSPUtils
 * and restored from there on open. Every change, whether a tap in the option grid or a change made
 * through the PvOptions touch helper on the selected grid, saves listSelect. It then posts a
 * MessageEvent carrying that same key and refreshes the selected grid. Option entries whose value
 * is "title" take a full row.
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
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.iot.ListConfigAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ListConfigDataContentPigFragment extends BaseFragment<FragmentListConfigBinding> {
    /**
     * This key names both the stored selection and the MessageEvent posted on each change.
     */
    String nameSPUtils;
    List<GeneralData> list = new ArrayList<>();
    /**
     * Holds the same GeneralData objects as list, so removing an option found in list removes its
     * entry here.
     */
    List<GeneralData> listSelect = new ArrayList<>();

    ListConfigAdapter listConfigAdapter;
    ListConfigSelectAdapter listConfigSelectAdapter;

    @Override
    public void initView() {
        nameSPUtils = getArguments().getString("nameSPUtils");
        List<GeneralData> initializationList = (List<GeneralData>) getArguments().getSerializable("initializationList");
        // The options are copied into list, but the objects are shared, so the flag changes below
        // mark the passed-in items.
        list.addAll(initializationList);


        //恢复已保存的选中项
        List<GeneralData> dataList = SPUtils.getDataList(nameSPUtils, GeneralData.class);
        if (dataList != null && dataList.size() != 0) {

            // Matching compares getV as strings, and the outer loop runs over the saved entries,
            // so the selection keeps the saved order. For example, saved [B, A] gives listSelect
            // [B, A]; a saved value matching several options selects each of them.
            dataList.forEach(generalData -> {

                list.forEach(generalData1 -> {

                    if (generalData.getV().toString().equals(generalData1.getV().toString())) {
                        generalData1.setABoolean(true);
                        listSelect.add(generalData1);
                    }

                });
            });

        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //标题占满一行
                if (list.get(position).getV().toString().equals("title")) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        getViewBinding().swipeRecyclerViewList.setLayoutManager(gridLayoutManager);
        listConfigAdapter = new ListConfigAdapter(list);
        getViewBinding().swipeRecyclerViewList.setAdapter(listConfigAdapter);

        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        listConfigSelectAdapter = new ListConfigSelectAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(listConfigSelectAdapter);
        // The helper's callback fires after it has changed listSelect; it then persists, notifies
        // listeners and redraws the selected grid.
        PvOptions.getHelper(listConfigSelectAdapter, listSelect, new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object position) {
                SPUtils.putDataList(nameSPUtils, listSelect);
                EventBus.getDefault().post(new MessageEvent(nameSPUtils));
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
                // The option's current flag decides the change: set means add it to the selection,
                // cleared means remove it.
                if (list.get(position).isABoolean()) {
                    listSelect.add(list.get(position));
                } else {
                    listSelect.remove(list.get(position));
                }
                // The selection is saved before the grid is refreshed and the event is posted, so
                // any listener reading the store sees the new list.
                SPUtils.putDataList(nameSPUtils, listSelect);
                listConfigSelectAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new MessageEvent(nameSPUtils));

            }

        });

    }

    class ListConfigSelectAdapter extends RecyclerView.Adapter<ListConfigSelectAdapter.SelectViewHolder> {

        @Override
        public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SelectViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_rv, null));
        }

        @Override
        public void onBindViewHolder(SelectViewHolder holder, int position) {
            // Each selected cell shows the item's getK text.
            holder.tv.setText(listSelect.get(position).getK().toString());

        }

        @Override
        public int getItemCount() {
            return listSelect.size();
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
