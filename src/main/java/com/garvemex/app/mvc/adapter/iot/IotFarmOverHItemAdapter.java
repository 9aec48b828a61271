/*
 * Shows a list of GeneralData entries as cells of the item_iot_over_item layout, each with a key
 * text and a value text. The owning adapter supplies the list, a click listener and a colour
 * through setters. Only setList triggers a refresh.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.base.OnClickListenerPositionObject;

import java.util.List;

public class IotFarmOverHItemAdapter extends RecyclerView.Adapter<IotFarmOverHItemAdapter.ViewHolder> {

    List<GeneralData> list;

    public OnClickListenerPositionObject onClickListenerPositionObject;

    /**
     * Colour resource id stored by setColour; 0 until set.
     */
    int colour1;

    public IotFarmOverHItemAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_over_item, parent, false));
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // getK and getV must both be non-null, since toString is called on each. Non-string values
        // show their toString text.
        GeneralData data = list.get(position);
        holder.k.setText(data.getK().toString());
        holder.v.setText(data.getV().toString());
    }

    /**
     * Stores the caller's list by reference and redraws every cell. Later edits to that list need
     * another notify.
     */
    public void setList(List<GeneralData> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        // Returns 0 until setList has supplied a list.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView k;
        private TextView v;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            k = (TextView) itemView.findViewById(R.id.k);
            v = (TextView) itemView.findViewById(R.id.v);
        }
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    public void setColour(int colour) {
        this.colour1 = colour;
    }

}
