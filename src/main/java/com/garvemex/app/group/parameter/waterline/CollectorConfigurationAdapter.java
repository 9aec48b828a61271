/*
 * Binds controller items into the same item_collector row used for collectors: a row number, a
 * striped background, an on/off image and a count field. Edits are written back into the list
 * objects given through setData. setType switches edit mode, and both setters rebind every row
 * through notifyDataSetChanged. The switch click and the text watcher of each row capture its
 * position and change only that item, and the switch responds only while edit mode is set.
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

public class CollectorConfigurationAdapter extends RecyclerView.Adapter<CollectorConfigurationAdapter.ViwHolder> {
    /**
     * Read by the click listener when it fires, not when it is bound, so a later setType takes
     * effect even before rows are rebound.
     */
    private boolean editMode;
    /**
     * Left null until setData runs; getItemCount then returns 0.
     */
    List<CollectorBean.Data.ParaGetAWController.CollectorList> list;

    @NonNull
    @Override
    public CollectorConfigurationAdapter.ViwHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CollectorConfigurationAdapter.ViwHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_collector, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CollectorConfigurationAdapter.ViwHolder viewHolder, final int position) {
        // Turning off recycling keeps each holder and its position-capturing listeners tied to one
        // row.
        viewHolder.setIsRecyclable(false);
        // Shows position plus one, so the first row reads "1".
        viewHolder.Id.setText((position + 1) + "");
        // Alternates backgrounds: position 0 white, position 1 login_bg, position 2 white again.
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
                // The new image is taken from the old status before the flip: an item with status
                // false turns to the on image and becomes true.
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

        // Focus flags follow editMode, so the field is read-only unless setType(true) was called.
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
                // Stores the full text as this item's count after every change.
                list.get(position).setAwCount(s.toString());
            }
        });
    }


    @Override
    public int getItemCount() {
        // Null is reported as an empty list, so no rows are bound before data arrives.
        return list != null ? list.size() : 0;
    }

    /**
     * The list is held by reference, so later edits in the rows land in the caller's list.
     */
    public void setData(List<CollectorBean.Data.ParaGetAWController.CollectorList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Updates the mode and rebinds all rows so every field and switch uses it.
     */
    public void setType(boolean variable) {
        this.editMode = variable;
        notifyDataSetChanged();
    }

    /**
     * Holds the row views, looked up once when the holder is created.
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
