/*
 * Shows houses as rows, each with a name and a selection icon, and marks one row as chosen.
 * setData supplies the list and redraws the rows. A tap on any row except the first moves the
 * marker, redraws every row and reports the tapped position to the listener given through
 * setOnClickListenerPositionInt.
 */
package com.garvemex.app.mvc.twinborn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class TwinCopyAdapter extends RecyclerView.Adapter<TwinCopyAdapter.ViewHolder> {

    public OnClickListenerPositionInt onClickListenerPositionInt;
    List<IotHouseBean.Data> houseList;
    /**
     * Position of the marked row. It starts at 0, so the first row shows the selected icon until
     * another row is tapped.
     */
    int ispPosition;
    public TwinCopyAdapter() {

    }

    @Override
    public TwinCopyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_saving, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TwinCopyAdapter.ViewHolder viewHolder, int i) {
        viewHolder.houseName.setText(houseList.get(i).getName());
        // Every row is redrawn from this single field, so only one row at a time shows ic_xz4.
        viewHolder.img.setImageResource(ispPosition == i ? R.mipmap.ic_xz4 : R.mipmap.ic_wxz4);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on position 0 are ignored. The value i is captured when the row is bound,
                // and notifyDataSetChanged rebinds every row, which refreshes each handler. The
                // listener is called without a null check, so it must be set before any row other
                // than the first can be tapped.
                if (i != 0) {
                    ispPosition = i;
                    notifyDataSetChanged();
                    onClickListenerPositionInt.onItemClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows, so nothing is bound before setData is
        // called.
        return houseList != null ? houseList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView houseName;

        public ViewHolder(View itemView) {
            super(itemView);
            houseName = itemView.findViewById(R.id.houseName);
            img = itemView.findViewById(R.id.img);
        }
    }

    public void setData(List<IotHouseBean.Data> houseList) {
        this.houseList = houseList;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

}
