/*
 * Binds a list of register entries to RecyclerView rows. Only the first three positions are shown,
 * each with a fixed title, and any later position is hidden. Each row's label comes from the
 * entry's type code, and that code also switches between showing the line_bg block and the
 * particulars link. Clicks on the type icon and the particulars link are forwarded to an
 * OnClickListenerPosition with an action code and the position, but only while the issue flag is
 * on. setIssue flips that flag and rebinds every row.
 */
package com.garvemex.app.group.parameter.s1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.DevProRegAndBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

/**
 * 设备参数适配器
 */
class DataAdapterF extends RecyclerView.Adapter<DataAdapterF.ViweHolder> {

    /**
     * Held by reference; the adapter reads it on each bind and does not change it.
     */
    private List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;

    DataAdapterF(List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViweHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Inflates with the application instance from BaseApplication and does not attach the view
        // to the parent; RecyclerView adds it itself.
        return new ViweHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_data_f, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViweHolder holder, final int position) {
        holder.unit.setText(list.get(position).getUnit());
        // Rows are recycled, so visibility is reset here; a holder hidden at position 3 or later
        // can come back for positions 0 to 2.
        holder.itemView.setVisibility(View.VISIBLE);
        if (position == 0) {

            holder.line_bg.setVisibility(View.GONE);


            holder.title.setText("电表");
            // Type codes outside 0 to 3 set no label in any of the three rows.
            if (list.get(position).getType() == 0) {
                holder.title_type.setText("停用");
            } else if (list.get(position).getType() == 1) {
                holder.title_type.setText("97电表");
            } else if (list.get(position).getType() == 2) {
                holder.title_type.setText("07电表");
            } else if (list.get(position).getType() == 3) {
                holder.title_type.setText("DTS9866");
            }
        } else if (position == 1) {
            holder.title.setText("水表");

            // For rows 1 and 2, codes 0 and 1 show line_bg and hide particulars, while codes 2 and
            // 3 do the reverse. Row 0 hides line_bg and does not set particulars.
            if (list.get(position).getType() == 0) {
                holder.title_type.setText("停用");
                holder.line_bg.setVisibility(View.VISIBLE);
                holder.particulars.setVisibility(View.GONE);
            } else if (list.get(position).getType() == 1) {
                holder.title_type.setText("脉冲");
                holder.line_bg.setVisibility(View.VISIBLE);
                holder.particulars.setVisibility(View.GONE);
            } else if (list.get(position).getType() == 2) {
                holder.line_bg.setVisibility(View.GONE);
                holder.particulars.setVisibility(View.VISIBLE);
                holder.title_type.setText("CJT-188");
            } else if (list.get(position).getType() == 3) {
                holder.line_bg.setVisibility(View.GONE);
                holder.particulars.setVisibility(View.VISIBLE);
                holder.title_type.setText("Modbus");
            }
        } else if (position == 2) {
            holder.title.setText("采食");
            if (list.get(position).getType() == 0) {
                holder.line_bg.setVisibility(View.VISIBLE);
                holder.particulars.setVisibility(View.GONE);
                holder.title_type.setText("停用");
            } else if (list.get(position).getType() == 1) {
                holder.line_bg.setVisibility(View.VISIBLE);
                holder.particulars.setVisibility(View.GONE);
                holder.title_type.setText("脉冲");
            } else if (list.get(position).getType() == 2) {
                holder.line_bg.setVisibility(View.GONE);
                holder.particulars.setVisibility(View.VISIBLE);
                holder.title_type.setText("Modbus");
            } else if (list.get(position).getType() == 3) {
                holder.line_bg.setVisibility(View.GONE);
                holder.particulars.setVisibility(View.VISIBLE);
                holder.title_type.setText("计时模式");
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
        }

        // position is captured per bind; action 1 means the type icon and 2 the particulars link.
        // onClickListenerPosition must be set before setIssue(true), because clicks then call it
        // directly.
        holder.font_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (issue) {
                    onClickListenerPosition.onItemClick(1, position);
                }

            }
        });
        holder.particulars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (issue) {
                    onClickListenerPosition.onItemClick(2, position);
                }
            }

        });

        // Only row 0's unit field takes focus, and only while issue is on; other rows show unit as
        // read-only text.
        if (position == 0) {

            holder.unit.setFocusable(issue);
            holder.unit.setFocusableInTouchMode(issue);

        } else {
            holder.unit.setFocusable(false);
            holder.unit.setFocusableInTouchMode(false);
        }

    }

    @Override
    public int getItemCount() {
        // Counts every entry, so rows past the third still exist but are bound as hidden.
        return list.size();
    }

    private boolean issue;

    /**
     * notifyDataSetChanged rebinds all rows so row 0's focusability follows the new flag; the
     * click listeners read the flag at click time.
     */
    public void setIssue(boolean issue) {

        this.issue = issue;
        notifyDataSetChanged();
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Looks up the six views once per inflated row so onBindViewHolder only sets their content and
     * visibility.
     */
    public class ViweHolder extends RecyclerView.ViewHolder {
        private FontIconView font_type;
        private TextView particulars;
        private TextView title;
        private EditText unit;
        private TextView title_type;
        private LinearLayout line_bg;

        public ViweHolder(View view) {
            super(view);

            font_type = view.findViewById(R.id.font_type);
            particulars = view.findViewById(R.id.particulars);
            title = view.findViewById(R.id.title);
            unit = view.findViewById(R.id.unit);
            title_type = view.findViewById(R.id.title_type);
            line_bg = view.findViewById(R.id.line_bg);
        }
    }
}
