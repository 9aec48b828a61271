/*
 * Shows GeneralData entries in item_iot_over_item_d100 rows as two text columns, one from getK()
 * and one from getV(). It has no click handling and no per-row styling.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;

import java.util.List;

public class ViewD100Adapter extends RecyclerView.Adapter<ViewD100Adapter.ViewHolder> {

    List<GeneralData> list;

    public ViewD100Adapter(List<GeneralData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_over_item_d100, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        GeneralData dta = list.get(position);

        // A null getK() shows an empty string and a null getV() shows "--", so neither column
        // keeps text from a recycled row.
        holder.content.setText(dta.getK() != null ? dta.getK().toString() : "");
        holder.content1.setText(dta.getV() != null ? dta.getV().toString() : "--");


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout linearBg;
        private TextView content;
        private TextView content1;

        public ViewHolder(View itemView) {
            super(itemView);
            linearBg = itemView.findViewById(R.id.linearBg);
            content = itemView.findViewById(R.id.content);
            content1 = itemView.findViewById(R.id.content1);
        }
    }

}
