/*
 * Shows GeneralData entries as plain text rows with the same styling on every row and no selection
 * state. setData swaps in the list and redraws. A tap goes through NoDoubleClickListener to the
 * position listener, which is called without a null check and so must be set before any tap.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

/*
* 设置 - 硬件 - 小程序
* */
public class IotSetting2Adapter extends RecyclerView.Adapter<IotSetting2Adapter.ViewHolder> {

    /**
     * Null until setData is called, and getItemCount shows zero rows while it is null.
     */
    List<GeneralData> list;

    @Override
    public IotSetting2Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IotSetting2Adapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_iot_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IotSetting2Adapter.ViewHolder holder, int position) {
        GeneralData data = this.list.get(position);
        // Every row gets the same colours, applied on each bind, so a recycled view ends up styled
        // like every other row.
        holder.content.setTextColor(DateUtils.getColor(R.color.colorMain));
        holder.imgBg.setImageResource(R.color.colorBgF8);

        // A new listener is attached on each bind, so it carries the position of the row that is
        // bound right now.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                onClickListenerPositionInt.onItemClick(position);
            }
        });

        // K is converted with toString with no null check, so every entry is expected to have a K
        // value.
        holder.content.setText(data.getK().toString());
    }

    @Override
    public int getItemCount() {
        return this.list != null ? this.list.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<GeneralData> list) {
        // The list is kept by reference, and a full redraw follows because the whole list may have
        // changed.
        this.list = list;
        notifyDataSetChanged();
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView content;
        private ImageView imgBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            imgBg = itemView.findViewById(R.id.imgBg);
        }
    }
}
