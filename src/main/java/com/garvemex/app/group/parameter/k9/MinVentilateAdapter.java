/*
 * Shows a list of rows in a RecyclerView. Each row has a 1-based number, day-age and open-time
 * text fields, and an on/off flag. Edits are written straight into the list items that setList
 * received. The editable field decides whether the fields take focus and whether flag taps do
 * anything. setData(boolean) changes it and rebinds every row. Text watchers and flag taps change
 * the list items themselves, so the owner of the list sees the edits without any copy step.
 */
package com.garvemex.app.group.parameter.k9;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MinVentilateBean;

import java.util.List;

public class MinVentilateAdapter extends RecyclerView.Adapter<MinVentilateAdapter.ViewHolder> {
    List<MinVentilateBean.Data.ParaGetKMinVentCurve.ParaKMinVentilateDetailsList> list;
    private boolean editable;

    /**
     * Every position returns its own view type, so a recycled holder is only bound again to the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public MinVentilateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MinVentilateAdapter.ViewHolder holder = new MinVentilateAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_min_eantilate, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Row colours alternate. Position 0 is white, position 1 uses login_bg, position 2 is
        // white again, and so on.
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }
        holder.id.setText((position + 1) + "");
        holder.dayAge.setText(list.get(position).getDayAge());
        holder.openTime.setText(list.get(position).getOpenTime());
        if (list.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag taps are ignored unless editing is enabled. The icon is drawn for the new
                // state first, and then the item's flag is flipped.
                if (editable) {
                    if (!list.get(position).isFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            }
        });

        // The previous watcher is removed so that a rebound field keeps only one watcher writing
        // into the list.
        if (holder.openTimeWatcher != null) {
            holder.openTime.removeTextChangedListener(holder.openTimeWatcher);
        }
        holder.openTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change writes the field's full current text into the item at the bound
                // position.
                list.get(position).setOpenTime(s.toString());
            }
        };
        holder.openTime.addTextChangedListener(holder.openTimeWatcher);

        if (holder.dayAgeWatcher != null) {
            holder.dayAge.removeTextChangedListener(holder.dayAgeWatcher);
        }
        holder.dayAgeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setDayAge(s.toString());
            }
        };
        holder.dayAge.addTextChangedListener(holder.dayAgeWatcher);

        // Focus follows editable at each bind, which is why setData(boolean) calls
        // notifyDataSetChanged to apply a new value to rows that are already shown.
        holder.dayAge.setFocusable(editable);
        holder.dayAge.setFocusableInTouchMode(editable);

        holder.openTime.setFocusable(editable);
        holder.openTime.setFocusableInTouchMode(editable);
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet gives zero rows.
        return list == null ? 0 : list.size();
    }

    public void setData(boolean enabled) {
        this.editable = enabled;
        notifyDataSetChanged();
    }

    /**
     * The list itself is stored, not a copy. Watchers and flag taps therefore change the caller's
     * items directly.
     */
    public void setList(List<MinVentilateBean.Data.ParaGetKMinVentCurve.ParaKMinVentilateDetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private EditText openTime;
        private EditText dayAge;
        private ImageView flag;
        private TextView id;
        private LinearLayout line_bg;
        /**
         * The watchers are kept on the holder so the next bind can detach them.
         */
        private TextWatcher openTimeWatcher;
        private TextWatcher dayAgeWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            openTime = itemView.findViewById(R.id.openTime);
            dayAge = itemView.findViewById(R.id.dayAge);
            id = itemView.findViewById(R.id.id);
            flag = itemView.findViewById(R.id.flag);
            line_bg = itemView.findViewById(R.id.line_bg);
        }
    }
}
