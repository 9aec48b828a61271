/*
 * Adapter for a RecyclerView of ventilation level detail entries, with one row per list element
 * showing a mode label and a 1-based item number. The type given to the constructor picks one row
 * layout for all rows: the first has an editable range field that writes back into the entries,
 * the other only shows the number and label. A boolean set through setData controls whether rows
 * take focus, respond to taps and show their icon. A tap in editable mode reports the row position
 * through the listener set with setOnClickListenerPosition.
 */
package com.garvemex.app.group.building.rank;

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
import com.garvemex.app.global.bean.SVentLevelBean;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class RankLfAdapterbreak extends RecyclerView.Adapter<RankLfAdapterbreak.ViewHolder> {
    /**
     * Stored as given rather than copied, so the range text saved by the watchers lands in the
     * caller's own entries.
     */
    private List<SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelDetailsList> list;
    private boolean isEditable;
    /**
     * Fixed for the adapter's lifetime; it decides both the inflated layout and the view type
     * reported for every position.
     */
    private int type;
    /**
     * Overwritten on each bind with the run mode of the row just bound, one field per holder kind.
     */
    private int runMode = -1, runMode3 = -1;

    public RankLfAdapterbreak(int type, List<SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelDetailsList> list) {
        this.type = type;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // Falling from default into ONE means only a THREE result yields the layout without an
        // edit field.
        switch (EnumUtils.getByCmdType(type)) {
            default:
            case ONE:
                viewHolder = new ViewHolder1(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_dialog, parent, false));
                break;
            case THREE:
                viewHolder = new ViewHolder3(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_dialog3, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rows inflated as ViewHolder1 have an editable range field. Every other holder is a
        // ViewHolder3.
        if (holder instanceof ViewHolder1) {
            final ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            // Detaching first matters because setText below would otherwise trigger the previous
            // bind's watcher and store this text into the row that holder used to show.
            if (viewHolder1.watcher != null) {
                viewHolder1.ed_content.removeTextChangedListener(viewHolder1.watcher);
            }
            viewHolder1.ed_content.setText(list.get(position).getRunRange());
            // The "" + prefix makes a CharSequence, keeping setText away from its int resource-id
            // overload; item 4 is shown as "5".
            viewHolder1.tv_id.setText("" + (list.get(position).getItem() + 1));
            runMode = list.get(position).getRunMode();

            // Only run modes 0, 1, 2 and 3 have labels here; any other value leaves the title as
            // this bind found it.
            if (list.get(position).getRunMode() == 0) {
                viewHolder1.tv_title.setText("停止");
            } else if (list.get(position).getRunMode() == 1) {
                viewHolder1.tv_title.setText("持续运行");
            } else if (list.get(position).getRunMode() == 2) {
                viewHolder1.tv_title.setText("时控启停");
            } else if (list.get(position).getRunMode() == 3) {
                viewHolder1.tv_title.setText("时控轮转");
            }
            list.get(position).setRunMode(runMode);

            // Both focus flags are set from isEditable, so in read-only mode the field can't be
            // typed into.
            viewHolder1.ed_content.setFocusable(isEditable);
            viewHolder1.ed_content.setFocusableInTouchMode(isEditable);
            if (isEditable) {
                viewHolder1.line1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Relies on a listener having been set through setOnClickListenerPosition
                        // before editable rows are tapped.
                        onClickListenerPosition.onItemClick(position);
                    }
                });
                viewHolder1.fontView.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.line1.setOnClickListener(null);
                viewHolder1.fontView.setVisibility(View.GONE);
            }

            // A fresh watcher is built for each bind; it keeps the captured position and saves the
            // trimmed text into that entry whenever the field changes.
            viewHolder1.watcher = new TextWatcher() {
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
            };
            viewHolder1.ed_content.addTextChangedListener(viewHolder1.watcher);

        } else {
            final ViewHolder3 holder1 = (ViewHolder3) holder;
            holder1.tv_id.setText("" + (list.get(position).getItem() + 1));
            runMode3 = list.get(position).getRunMode();

            if (list.get(position).getRunMode() == 0) {
                holder1.tv_title.setText("停止");
            } else if (list.get(position).getRunMode() == 1) {
                holder1.tv_title.setText("持续运行");
            } else if (list.get(position).getRunMode() == 2) {
                holder1.tv_title.setText("时控启停");
            } else if (list.get(position).getRunMode() == 3) {
                holder1.tv_title.setText("时控轮转");
            }
            list.get(position).setRunMode(runMode3);

            if (isEditable) {
                holder1.fontView.setVisibility(View.VISIBLE);
                holder1.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListenerPosition.onItemClick(position);
                    }
                });
            } else {
                holder1.linearLayout.setOnClickListener(null);
                holder1.fontView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1, 2 or 3 from type alone; for example type 5 gives 3 for every position.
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
        return list.size();
    }

    /**
     * Stores the mode and calls notifyDataSetChanged so every visible row is rebound under it.
     */
    public void setData(boolean isEditable) {
        this.isEditable = isEditable;
        notifyDataSetChanged();
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder1 extends ViewHolder {
        private TextView tv_id, tv_title;
        private EditText ed_content;
        private LinearLayout line_bg, line1;
        private FontIconView fontView;
        private TextWatcher watcher;

        public ViewHolder1(View view) {
            super(view);
            tv_id = view.findViewById(R.id.tv_id);
            tv_title = view.findViewById(R.id.tv_title);
            ed_content = view.findViewById(R.id.ed_content);
            line1 = view.findViewById(R.id.line1);
            fontView = view.findViewById(R.id.fontView);
            line_bg = view.findViewById(R.id.line_bg);
        }
    }

    public class ViewHolder3 extends ViewHolder {
        private TextView tv_id, tv_title;
        private LinearLayout linearLayout;
        private FontIconView fontView;

        public ViewHolder3(View view) {
            super(view);
            tv_id = view.findViewById(R.id.tv_id);
            tv_title = view.findViewById(R.id.tv_title);
            // linearLayout is the view with id line1, the same row container the editable layout
            // uses for taps.
            linearLayout = view.findViewById(R.id.line1);
            fontView = view.findViewById(R.id.fontView);
        }
    }
}
