/*
 * Binds the caller's list of detail beans into RecyclerView rows that all share one of three
 * layouts, picked by the constructor's type. Layout 1 shows a run-mode title and an editable run
 * range, layout 2 a window name and an editable run range, and layout 3 the run-mode title alone.
 * Text edits are written back into the beans through one TextWatcher per holder. Row tap listeners
 * are attached only when editMode is on at bind time and are cleared otherwise, so setData, which
 * rebinds every row, is what turns tapping on or off.
 */
package com.garvemex.app.group.parameter.rank.higher;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.garvemex.app.global.bean.HigherBean;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.tool.LogUtils;

import java.util.List;

public class HigherDialogAdapter1 extends RecyclerView.Adapter<HigherDialogAdapter1.ViewHolder> {
    /**
     * Kept by reference, so binding reads these beans, and edits and run-mode writes change them
     * in place.
     */
    private List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> list;
    /**
     * Must be set before a tap follows setData(true), because the tap handlers call it without a
     * check.
     */
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Read only at bind time: it sets field focus and icon visibility, and decides whether a tap
     * listener is attached at all.
     */
    private boolean editMode;
    /**
     * Set once in the constructor: 1 or 2 select layout 1 or 2, and any other value selects layout
     * 3, for every row.
     */
    private int type;
    /**
     * Carried across layout-1 binds: the last mode in 0–3, or -1 before any is seen. It is written
     * into each layout-1 bean.
     */
    private int runMode = -1;
    /**
     * Mode of the last layout-3 row bound whose mode is 0–3. While issue is set, each layout-3 row
     * stores this value after its title is chosen.
     */
    private int runMode3 = -1;
    /**
     * Set by setIssue; while false, layout-3 binds leave the bean's mode untouched.
     */
    private boolean issue;

    public HigherDialogAdapter1(int type, List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> parentDataList) {
        list = parentDataList;
        this.type = type;
    }

    /**
     * Shared base so the adapter's type parameter covers all three holders; binding casts by view
     * type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder1 extends ViewHolder {
        private TextView tv_id, tv_title;
        private EditText ed_content;
        /**
         * Holds the current watcher so it can be removed before the holder is bound to another
         * position.
         */
        private TextWatcher watcher;
        private LinearLayout line1;
        private FontIconView fontView;

