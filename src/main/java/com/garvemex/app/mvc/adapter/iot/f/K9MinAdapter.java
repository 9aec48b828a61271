/*
 * Lists K9MinBean.DetailList rows, each with a switch, a day age and an open time, and writes
 * edits straight back into the row objects of the list given to setData. The holder wires its text
 * watchers and its switch once in the constructor and finds its row through getLayoutPosition.
 * Bind only fills in the row number, the switch image and the two numbers.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.K9MinBean;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class K9MinAdapter extends RecyclerView.Adapter<K9MinAdapter.ViewHolder> {
    /**
     * The caller's list, changed in place by the watchers and the switch; null until setData is
     * called.
     */
    List<K9MinBean.DetailList> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_k9_min, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        K9MinBean.DetailList data = list.get(position);
        holder.img_bg.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // Setting this text runs the day-age watcher, which converts it with DateUtils.stringToInt
        // and stores it back, so binding rewrites the day age from its own text.
        holder.ed_ed_age.setText(data.getDayAge() + "");
        // Rows are numbered from 1.
        holder.ed_id.setText((position + 1) + "");
        // The open time is shown in ed_mb_wd, and its watcher stores it back the same way.
        holder.ed_mb_wd.setText(data.getOpenTime() + "");
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<K9MinBean.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_bg;
        private TextView ed_id;
        private EditTextBase ed_ed_age, ed_mb_wd;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img_bg = itemView.findViewById(R.id.iv_type);
            ed_id = itemView.findViewById(R.id.tv_id);

            ed_ed_age = itemView.findViewById(R.id.ed_ed_age);
            ed_mb_wd = itemView.findViewById(R.id.ed_mb_wd);

            ed_id.setFocusableInTouchMode(false);//设置不可获取焦点
            ed_id.setFocusable(false);//设置不可获取焦点

            // Every change, empty text included, is trimmed and passed to DateUtils.stringToInt,
            // and the result is stored as the open time; nothing is filtered here.
            ed_mb_wd.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setOpenTime(DateUtils.stringToInt(s.toString().trim()));
                }
            });

            ed_ed_age.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setDayAge(DateUtils.stringToInt(s.toString().trim()));
                }
            });


            // the first row cannot be switched
            img_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getLayoutPosition() != 0) {
                        // Picks the drawable from the flag before flipping it, so the image shows
                        // the state the row is about to have.
                        img_bg.setImageResource(list.get(getLayoutPosition()).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                        list.get(getLayoutPosition()).setFlag(!list.get(getLayoutPosition()).isFlag());
                    }
                }
            });

        }
    }

    // one view type per position, so holders are not reused across rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
