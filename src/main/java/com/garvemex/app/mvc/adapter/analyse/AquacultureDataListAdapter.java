/*
 * Lists batch-house rows with striped backgrounds. Each row shows its start date, a status text
 * looked up through XKStatus, the department and batch names, and a checked or unchecked icon.
 * Tapping a row flips the boolean stored on that BatchHouse.Data item and swaps the icon in place.
 * The checked state therefore lives in the caller's data objects, which the caller can read back
 * from the list it passed to setData.
 */
package com.garvemex.app.mvc.adapter.analyse;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.envm.XKStatus;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class AquacultureDataListAdapter extends RecyclerView.Adapter<AquacultureDataListAdapter.ViewHolder> {


    private int isPosition;

    List<BatchHouse.Data> list;

    public OnClickListenerPositionInt onClickListenerPositionInt;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_aquaculture_data_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        BatchHouse.Data data = list.get(position);

        // Striping by index parity: position 0 is white, 1 uses the background color, 2 is white
        // again.
        if ((position % 2) == 0) {
            holder.linear_bg.setBackgroundResource(R.color.white);
        } else {
            holder.linear_bg.setBackgroundResource(R.color.colorBg);
        }

        // The item's status code is turned into an XKStatus whose info text fills the status
        // field.
        XKStatus byCode = XKStatus.getByCode(data.getStatus());

        // TextUtils.isEmpty also covers null, so a missing or empty value shows "--". Otherwise
        // the first two characters are dropped, so an 8-character value shows its last 6.
        holder.startDate.setText(TextUtils.isEmpty(data.getStartDate()) ? "--" : data.getStartDate().substring(2));
        holder.status.setText(byCode.getInfo());

        holder.deptName.setText(data.getDeptName());
        holder.batchName.setText(data.getBatchName());
        // The icon is restored from the stored flag on every bind, so toggles made earlier survive
        // recycling.
        holder.imgType.setImageResource(data.isABoolean() == true ? R.mipmap.ic_xz : R.mipmap.ic_wxz);


        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                // The icon is chosen from the flag before it is flipped, so it already shows the
                // new state. Because the holder is updated directly, no notify call is needed.
                holder.imgType.setImageResource(data.isABoolean() == true ? R.mipmap.ic_wxz : R.mipmap.ic_xz);

                // Equivalent to negating the flag: true becomes false and false becomes true.
                data.setABoolean(!data.isABoolean()?true:false);

            }
        });


    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout linear_bg;
        private ImageView imgType;
        private TextView status;
        private TextView startDate;
        private TextView batchName;
        private TextView deptName;


        public ViewHolder(View itemView) {
            super(itemView);
            linear_bg = (LinearLayout) itemView.findViewById(R.id.linear_bg);
            imgType = (ImageView) itemView.findViewById(R.id.imgType);
            status = (TextView) itemView.findViewById(R.id.status);
            startDate = (TextView) itemView.findViewById(R.id.startDate);
            batchName = (TextView) itemView.findViewById(R.id.batchName);
            deptName = (TextView) itemView.findViewById(R.id.deptName);

        }
    }

    public void setData(List<BatchHouse.Data> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }


}
