/*
 * Binds ventilation level detail rows from a shared list into one of three row layouts, chosen
 * once by the constructor's type and used for every row. Type 1 rows show a numbered run-mode
 * label and an editable range, type 2 rows show a named range field, and type 3 rows show a
 * numbered run-mode label only. Range edits go straight back into the list's beans through a
 * TextWatcher kept in each holder. Taps on a mode row go to onClickListenerPosition with that
 * row's position. setData and setIssue change flags that every bind reads, then rebind all rows.
 */
package com.garvemex.app.group.parameter.ventilatefx;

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
     * Type-1 and type-3 rows call this on a tap while editable, with no null check, so it must be
     * set through setOnClickListenerPosition before such rows can be tapped.
     */
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * The caller's list itself is kept, so values that binds and watchers write here show up in
     * the caller's beans.
     */
    private List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> list;
    /**
     * Fixed for the adapter's life; it picks the layout, the holder class and the bind branch for
     * every row alike.
     */
    private int type;
    /**
     * Holds the last type-1 mode matched by any bind, is shared across rows and starts at -1, and
     * each type-1 bind stores it back into its row. Binding rows with modes 2 and then 7 stores 2
     * into the second row, and a first row with mode 7 gets -1.
     */
    private int runMode = -1;
    private int runMode3 = -1; // 运行模式
    /**
     * Every bind reads this: it sets type-1 focus and the tap handlers and edit icons of types 1
     * and 3. It stays false until setData changes it.
     */
    private boolean editable;
    /**
     * When true, type-3 rows store the run mode they show, as type-1 rows always do.
     */
    private boolean issue;

    public VentilateDialogAdapter(int type, List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> list) {
        this.type = type;
        this.list = list;
    }

    /**
     * Position is ignored: every row gets the adapter-wide type, and any value other than 1 or 2
     * counts as 3, which onBindViewHolder uses to pick its branch and its cast.
     */
    @Override
    public int getItemViewType(int position) {
        if (type == 1)
            return 1;
        else if (type == 2)
            return 2;
        else
            return 3;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        ViewHolder viewHolder;
        // The layout comes from type through EnumUtils rather than from viewType, so each type
        // must map to the holder class that onBindViewHolder casts to for that same type. A type
        // that matches none of the three cases throws.
        switch (EnumUtils.getByCmdType(type)) {
            case ONE:
                view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_dialog, parent, false);
                viewHolder = new ViewHolder1(view);
                break;
            case TOW:
                view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_dialog2, parent, false);
                viewHolder = new ViewHolder2(view);
                break;
            case THREE:
                view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_dialog3, parent, false);
                viewHolder = new ViewHolder3(view);
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + EnumUtils.SIX);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            // Detach the watcher from this holder's previous bind first, so setText below does not
            // fire it and copy this row's text into the row bound before, and watchers do not pile
            // up on a recycled view.
            viewHolder1.ed_content.removeTextChangedListener(viewHolder1.watcher);
            //赋值
            LogUtils.e(list.get(position).getRunMode() + "fffffff" + position);
            viewHolder1.ed_content.setText(list.get(position).getRunRange());
            // Rows are numbered from item plus one, so item 0 shows "1".
            viewHolder1.tv_id.setText("" + (list.get(position).getItem() + 1));
            // Modes 0 to 3 each get a label. Any other mode leaves whatever label a recycled
            // holder showed before and leaves runMode unchanged.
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
                viewHolder1.tv_title.setText("持续轮转");
                runMode = 3;
            }
            list.get(position).setRunMode(runMode);

            // Both calls follow editable, so a non-editable row's range cannot take focus or
            // typing.
            viewHolder1.ed_content.setFocusable(editable);
            viewHolder1.ed_content.setFocusableInTouchMode(editable);
            if (editable) {
                //增加点击操作
                viewHolder1.line1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position this bind was given.
                        onClickListenerPosition.onItemClick(position);
                    }
                });
                viewHolder1.fontView.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.fontView.setVisibility(View.GONE);
                // Clearing the handler keeps a recycled holder from answering taps with a listener
                // set while it was editable.
                viewHolder1.line1.setOnClickListener(null);
            }

            //监听输入的数据
            viewHolder1.ed_content.addTextChangedListener(viewHolder1.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every change, including typing. The watcher is attached only after
                    // setText, so loading the value does not trigger it, and it stores the trimmed
                    // text into the row at this bind's position.
                    list.get(position).setRunRange(viewHolder1.ed_content.getText().toString().trim());
                }
            });
        } else if (getItemViewType(position) == 2) {
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            // The earlier watcher is removed as for type 1, for the same reason.
            viewHolder2.ed_content.removeTextChangedListener(viewHolder2.watcher);
            // Type-2 fields are focusable no matter what editable says.
            viewHolder2.ed_content.setFocusable(true);
            viewHolder2.ed_content.setFocusableInTouchMode(true);
            // The label follows the row's own type: 1 and 2 get fixed names, and any other type
            // gets a name numbered from item plus one, so item 2 gives "小窗3".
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
            //监听数据
            viewHolder2.ed_content.addTextChangedListener(viewHolder2.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the trimmed field text into the row at this bind's position on every
                    // change.
                    list.get(position).setRunRange(viewHolder2.ed_content.getText().toString().trim());
                }
            });
        } else {
            // Type-3 rows have no text field, so there is no watcher to detach or attach.
            ViewHolder3 viewHolder3 = (ViewHolder3) holder;
            viewHolder3.tv_id.setText("" + (list.get(position).getItem() + 1));
            // Uses its own runMode3, separate from runMode, with the same mode numbers and labels.
            // An unmatched mode keeps the value from the previous type-3 bind.
            if (list.get(position).getRunMode() == 0) {
                viewHolder3.tv_title.setText("停止");
                runMode3 = 0;
            } else if (list.get(position).getRunMode() == 1) {
                viewHolder3.tv_title.setText("持续运行");
                runMode3 = 1;
            } else if (list.get(position).getRunMode() == 2) {
                viewHolder3.tv_title.setText("时控启停");
                runMode3 = 2;
            } else if (list.get(position).getRunMode() == 3) {
                viewHolder3.tv_title.setText("持续轮转");
                runMode3 = 3;
            }
            // With issue set, runMode3 is written back into the row, as type-1 rows do with
            // runMode. For a mode outside 0 to 3, this stores the mode last seen on an earlier row.
            if (issue) {
                list.get(position).setRunMode(runMode3);
            }
            if (editable) {
                viewHolder3.fontView.setVisibility(View.VISIBLE);
                //监听点击
                viewHolder3.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListenerPosition.onItemClick(position);
                    }
                });
            } else {
                viewHolder3.fontView.setVisibility(View.GONE);
                // As for type 1, clearing the handler stops a recycled holder from keeping one set
                // while it was editable.
                viewHolder3.linearLayout.setOnClickListener(null);
            }

        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry, so the list must not be null.
        return list.size();
    }

    /**
     * An empty base, so onCreateViewHolder can return any of the three kinds and onBindViewHolder
     * casts by type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }

    /**
     * Caches the type-1 views. watcher holds the TextWatcher attached by the latest bind and is
     * null before the first.
     */
    public class ViewHolder1 extends ViewHolder {
        private TextView tv_id, tv_title;
        private EditText ed_content;
        private LinearLayout line1;
        private FontIconView fontView;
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
     * Type-2 holder with a name label and a range field, and the same watcher bookkeeping as
     * ViewHolder1.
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

    public class ViewHolder3 extends ViewHolder {

        private TextView tv_id, tv_title;
        private LinearLayout linearLayout;
        private FontIconView fontView;

        public ViewHolder3(@NonNull View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_title = itemView.findViewById(R.id.tv_title);
            // Looks up the same line1 id as ViewHolder1 for its tappable row.
            linearLayout = itemView.findViewById(R.id.line1);
            fontView = itemView.findViewById(R.id.fontView);
        }
    }

    /**
     * Changes editable and rebinds every row, so focus, edit icons and tap handlers follow the new
     * value.
     */
    public void setData(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so that type-3 rows store or leave their run mode.
     */
    public void setIssue(boolean issue) {
        this.issue = issue;
        notifyDataSetChanged();
    }

    // 设置选择监听器
    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

}
