/*
 * Displays one device per row with its type name, status icon and last update time, plus a nested
 * three-column grid of that device's sensor readings built by SensorOverviewItemAdapter. The list
 * arrives through setData and is held by reference. Clicks on a sensor cell or on the settings
 * icon are sent to onClickListenerPositionIntObject, which must be set before any click. A sensor
 * click carries the row and sensor positions with an empty string, and a settings click carries
 * the row position with "set".
 */
package com.garvemex.app.mvc.adapter.sensor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.onClick.OnClickListenerPositionIntObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class SensorOverviewAdapter extends RecyclerView.Adapter<SensorOverviewAdapter.ViwHolder> {

    /**
     * Null until setData is called, so getItemCount reports zero rows until then; the caller's
     * list is kept as is, not copied.
     */
    List<DevInfos> devInfoList;
    public OnClickListenerPositionIntObject onClickListenerPositionIntObject;

    @NonNull
    @Override
    public ViwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_senso, parent, false);
        ViwHolder viewHolder = new ViwHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViwHolder holder, int position) {
        // The device type is looked up from the device's type code, and its EnumDevType entry
        // supplies both the display name and the id tested below.
        DevInfos devInfos = devInfoList.get(position);
        EnumDevType instance = EnumDevType.getByDevId(devInfos.getDevType());
        String devName = instance.getDevName();
        // Only the type whose id is 400 gets a one-based row number appended, so at position 0 the
        // label is the type name followed by "1"; every other type shows the bare name.
        String s = instance.getDevId() == 400 ? devName+(position+1) : devName;

        holder.name.setText(s);
        holder.imgType.setImageResource(DevStatusTool.getImageView(devInfos.getDevStatus()));

        // The server update time is formatted by DateUtils before display.
        holder.time.setText(DateUtils.getUpdateTime3(devInfos.getServerUpdateTime()));


        // With sensors present the tv_zwsj view is hidden and a grid is built; with a null or
        // empty sensor list tv_zwsj is shown instead and the grid adapter is removed, so a
        // recycled row does not keep the previous device's readings.
        if(devInfos.getSensorInfos()!=null&&devInfos.getSensorInfos().size()!=0){
            holder.tv_zwsj.setVisibility(View.GONE);
            List<SensorInfos> list = devInfos.getSensorInfos();
            if(list!=null&&list.size()!=0){
                // A fresh inner adapter is created on every bind, so its click listener captures
                // this bind's row position.
                SensorOverviewItemAdapter adapter = new SensorOverviewItemAdapter();
                adapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int item) {
                        // Forwards the row position and the clicked sensor index; the first two
                        // arguments are fixed at zero, and the empty string is what separates a
                        // sensor click from the settings click, which sends "set".
                        onClickListenerPositionIntObject.onItemClick(0,0,position,item,"");

                    }

                    // The two-argument overload is required by the interface but does nothing
                    // here.
                    @Override
                    public void onItemClick(int item, int type) {

                    }
                });
                // The layout manager is replaced on every bind and lays out sensor cells three per
                // row.
                GridLayoutManager manager = new GridLayoutManager(holder.itemView.getContext(), 3);
                holder.swipeRecyclerView.setLayoutManager(manager);
                adapter.setData(list);
                holder.swipeRecyclerView.setAdapter(adapter);
            }
        }else{
            holder.tv_zwsj.setVisibility(View.VISIBLE);
            holder.swipeRecyclerView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return devInfoList!=null?devInfoList.size():0;
    }


    /**
     * Replaces the whole list and redraws every row, because no finer change notification is sent.
     */
    public void setData(List<DevInfos> devInfoList) {
        this.devInfoList = devInfoList;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionIntObject(OnClickListenerPositionIntObject onClickListenerPositionIntObject) {
        this.onClickListenerPositionIntObject = onClickListenerPositionIntObject;
    }

    /**
     * Looks up the row's views once when the holder is created; bound values change on every bind.
     */
    public class ViwHolder extends RecyclerView.ViewHolder {
        private TextView time;
        private TextView tv_zwsj;
        private ImageView imgType;
        private TextView name;
        private ImageView imgSetting;
        private SwipeRecyclerView swipeRecyclerView;

        public ViwHolder(@NonNull View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.time);
            tv_zwsj = (TextView) itemView.findViewById(R.id.tv_zwsj);
            imgType = (ImageView) itemView.findViewById(R.id.imgType);
            name = (TextView) itemView.findViewById(R.id.name);
            imgSetting = (ImageView) itemView.findViewById(R.id.imgSetting);
            swipeRecyclerView = (SwipeRecyclerView) itemView.findViewById(R.id.swipeRecyclerView);

            // Attached once per holder, so it reads the row from getLayoutPosition at click time
            // instead of capturing a bind position, and always reports sensor index 0 with the
            // "set" tag.
            imgSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionIntObject.onItemClick(0,0,getLayoutPosition(),0,"set");


                }
            });

        }
    }
}
