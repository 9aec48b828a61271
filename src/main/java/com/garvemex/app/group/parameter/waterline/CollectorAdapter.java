/*
 * Shows collector items in a numbered list where each row has an on/off switch image and an
 * editable count field. User changes are written straight back into the item objects of the list
 * passed to setData. setType turns edit mode on or off. Both setters call notifyDataSetChanged, so
 * every row is bound again under the new mode or data. Each row's click and text listeners capture
 * the row's position, and a switch tap only acts while edit mode is on.
 */
package com.garvemex.app.group.parameter.waterline;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.CollectorBean;

import java.util.List;

public class CollectorAdapter extends RecyclerView.Adapter<CollectorAdapter.ViwHolder> {
    /**
     * When false, switch taps do nothing and the count field cannot take focus; only setType
     * changes it.
     */
    private boolean editMode;
    /**
     * Null until setData is first called; getItemCount treats that as zero rows.
     */
    List<CollectorBean.Data.ParaGetAWCollector.CollectorList> list;

    @NonNull
    @Override
    public CollectorAdapter.ViwHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CollectorAdapter.ViwHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_collector, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CollectorAdapter.ViwHolder viewHolder, final int position) {
        // Holders are not recycled, so the listeners added below, which capture this position,
        // stay on the row they were made for.
        viewHolder.setIsRecyclable(false);
        // Row numbers are 1-based: position 0 reads "1" and position 3 reads "4".
        viewHolder.Id.setText((position + 1) + "");
        // Even positions get white and odd positions the login_bg color, which stripes the list.
        if (position % 2 == 0) {
            viewHolder.login_bg.setBackgroundResource(R.color.white);
        } else {
            viewHolder.login_bg.setBackgroundResource(R.color.login_bg);
        }
        if (list.get(position).isStatus()) {
            viewHolder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            viewHolder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        viewHolder.relativeLayout_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is chosen from the status before it flips. An item with status true
                // shows the red image after one tap and is then stored as false.
                if (editMode) {
                    if (!list.get(position).isStatus()) {
                        viewHolder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        viewHolder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    //改变数据源
                    list.get(position).setStatus(!list.get(position).isStatus());
                }
            }
        });
        // Both focus flags follow editMode, so in view mode the field cannot gain focus by touch
        // or by other means.
        viewHolder.editTextBean.setFocusable(editMode);
        viewHolder.editTextBean.setFocusableInTouchMode(editMode);
        viewHolder.editTextBean.setText(list.get(position).getAwCount());
        viewHolder.editTextBean.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text is stored as the item's count on every edit, so the item
                // matches the field after each change.
                list.get(position).setAwCount(s.toString());
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return list != null ? list.size() : 0;
    }

    /**
     * Keeps the caller's list reference, so edits made in the rows change that same list.
     */
    public void setData(List<CollectorBean.Data.ParaGetAWCollector.CollectorList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Stores the mode and rebinds every row, so focus flags and switch taps change at once.
     */
    public void setType(boolean variable) {
        this.editMode = variable;
        notifyDataSetChanged();
    }

    /**
     * Finds each row view once from the item_collector layout when the holder is created.
     */
    public class ViwHolder extends RecyclerView.ViewHolder {
        private TextView Id;
        private BaseEditText editTextBean;
        private LinearLayout login_bg;
        private ImageView flag;
        private RelativeLayout relativeLayout_flag;

        public ViwHolder(@NonNull View itemView) {
            super(itemView);
            Id = itemView.findViewById(R.id.Id);
            editTextBean = itemView.findViewById(R.id.editTextBean);
            login_bg = itemView.findViewById(R.id.login_bg);
            flag = itemView.findViewById(R.id.flag);
            relativeLayout_flag = itemView.findViewById(R.id.relativeLayout_flag);
        }
    }
}