        public ViewHolder1(View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_title = itemView.findViewById(R.id.tv_title);
            ed_content = itemView.findViewById(R.id.ed_content);
            line1 = itemView.findViewById(R.id.line1);
            fontView = itemView.findViewById(R.id.fontView);
        }
    }

    public class ViewHolder2 extends ViewHolder {
        private TextView tv_name;
        private EditText ed_content;
        /**
         * Held for removal on the next bind, as in ViewHolder1.
         */
        private TextWatcher watcher;

        public ViewHolder2(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            ed_content = itemView.findViewById(R.id.ed_content);
        }
    }

    public class ViewHolder3 extends ViewHolder {
        private TextView tv_id, tv_title;
        private LinearLayout linearLayout;
        private FontIconView fontView;

        public ViewHolder3(View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_title = itemView.findViewById(R.id.tv_title);
            linearLayout = itemView.findViewById(R.id.line1);
            fontView = itemView.findViewById(R.id.fontView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application context and attachToRoot false. The holder class chosen
        // here from type has to match the cast that onBindViewHolder makes for that type.
        ViewHolder holder = null;
        switch (EnumUtils.getByCmdType(type)) {
            case ONE:
                holder = new ViewHolder1(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_dialog, parent, false));
                break;
            case TOW:
                holder = new ViewHolder2(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_dialog2, parent, false));
                break;
            case THREE:
                holder = new ViewHolder3(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_dialog3, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // All rows take the same branch, since the view type comes only from type.
        if (getItemViewType(position) == 1) {
            LogUtils.e(list.get(position).getRunMode() + "fffffff" + position);
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            // Removing the watcher before setText stops the text of this row from being written
            // into the bean of the holder's previous position.
            viewHolder1.ed_content.removeTextChangedListener(viewHolder1.watcher);
            viewHolder1.ed_content.setText(list.get(position).getRunRange());

            // One-based display: item 0 shows 1.
            viewHolder1.tv_id.setText(list.get(position).getItem() + 1 + "");

            // Each mode from 0 to 3 picks a title and updates runMode. Other modes keep the
            // holder's previous title and leave runMode as it was.
            if (list.get(position).getRunMode() == 0) {
                viewHolder1.tv_title.setText("停止");
                runMode = 0;
            } else if (list.get(position).getRunMode() == 1) {
                viewHolder1.tv_title.setText("持续运行");
                runMode = 1;
            } else if (list.get(position).getRunMode() == 2) {
                viewHolder1.tv_title.setText("时控启停");
                runMode = 2;
            } else if (list.get(position).getRunMode() == 3) {
                viewHolder1.tv_title.setText("时控轮转");
                runMode = 3;
            }

            // Binding rows with modes 0 then 5 stores 0 into the second bean. If the first
            // layout-1 row bound has mode 5, it stores -1.
            list.get(position).setRunMode(runMode);

            // Focus follows editMode, so typing into the run range is possible only while editing.
            viewHolder1.ed_content.setFocusable(editMode);
            viewHolder1.ed_content.setFocusableInTouchMode(editMode);
            // Clearing first keeps a holder recycled from an edit-mode bind from keeping its tap
            // listener when editMode is now false.
            viewHolder1.line1.setOnClickListener(null);
            if (editMode) {
                // Attached only in edit mode and capturing this bind's position. It does not
                // recheck editMode when tapped; instead it relies on setData rebinding every row.
                viewHolder1.line1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListenerPosition.onItemClick(position);
                    }
                });
                viewHolder1.fontView.setVisibility(View.VISIBLE);
            } else viewHolder1.fontView.setVisibility(View.GONE);


            // Added after setText, so only later changes write back: each one stores the trimmed
            // text into the bean at the bound position.
            viewHolder1.ed_content.addTextChangedListener(viewHolder1.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    list.get(position).setRunRange(viewHolder1.ed_content.getText().toString().trim());
                }
            });
        } else if (getItemViewType(position) == 2) {
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            // Removal before setText, for the same reason as in layout 1.
            viewHolder2.ed_content.removeTextChangedListener(viewHolder2.watcher);
            viewHolder2.ed_content.setFocusable(editMode);
            viewHolder2.ed_content.setFocusableInTouchMode(editMode);
            // Bean type 1 shows item unchanged and bean type 3 shows item plus one, so item 2
            // reads 风窗2 or 小窗3. Other bean types keep the holder's earlier name and text.
            if (1 == (list.get(position).getType())) {//风窗
                viewHolder2.tv_name.setText("风窗" + list.get(position).getItem());
                viewHolder2.ed_content.setText("" + list.get(position).getRunRange());
            } else if (list.get(position).getType() == 3) {
                viewHolder2.tv_name.setText("小窗" + (list.get(position).getItem() + 1));
                viewHolder2.ed_content.setText("" + list.get(position).getRunRange());
            }

            // Stores the trimmed text into the bound position's bean on each change.
            viewHolder2.ed_content.addTextChangedListener(viewHolder2.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    list.get(position).setRunRange(viewHolder2.ed_content.getText().toString().trim());
                }
            });
        } else {
            ViewHolder3 holder1 = (ViewHolder3) holder;
            // Shown one-based, as in layout 1.
            holder1.tv_id.setText((list.get(position).getItem() + 1) + "");
            // Same titles as layout 1, but the mode is tracked in runMode3, separate from runMode.
            if (list.get(position).getRunMode() == 0) {
                holder1.tv_title.setText("停止");
                runMode3 = 0;
            } else if (list.get(position).getRunMode() == 1) {
                holder1.tv_title.setText("持续运行");
                runMode3 = 1;
            } else if (list.get(position).getRunMode() == 2) {
                holder1.tv_title.setText("时控启停");
                runMode3 = 2;
            } else if (list.get(position).getRunMode() == 3) {
                holder1.tv_title.setText("时控轮转");
                runMode3 = 3;
            }
            // With issue set, the row stores runMode3, as layout 1 rows do with runMode. For a mode
            // outside 0 to 3, that is the mode last seen on an earlier row.
            if (issue) {
                list.get(position).setRunMode(runMode3);
            }

            // Cleared first so a recycled holder only responds to taps if this bind is in edit
            // mode.
            holder1.linearLayout.setOnClickListener(null);
            if (editMode) {
                // In edit mode the icon shows and the tap reports this bind's position; outside it
                // the icon is hidden and the cleared listener means taps do nothing.
                holder1.fontView.setVisibility(View.VISIBLE);
                holder1.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListenerPosition.onItemClick(position);
                    }
                });
            } else holder1.fontView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so one holder kind is recycled across all rows.
        if (type == 1) {
            return 1;
        } else if (type == 2) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list on each call.
        return list.size();
    }

    public void setData(boolean enabled) {
        // Rebinding all rows re-applies focus and icon visibility, and attaches or clears the tap
        // listeners.
        editMode = enabled;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows. While enabled, layout-3 rows store their run mode during binding.
     */
    public void setIssue(boolean enabled) {
        issue = enabled;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        // Replaces the target of every tap handler, including those already attached, because they
        // read this field when tapped.
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
