/*
 * Binds a list of slave-unit rows to a RecyclerView. Each row shows a 1-based index, an on/off
 * flag icon and two editable fields. The fragment passes in the list through setList and the
 * permission flag through setType, and both trigger a full refresh. Edits made in a row are
 * written straight back into that row's bean, so the caller's list holds the changed values for
 * upload. While the flag is false, the fields cannot take focus and taps on the icon change
 * nothing.
 */
package com.garvemex.app.group.building.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.AdministrationBean;

import java.util.List;

public class AdministrationAdapter extends RecyclerView.Adapter<AdministrationAdapter.ViewHolder> {
    /**
     * Kept by reference from setList, so the icon toggle and the text watchers below change the
     * caller's own entries.
     */
    private List<AdministrationBean.Data.ParaGetSSlaveBasicInfo.ParaSSlaveBasicInfoList> list;

    /**
     * //权限判断
     */
    private boolean type;
    public void setList(List<AdministrationBean.Data.ParaGetSSlaveBasicInfo.ParaSSlaveBasicInfoList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).
                inflate(R.layout.item_host, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Even positions get white and odd ones get login_bg; for example position 0 is white with
        // label "1", and position 3 is login_bg with label "4".
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }
        holder.tvId.setText(position + 1 + "");
        if (list.get(position).isSlaveFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        holder.edJb.setText(list.get(position).getSlaveSerialPortNum() + "");
        holder.edSw.setText(list.get(position).getSlaveId() + "");
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen for the opposite of the current flag, and then the flag is
                // flipped, so the icon already shows the new state; an on row turns red and its
                // flag becomes false.
                if (type) {
                    if (!list.get(position).isSlaveFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setSlaveFlag(!list.get(position).isSlaveFlag());
                }
            }
        });

        // Focus is recomputed on every bind, which is how the refresh from setType turns editing
        // on or off for all rows.
        holder.edSw.setFocusableInTouchMode(type);//可编辑
        holder.edSw.setFocusable(type);//可聚焦
        holder.edJb.setFocusableInTouchMode(type);//可编辑
        holder.edJb.setFocusable(type);//可聚焦
        holder.edSw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // On each change, the trimmed text is stored as the slave id of the row at this
                // bind's position.
                list.get(position).setSlaveId(holder.edSw.getText().toString().trim());
            }

        });

        holder.edJb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Likewise keeps the serial-port number of the row's bean equal to the trimmed
                // field text.
                list.get(position).setSlaveSerialPortNum(holder.edJb.getText().toString().trim());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list, before the first setList, shows zero rows.
        return list == null ? 0 : list.size();
    }


    public void setType(boolean type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    /**
     * Caches the five views of one item_host row, which are looked up once when the holder is
     * created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvId;
        private ImageView flag;
        private BaseEditText edSw;
        private BaseEditText edJb;
        private LinearLayout line_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.tvId);
            flag = itemView.findViewById(R.id.flag);
            edSw = itemView.findViewById(R.id.edSw);
            edJb = itemView.findViewById(R.id.edJb);
            line_bg = itemView.findViewById(R.id.line_bg);

        }
    }
}
