/*
 * Header of selectable curve categories whose labels are GeneralData keys passed through
 * ResourceTool. The selected index starts at 0. A tap reports the position to the callback first,
 * then moves the selection and redraws every row. setIsPosition lets the owner change the
 * selection without the callback firing.
 */
package com.garvemex.app.mvc.adapter.sensor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class SensorHistoricalCurveHeadAdapter extends RecyclerView.Adapter<SensorHistoricalCurveHeadAdapter.ViewHolder> {

    List<GeneralData> list;

    public OnClickListenerPositionInt onClickListenerPositionInt;

    int isPosition;

    public SensorHistoricalCurveHeadAdapter(List<GeneralData> list) {
        this.list = list;
        // Nothing observes the adapter yet at construction, so the rows are first drawn when it is
        // attached.
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    @NonNull
    @Override
    public SensorHistoricalCurveHeadAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor_historicalcurve, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SensorHistoricalCurveHeadAdapter.ViewHolder holder, final int position) {
        holder.k.setText(ResourceTool.resItnToString(list.get(position).getK().toString()));
        // The selected row gets a white image, and every other row gets the app's main colour from
        // PackagingConfig.
        if (isPosition == position) {
            holder.img.setImageResource(R.color.white);
        } else {
            holder.img.setImageResource(PackagingConfig.getColorMain());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before isPosition is updated, so during the callback the field
                // still holds the previous selection.
                onClickListenerPositionInt.onItemClick(position);
                isPosition = position;
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Changes the selection from outside and redraws all rows; the click callback is not called.
     */
    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView k;
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            k = itemView.findViewById(R.id.k);
        }
    }

}
