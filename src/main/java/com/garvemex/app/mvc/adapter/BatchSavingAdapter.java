/*
 * Shows houses as rows with a check image, where row 0 is always selected and cannot be toggled,
 * and every other row flips its selection on tap. Selection is kept in each data item's boolean
 * rather than in the view, so it survives row recycling and is redrawn from the item on every
 * bind. After each toggle the listener receives the tapped position, so it must be set through
 * setOnClickListenerPositionInt before other rows are tapped.
 */
package com.garvemex.app.mvc.adapter;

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
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class BatchSavingAdapter extends RecyclerView.Adapter<BatchSavingAdapter.ViewHolder> {

    List<IotHouseBean.Data> houseList;

    public OnClickListenerPositionInt onClickListenerPositionInt;

    @NonNull
    @Override
    public BatchSavingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_saving, parent, false);
        return new BatchSavingAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BatchSavingAdapter.ViewHolder holder, final int position) {
        holder.houseName.setText(houseList.get(position).getName());

        // Binding row 0 forces its flag to true, so the first house stays selected and gets its
        // own image.
        if (position == 0) {
            houseList.get(position).setABoolean(true);
            holder.img.setImageResource(R.mipmap.ic_xz_h);
        }else {
            holder.img.setImageResource(houseList.get(position).isABoolean() ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != 0) {
                    // The image is chosen from the old value before the flag flips, e.g. a false
                    // flag shows ic_sel and then becomes true, so image and flag end up in step.
                    holder.img.setImageResource(houseList.get(position).isABoolean() ? R.mipmap.ic_wxz1 : R.mipmap.ic_sel);
                    houseList.get(position).setABoolean(!houseList.get(position).isABoolean());

                    // Called after the flag is updated, so the listener reads the new selection
                    // state.
                    onClickListenerPositionInt.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return houseList != null ? houseList.size() : 0;
    }

    /**
     * Keeps the caller's list by reference, so selection flags set here are visible to whoever
     * owns it.
     */
    public void setData(List<IotHouseBean.Data> houseList) {
        this.houseList = houseList;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView houseName;
        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            houseName = itemView.findViewById(R.id.houseName);
            img = itemView.findViewById(R.id.img);
        }

    }
}
