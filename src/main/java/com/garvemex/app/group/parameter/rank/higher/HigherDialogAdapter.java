/*
 * Binds the caller's list of detail beans into RecyclerView rows. Every row uses one of three
 * layouts, picked once from the type passed to the constructor. Layout 1 shows a run-mode title
 * and an editable run range, layout 2 shows a window name and an editable run range, and layout 3
 * shows only the run-mode title. Text edits flow back into the same bean objects through one
 * TextWatcher per holder. While editMode is on, row taps are passed by position to
 * onClickListenerPosition. setData and setIssue change flags that are read only during binding,
 * then rebind every row so the change shows.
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

public class HigherDialogAdapter extends RecyclerView.Adapter<HigherDialogAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, so binding reads its current beans and
     * text edits and run-mode writes change those beans in place.
     */
    private List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> list;
    /**
     * Must be set before a row is tapped in edit mode, since the tap handlers call it without a
     * null check.
     */
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * False until setData is called; it decides whether the fields take focus, whether the icon
     * shows and whether a tap reaches the listener.
     */
    private boolean editMode;
    /**
     * Fixed at construction: 1 selects layout 1, 2 selects layout 2 and any other value selects
     * layout 3, for every row.
     */
    private int type;
    /**
     * Carried from one layout-1 bind to the next: the last mode in 0–3 seen, or -1 before any.
     * Each layout-1 row writes it back into its bean.
     */
    private int runMode = -1;
    /**
     * Mode of the last layout-3 row bound whose mode is 0–3. While issue is set, each layout-3 row
     * stores this value after its title is picked, so it keeps its own mode when that is 0–3.
     */
    private int runMode3 = -1;
    /**
     * Off until setIssue(true); while off, binding a layout-3 row never writes to its bean.
     */
    private boolean issue;

    public HigherDialogAdapter(int type, List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> parentDataList) {
        list = parentDataList;
        this.type = type;
    }

    /**
     * Common base so one adapter type parameter covers the three holder kinds; onBindViewHolder
     * casts to the kind that matches getItemViewType.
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
         * The watcher last added to ed_content, kept so the next bind of this holder can remove it
         * before adding one for the new position.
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
         * Kept so it can be removed on the next bind, as in ViewHolder1.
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
        // Inflates with the application context and attachToRoot false, leaving RecyclerView to
        // attach the view. The case chosen from type must produce the holder class that
        // onBindViewHolder casts to for that same type.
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

        // The view type depends only on type, so every row of this adapter takes the same branch.
        if (getItemViewType(position) == 1) {
            LogUtils.e(list.get(position).getRunMode() + "fffffff" + position);
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            // Detach the old watcher first; otherwise setText below would fire the watcher for the
            // position this holder showed before and copy this row's text into that bean.
            viewHolder1.ed_content.removeTextChangedListener(viewHolder1.watcher);
            viewHolder1.ed_content.setText(list.get(position).getRunRange());

            // Item numbers are shown one-based: item 0 shows 1 and item 4 shows 5.
            viewHolder1.tv_id.setText(list.get(position).getItem() + 1 + "");

            // Modes 0 to 3 each set a fixed title and record the mode in runMode. Any other mode
            // leaves the title from the holder's previous binding.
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

            // For a mode in 0–3 this rewrites the same value. For any other mode the bean takes
            // the runMode of an earlier bound row, or -1 if none has been seen. Example: binding
            // rows with modes 2 then 7 leaves the second bean at 2.
            list.get(position).setRunMode(runMode);

            // Without focus the field cannot be typed into, so the run range can only be edited in
            // edit mode.
            viewHolder1.ed_content.setFocusable(editMode);
            viewHolder1.ed_content.setFocusableInTouchMode(editMode);
            if (editMode) {
                viewHolder1.fontView.setVisibility(View.VISIBLE);
            } else viewHolder1.fontView.setVisibility(View.GONE);

            // A new listener replaces the old one on each bind. It captures this bind's position
            // and checks editMode when tapped, so it follows the latest setData value even before
            // a rebind.
            viewHolder1.line1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editMode) {
                        onClickListenerPosition.onItemClick(position);
                    }
                }
            });

            // The watcher is added only after setText, so binding itself writes nothing back. Each
            // later change stores the trimmed text into the bean at the bound position, and the
            // watcher is kept in the holder for removal.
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
            // Same removal as in layout 1; it must run before setText so the previous position's
            // bean is not overwritten.
            viewHolder2.ed_content.removeTextChangedListener(viewHolder2.watcher);
            viewHolder2.ed_content.setFocusable(editMode);
            viewHolder2.ed_content.setFocusableInTouchMode(editMode);
            // Bean type 1 shows item as it is and bean type 3 shows item plus one, so item 0 reads
            // 风窗0 or 小窗1. Any other bean type leaves the name and text from the holder's last
            // binding.
            if (1 == (list.get(position).getType())) {//风窗
                viewHolder2.tv_name.setText("风窗" + list.get(position).getItem());
                viewHolder2.ed_content.setText("" + list.get(position).getRunRange());
            } else if (list.get(position).getType() == 3) {
                viewHolder2.tv_name.setText("小窗" + (list.get(position).getItem() + 1));
                viewHolder2.ed_content.setText("" + list.get(position).getRunRange());
            }

            // On every change, stores the trimmed text into the bean at the bound position.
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
            // The titles match layout 1, but these branches update runMode3, which layout-1 rows
            // never read or write.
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

            // Layout-3 rows have no text field, so the icon and the tap listener are their only
            // edit-mode features.
            if (editMode) {
                holder1.fontView.setVisibility(View.VISIBLE);
            } else holder1.fontView.setVisibility(View.GONE);
            // As in layout 1, the listener is replaced on each bind and checks editMode when
            // tapped.
            holder1.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editMode) {
                        onClickListenerPosition.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on type and never on position, so holders are recycled across all positions
        // and each bind has to reset whatever it sets.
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
        // Reads the caller's list each time; the list can change size, but a notify call is needed
        // before the change shows.
        return list.size();
    }

    public void setData(boolean enabled) {
        // notifyDataSetChanged rebinds every row, so focus, icon visibility and tap gating follow
        // the new value.
        editMode = enabled;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows. While enabled, layout-3 rows store their run mode as they are bound.
     */
    public void setIssue(boolean enabled) {
        issue = enabled;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        // Replaces any previous listener. Bound tap handlers read this field when tapped, so a
        // later call takes effect without a rebind.
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
