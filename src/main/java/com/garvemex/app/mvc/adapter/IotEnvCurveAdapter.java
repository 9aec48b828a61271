/*
 * Shows a horizontal strip of sensor headers, one per SensorInfos item, each titled with the
 * display name of the SensorType matched by the item's type code. The index in isPosition marks
 * the highlighted header, which gets a main-color bar and title. A tap reports the tapped position
 * to the registered listener, stores it as the new highlight and redraws every row. setData stores
 * the list without refreshing, so the caller must trigger a redraw after calling it.
 */
package com.garvemex.app.mvc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class IotEnvCurveAdapter extends RecyclerView.Adapter<IotEnvCurveAdapter.ViewHolder> {

    List<SensorInfos> dataList;
    String houseId;
    /**
     * Index of the highlighted header; an int field starts at 0, so the first header is
     * highlighted until a tap or other assignment changes it.
     */
    int isPosition;

    OnClickListenerPositionInt onClickListenerPositionInt;

    @Override
    public IotEnvCurveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IotEnvCurveAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_comparison_head, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The item's numeric type is resolved to a SensorType whose name is a string resource id,
        // which ResourceTool turns into the visible text.
        holder.title.setText(ResourceTool.resItnToString(SensorType.getByCmdType(dataList.get(position).getType()).getName()));

       // Only the highlighted row's bar takes the main color; the others use the background color
       // so they look blank.
       holder.xian.setBackgroundResource(position == isPosition ?R.color.colorMain:R.color.colorBg);
        holder.title.setTextColor(position == isPosition ? ResourceTool.resColor(R.color.colorMain):ResourceTool.resColor(R.color.color333));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so setOnClickListenerPositionInt must
                // run before the first tap.
                onClickListenerPositionInt.onItemClick(position);
                isPosition = position;
                // A full refresh repaints both the previously highlighted row and the new one in a
                // single call.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList == null){
            return 0;
        }
        return dataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title,xian;

        public ViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title);
            xian = (TextView) itemView.findViewById(R.id.xian);

        }
    }


    /**
     * Neither call here notifies the adapter, so a list replaced after the first layout shows only
     * once the caller refreshes.
     */
    public void setData(List<SensorInfos> dataList,String houseId) {
        this.dataList = dataList;
        this.houseId = houseId;

    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
