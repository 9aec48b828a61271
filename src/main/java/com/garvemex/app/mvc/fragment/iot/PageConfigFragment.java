/*
 * Shows a one-column list of page sections, each with an on/off icon, and keeps it in SPUtils
 * under farmId plus "housePageConfig". The list starts from the "listSelect" argument, but a
 * non-empty saved list replaces it. Tapping an icon flips that entry's flag, while the PvOptions
 * touch helper changes listSelect directly. Both paths save the whole list and post
 * MessageEvent("PageConfigFragment") so other screens can rebuild.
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
import com.garvemex.app.databinding.FragmentPageConfigBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//页面配置
public class PageConfigFragment extends BaseFragment<FragmentPageConfigBinding> {
    List<GeneralData> listSelect = new ArrayList<>();
    PageConfigAdapter pageConfigSelectAdapter;

    public String farmId;

    @Override
    protected void initView() {
        // Loads the stored "permissionList" into the permissionList field.
        permissionList = SPUtils.getList("permissionList");

        farmId = getArguments().getString("farmId");
        List<GeneralData> generalDataList = (List<GeneralData>) getArguments().getSerializable("listSelect");
        if (generalDataList != null) {
            listSelect.addAll(generalDataList);
        }

        //已保存的配置优先
        List<GeneralData> dataList = SPUtils.getDataList(farmId + "housePageConfig", GeneralData.class);
        if (dataList != null && dataList.size() != 0) {
            listSelect.clear();
            listSelect.addAll(dataList);
        }


        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        pageConfigSelectAdapter = new PageConfigAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(pageConfigSelectAdapter);
        // After the helper changes listSelect, the new order is saved under the same farm key and
        // announced.
        PvOptions.getHelper(pageConfigSelectAdapter, listSelect, new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object position) {
                SPUtils.putDataList(farmId + "housePageConfig", listSelect);

                EventBus.getDefault().post(new MessageEvent("PageConfigFragment"));
                pageConfigSelectAdapter.notifyDataSetChanged();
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


    }

    class PageConfigAdapter extends RecyclerView.Adapter<PageConfigAdapter.PageConfigViewHolder> {

        @Override
        public PageConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PageConfigViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_list_config_page, null));
        }

        @Override
        public void onBindViewHolder(PageConfigViewHolder holder, int position) {
            GeneralData generalData = listSelect.get(position);

            holder.tv.setText(ResourceTool.resItnToString(listSelect.get(position).getK().toString()));

            // ic_kg_k marks an entry that is on, and ic_kg_g one that is off.
            holder.button.setImageResource(generalData.isABoolean() ? R.mipmap.ic_kg_k : R.mipmap.ic_kg_g);

            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is set for the new state before the flag flips, which is why it
                    // reads the negated flag.
                    holder.button.setImageResource(!generalData.isABoolean() ? R.mipmap.ic_kg_k : R.mipmap.ic_kg_g);
                    generalData.setABoolean(!generalData.isABoolean());

                    PageConfigAdapter.this.notifyDataSetChanged();
                    // The whole list is saved, so order and every flag are written together on
                    // each toggle.
                    SPUtils.putDataList(farmId + "housePageConfig", listSelect);
                    EventBus.getDefault().post(new MessageEvent("PageConfigFragment"));
                }
            });

        }

        @Override
        public int getItemCount() {
            return listSelect.size();
        }

        class PageConfigViewHolder extends RecyclerView.ViewHolder {

            public TextView tv;
            public ImageView button;

            public PageConfigViewHolder(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                button = itemView.findViewById(R.id.icon);

            }
        }


    }


}
