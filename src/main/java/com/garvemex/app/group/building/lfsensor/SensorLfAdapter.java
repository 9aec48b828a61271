/*
 * Binds a list of sensor settings into rows, and switches every row between read-only and
 * editable. Each row shows a row label, a sensor-type label, a reading and a calibration field.
 * The owning screen calls setList to supply data and setType to toggle editing, and both rebuild
 * all rows. In edit mode, a tap on a row's setting area is passed by position to the listener
 * given to setClickListenerPosition, which is expected to open a type chooser. The first seven
 * positions use a two-state type code and later positions an eight-way code.
 */
package com.garvemex.app.group.building.lfsensor;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.SSensorInfoBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

//传感器
public class SensorLfAdapter extends RecyclerView.Adapter<SensorLfAdapter.ViewHolder> {

    /**
     * Backing rows. setList replaces the whole list, and until then it is null, which getItemCount
     * reports as zero rows.
     */
    List<SSensorInfoBean.Data.ParaGetSSensorInfo.ParaSSensorInfoList>list;
    public OnClickListenerPosition clickListenerPosition;
    /**
     * When false, row taps are ignored, the calibration field cannot take focus and the edit icon
     * is hidden.
     */
    private boolean editable;

    public void setList(List<SSensorInfoBean.Data.ParaGetSSensorInfo.ParaSSensorInfoList> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_paramenter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows 0–6 only know type codes 0 and 1, while rows from 7 on map codes 0–7 to labels. A
        // code outside those sets no text, so the row keeps whatever text the view already shows.
        if (position<7){
              if (list.get(position).getSensorType()==0){
                  holder.tv_pattern.setText("停止");
              }else if (list.get(position).getSensorType()==1){
                  holder.tv_pattern.setText("启用");
              }
        }else {
            if (list.get(position).getSensorType()==0){
                holder.tv_pattern.setText("停用");
            }else if (list.get(position).getSensorType()==1){
                holder.tv_pattern.setText("温度");
            }else if (list.get(position).getSensorType()==2){
                holder.tv_pattern.setText("湿度");
            }else if (list.get(position).getSensorType()==3){
                holder.tv_pattern.setText("CO₂");
            }else if (list.get(position).getSensorType()==4){
                holder.tv_pattern.setText("进风口负压");
            }else if (list.get(position).getSensorType()==5){
                holder.tv_pattern.setText("出风口负压");
            }else if (list.get(position).getSensorType()==6){
                holder.tv_pattern.setText("进风口风速");
            }else if (list.get(position).getSensorType()==7){
                holder.tv_pattern.setText("出风口风速");
            }
        }
        // A reading equal to any of these four strings counts as no value and is shown as "--", as
        // is an empty reading. Any other string is shown unchanged.
        if (list.get(position).getSetTemperature().equals("999")||list.get(position).getSetTemperature().equals("99.9")||list.get(position).getSetTemperature().equals("65535")||list.get(position).getSetTemperature().equals("655.35")){
            holder.tv_content.setText("--");
        }else {
            if (TextUtils.isEmpty(list.get(position).getSetTemperature())){
                holder.tv_content.setText("--");
            }else {
                holder.tv_content.setText(list.get(position).getSetTemperature());
            }
        }
        // Row labels: positions 0–6 become numbers 1–7 after the indoor-temperature prefix,
        // position 7 becomes AI1, position 8 becomes AI2, and so on.
        if (position<7){
            holder.tvType.setText("室内温度"+(position+1));
        }else{
            holder.tvType.setText("AI"+(position-6));
        }
        holder.ed_standard.setText(list.get(position).getCalibration());
        // The listener reads editable at tap time, so a later setType takes effect even before a
        // rebind. The position is the one captured when the row was bound.
        holder.line_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable){
                    clickListenerPosition.onItemClick(position);
                }
            }
        });
        // Both focus flags follow editable, so the calibration field takes input only in edit
        // mode.
        holder.ed_standard.setFocusable(editable);
        holder.ed_standard.setFocusableInTouchMode(editable);
        if (editable){
            holder.font_data.setVisibility(View.VISIBLE);
        }else {
            holder.font_data.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    //判断是否编辑
    public void setType(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }
    public void setClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.clickListenerPosition = onClickListenerPosition;
    }

    /**
     * Holds the views of one item_paramenter row, looked up once when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_pattern,tv_content,tvType;
        private BaseEditText ed_standard;
        private FontIconView font_data;
        private RelativeLayout line_temperature;

        public ViewHolder(View view) {
            super(view);
            tv_pattern = view.findViewById(R.id.tv_pattern);
            ed_standard = view.findViewById(R.id.ed_standard);
            tv_content = view.findViewById(R.id.tv_content);
            font_data = view.findViewById(R.id.font_data);
            tvType = view.findViewById(R.id.tvType);
            line_temperature = view.findViewById(R.id.line_temperature);
        }
    }


}
