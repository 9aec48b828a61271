/*
 * Shows ventilation level detail rows in one of three layouts, chosen once by the constructor's
 * type, so every row in an adapter uses the same layout. Layout 1 shows a run mode label with an
 * editable run range, layout 2 shows a range that can always be edited and is named by the item's
 * type, and layout 3 shows only a mode label. Text edits go straight into the list's beans through
 * watchers kept on the holders. setData switches edit mode and setIssue switches whether layout 3
 * rows write their mode back, and each of them rebinds every row. In edit mode, tapping a row in
 * layout 1 or 3 reports its position to OnClickListenerPosition.
 */
package com.garvemex.app.group.parameter.rank;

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
import com.garvemex.app.global.bean.VentilateBean;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.tool.LogUtils;

import java.util.List;

public class VentilateDialogAdapter extends RecyclerView.Adapter<VentilateDialogAdapter.ViewHolder> {

    /**
     * Holds the last mode matched on a layout 1 row and is shared across rows, so a row whose mode
     * is outside 0 to 3 is written back with an earlier row's mode, or -1 if no row has matched
     * yet.
     */
    private int runMode = -1;
    /**
     * Does the same for layout 3 rows, but its value is written back only while issue is set.
     */
    private int runMode3 = -1;

    /**
     * 1 and 2 select their own layouts, and getItemViewType treats any other value as layout 3.
     */
    private int type;//布局类型
    private boolean editMode;
    private boolean issue;

    /**
     * This is the caller's list itself: the watchers and the mode write-backs change these beans
     * in place.
     */
    private List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> list;

    public VentilateDialogAdapter(int type, List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> list) {
        this.type = type;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // onBindViewHolder casts by getItemViewType, so these cases must give ViewHolder1 for type
        // 1, ViewHolder2 for type 2 and ViewHolder3 otherwise; only the ONE, TOW and THREE cases
        // create a holder.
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

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The view type is the same for every position, so the same branch runs for every row of a
        // given adapter.
        if (getItemViewType(position) == 1) {


            LogUtils.e(list.get(position).getRunMode() + "fffffff" + position);




            ViewHolder1 viewHolder1 = (ViewHolder1) holder;

            // The previous watcher is detached before setText, so loading the bound value does not
            // write back through it.
            if (viewHolder1.watcher != null) {
                viewHolder1.ed_content.removeTextChangedListener(viewHolder1.watcher);
            }
            viewHolder1.ed_content.setText(list.get(position).getRunRange());
            // The item index is 0-based, so item 0 shows "1".
            viewHolder1.tv_id.setText((list.get(position).getItem() + 1) + "");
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

            // For modes 0 to 3 this rewrites the same value; otherwise the bean takes runMode as
            // an earlier row left it, so rows with modes 2 and then 5 both end up stored as 2.
            list.get(position).setRunMode(runMode);

            viewHolder1.ed_content.setFocusable(editMode);
            viewHolder1.ed_content.setFocusableInTouchMode(editMode);

            // Only in edit mode does the row respond to taps and show its icon; the else branch
            // clears both for views that are rebound.
            if (editMode) {

                viewHolder1.line1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListenerPosition.onItemClick(position);
                    }
                });
                viewHolder1.fontView.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.fontView.setVisibility(View.GONE);
                viewHolder1.line1.setOnClickListener(null);
            }

            // The watcher is attached after setText, so only later changes to the text reach the
            // bean.
            viewHolder1.ed_content.addTextChangedListener(viewHolder1.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // The trimmed text is stored at the position captured when this row was bound.
                    list.get(position).setRunRange(viewHolder1.ed_content.getText().toString().trim());
                }

            });

            return;
        } else if (getItemViewType(position) == 2) {
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            // Layout 2 fields can be edited whatever editMode is.
            viewHolder2.ed_content.setFocusable(true);
            viewHolder2.ed_content.setFocusableInTouchMode(true);
            if (viewHolder2.watcher != null) {
                viewHolder2.ed_content.removeTextChangedListener(viewHolder2.watcher);
            }

            // Types 1 and 2 get fixed names; any other type is named by its 1-based item, so item
            // 2 shows "小窗3".
            if (list.get(position).getType() == 1) {

                viewHolder2.tv_name.setText("风窗");
                viewHolder2.ed_content.setText(list.get(position).getRunRange() + "");
            } else if (list.get(position).getType() == 2) {
                viewHolder2.tv_name.setText("幕帘");
                viewHolder2.ed_content.setText(list.get(position).getRunRange() + "");
            } else {
                viewHolder2.tv_name.setText("小窗" + (list.get(position).getItem() + 1));
                viewHolder2.ed_content.setText(list.get(position).getRunRange() + "");
            }

            // This follows the same pattern as layout 1: the watcher is attached after the text is
            // loaded and is kept so the next bind can remove it.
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
            return;
        } else {
            // Layout 3 has no text field, so it needs no watcher.
            ViewHolder3 holder1 = (ViewHolder3) holder;

            holder1.tv_id.setText((list.get(position).getItem() + 1) + "");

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
            if (issue){
                list.get(position).setRunMode(runMode3);
            }

            // In edit mode the icon shows and the row reports taps; otherwise both are cleared.
            if (editMode) {
                holder1.fontView.setVisibility(View.VISIBLE);
                holder1.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListenerPosition.onItemClick(position);
                    }
                });
            } else {
                holder1.fontView.setVisibility(View.GONE);
                holder1.linearLayout.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored: every row shares the adapter's layout type.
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
     * This switches edit mode and rebinds all rows, so focus, icons and row taps follow it.
     */
    public void setData(boolean b) {
        editMode = b;
        notifyDataSetChanged();
    }

    /**
     * Rebinding every row is what makes layout 3 rows store their mode while issue is set.
     */
    public void setIssue(boolean isSsue){
        issue = isSsue;
        notifyDataSetChanged();
    }


    /**
     * This must be set before rows are tapped in edit mode, because the handlers call it without
     * checking for null.
     */
    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * A common base type lets onCreateViewHolder return any of the three layouts; binding casts to
     * the subclass that matches the view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }

    /**
     * Holds a layout 1 row, whose range field can be edited and whose line1 area takes taps.
     */
    public class ViewHolder1 extends ViewHolder {
        private LinearLayout line1;
        private TextView tv_id, tv_title;
        private EditText ed_content;
        private FontIconView fontView;
        /**
         * This is the watcher now attached to ed_content, kept so that the next bind can remove
         * it.
         */
        private TextWatcher watcher;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_title = itemView.findViewById(R.id.tv_title);
            ed_content = itemView.findViewById(R.id.ed_content);
            line1 = itemView.findViewById(R.id.line1);
            fontView = itemView.findViewById(R.id.fontView);
        }
    }

    /**
     * Holds a layout 2 row: a name and a range field that can always be edited.
     */
    public class ViewHolder2 extends ViewHolder {
        private TextView tv_name;
        private EditText ed_content;
        private TextWatcher watcher;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            ed_content = itemView.findViewById(R.id.ed_content);
        }
    }

    /**
     * Holds a layout 3 row, which shows only the item number and mode, with line1 as the area that
     * takes taps.
     */
    public class ViewHolder3 extends ViewHolder {
        private LinearLayout linearLayout;
        private TextView tv_id, tv_title;
        private FontIconView fontView;

        public ViewHolder3(@NonNull View itemView) {
            super(itemView);

            tv_id = itemView.findViewById(R.id.tv_id);
            tv_title = itemView.findViewById(R.id.tv_title);
            linearLayout = itemView.findViewById(R.id.line1);
            fontView = itemView.findViewById(R.id.fontView);
        }
    }

}
