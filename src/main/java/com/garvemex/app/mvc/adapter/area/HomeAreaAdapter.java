/*
 * Shows one row per GeneralData entry, with an area name taken from the key and three counts:
 * aliveNum from getName, leisure from getV, and their sum. A tap on a row reports its bind-time
 * index through onItemClick(position).
 */
package com.garvemex.app.mvc.adapter.area;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class HomeAreaAdapter extends RecyclerView.Adapter<HomeAreaAdapter.ViewHolder> {

    /**
     * Null until setData is called, and getItemCount reports 0 in that state.
     */
    List<GeneralData> list;

    @NonNull
    @Override
    public HomeAreaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HomeAreaAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_home_area2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAreaAdapter.ViewHolder viewHolder, int i) {
        int position = i;
        GeneralData data = list.get(position);
        // The key must contain at least one underscore, and the text after the first one becomes
        // the area name; for example, "a_b" shows "b".
        String[] split = data.getK().toString().split("_");
        viewHolder.areaName.setText("片区："+DateUtils.getContent(split[1]));

        // Both counts are parsed from the value's toString and fall back to 0 on null. Example: V
        // "4" and Name "6" show aliveNum 6, leisure 4 and a sum of 10.
        int leisure= data.getV()!=null?Integer.valueOf(data.getV().toString()):0;
        int aliveNum= data.getName()!=null?Integer.valueOf(data.getName().toString()):0;

        // The ints are concatenated to Strings because setText(int) would treat the number as a
        // string resource id.
        viewHolder.aliveNum.setText(aliveNum+"");
        viewHolder.leisure.setText(leisure+"");
        viewHolder.sum.setText((aliveNum+leisure)+"");

        // Reports the index captured at bind time; the listener must already be set when a row is
        // tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<GeneralData> list) {
        this.list = list;
        // Rebinds every row from the new list reference.
        notifyDataSetChanged();
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView deptName;
        TextView areaName;
        TextView leisure;
        TextView sum;
        TextView aliveNum;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            deptName=itemView.findViewById(R.id.deptName);
            areaName=itemView.findViewById(R.id.areaName);
            leisure=itemView.findViewById(R.id.leisure);
            sum=itemView.findViewById(R.id.sum);
            aliveNum=itemView.findViewById(R.id.aliveNum);
        }
    }


}
