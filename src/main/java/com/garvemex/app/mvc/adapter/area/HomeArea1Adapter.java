/*
 * Turns a list of area summaries into collapsible rows. Each row shows the area name and a count
 * line, and holds a nested HomeAreaAdapter1 list of that area's details. The expanded state lives
 * in each Data item's isABoolean flag, so it survives view recycling and rebinding. A tap on img
 * reports the row index through onItemClick(position). A tap on a nested detail row reports
 * onItemClick(position, bos), carrying both the outer and the inner index. Call setData and
 * setOnClickListenerPosition before rows are tapped.
 */
package com.garvemex.app.mvc.adapter.area;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BreedOverviewBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class HomeArea1Adapter extends RecyclerView.Adapter<HomeArea1Adapter.ViewHolder> {

    /**
     * Null until setData is called, and getItemCount reports 0 in that state.
     */
    List<BreedOverviewBean.Data> list;

    @NonNull
    @Override
    public HomeArea1Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passes the parent with attachToRoot false, so the layout params come from the
        // RecyclerView and the RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_home_area1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeArea1Adapter.ViewHolder viewHolder, int i) {
        // The listeners below capture this bind-time index and report it, not the holder's current
        // adapter position.
        int position = i;
        BreedOverviewBean.Data data = list.get(position);
        viewHolder.areaName.setText(DateUtils.getContent(data.getAreaName()));
        // A null breed or leisure count is shown as 0 rather than being unboxed.
        int aliveNum=0;
        if (data.getBreed()!=null){
            aliveNum=data.getBreed();
        }
        int leisureNum=0;
        if (data.getLeisure()!=null){
            leisureNum=data.getLeisure();
        }
        // Total is aliveNum + leisureNum, and the middle segment appears only when aliveNum is
        // non-zero. Example: breed 3 and leisure 2 give a total of 5 with both segments; breed
        // null and leisure 2 give a total of 2 with the middle segment dropped.
        viewHolder.content.setText("养殖场: "+(aliveNum+leisureNum)+(aliveNum==0?"":" 养殖中: "+aliveNum)+" 空栏: "+leisureNum );

        // A fresh nested adapter is built on every bind, so a recycled holder never shows a
        // previous area's details.
        HomeAreaAdapter1 homeAreaAdapter=new HomeAreaAdapter1();
        homeAreaAdapter.setData(data.getDetails());
        homeAreaAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int bos) {
                // Wraps the inner index with this row's index for the outer listener; inner
                // two-argument calls are ignored.
                onClickListenerPosition.onItemClick(position,bos);
            }

            @Override
            public void onItemClick(int dz, int bos) {
            }
        });
        viewHolder.swipeRecyclerView1.setAdapter(homeAreaAdapter);

        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(position);
            }
        });

        // Reapplies the stored expanded state on each bind, because recycled holders keep whatever
        // visibility the last item left.
        if (data.isABoolean()){
            viewHolder.swipeRecyclerView1.setVisibility(View.VISIBLE);
            viewHolder.img2.setImageResource(R.mipmap.ic_left_jt1);
            viewHolder.linear .setVisibility(View.VISIBLE);
        }else {
            viewHolder.swipeRecyclerView1.setVisibility(View.GONE);
            viewHolder.img2.setImageResource(R.mipmap.icon_bottom_jt);
            viewHolder.linear .setVisibility(View.GONE);
        }

        viewHolder.img2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the flag before it is flipped at the end, so an expanded row collapses and
                // a collapsed one expands, and the flag then matches the views.
                if (data.isABoolean()){
                    viewHolder.swipeRecyclerView1.setVisibility(View.GONE);
                    viewHolder.linear .setVisibility(View.GONE);
                    viewHolder.img2.setImageResource(R.mipmap.icon_bottom_jt);
                }else {
                    viewHolder.swipeRecyclerView1.setVisibility(View.VISIBLE);
                    viewHolder.linear .setVisibility(View.VISIBLE);
                    viewHolder.img2.setImageResource(R.mipmap.ic_left_jt1);
                }
                data.setABoolean(!data.isABoolean());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<BreedOverviewBean.Data> list) {
        this.list = list;
        // Rebinds every row, which also rebuilds each nested adapter.
        notifyDataSetChanged();
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView content;
        LinearLayout linear;
        ImageView img;
        ImageView img2;
        TextView areaName;
        SwipeRecyclerView swipeRecyclerView1;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content=itemView.findViewById(R.id.content);
            linear=itemView.findViewById(R.id.linear);
            img=itemView.findViewById(R.id.img);
            img2=itemView.findViewById(R.id.img2);
            areaName=itemView.findViewById(R.id.areaName);
            swipeRecyclerView1=itemView.findViewById(R.id.swipeRecyclerView1);
            // Set once per holder, giving the nested list a vertical linear layout for all the
            // areas bound to it later.
            swipeRecyclerView1.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
