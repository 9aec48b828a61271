/*
 * Shows three setting rows from a shared list and hides any fourth row. Each row reads and writes
 * the list element at its own fixed index. Binding uses each element's integer type to choose the
 * labels and which sub-views show. It then attaches a text watcher that copies the edited unit
 * text back into that element, so the list itself holds the user's edits. The issue flag, changed
 * through setIssue, switches every row between read-only and editable. It also gates two click
 * callbacks, which report a click kind (1 or 2) and the row position to the registered listener.
 */
package com.garvemex.app.group.parameter.s1;

import android.text.Editable;
import android.text.TextUtils;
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
import com.garvemex.app.global.bean.DevProRegAndBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

class Data287AdapterF extends RecyclerView.Adapter<Data287AdapterF.ViweHolder> {

    /**
     * While false, the edit fields cannot take focus and clicks on the type icon and details view
     * are ignored; it starts false.
     */
    private boolean issue;
    private List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;

    /**
     * Must be set before issue becomes true, because both click handlers call it without a null
     * check.
     */
    public OnClickListenerPosition onClickListenerPosition;

    /**
     * The list is kept by reference, not copied, so type and unit changes made by the rows are
     * seen by the caller that passed it in.
     */
    Data287AdapterF(List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViweHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so the row gets its layout params, but not attached, since
        // RecyclerView attaches rows itself.
        return new ViweHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_data_f287, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViweHolder holder, int position) {
        // A recycled holder still carries the watchers from its last bind. Detaching them first
        // keeps the setText calls below from firing them, and keeps watchers from piling up on the
        // same field.
        holder.ct.removeTextChangedListener(holder.ctWatcher);
        holder.unit.removeTextChangedListener(holder.unitWatcher);
        // Rows are matched by fixed position.
        if (position == 0) {


            // Row 0 edits its unit through the ct field, while rows 1 and 2 use the unit field.
            holder.ct.setText(list.get(position).getUnit());

            holder.line_bg.setVisibility(View.GONE);
            holder.title.setText("电表");
            // Type codes map to labels in the same order as the fragment's picker lists them,
            // because the picked index is stored as the type. A code with no branch leaves the
            // label text the view already had.
            if (list.get(position).getType() == 0) {
                holder.title_type.setText("停用");
            } else if (list.get(position).getType() == 1) {
                holder.title_type.setText("97电表");
            } else if (list.get(position).getType() == 2) {
                holder.title_type.setText("07电表");
            } else if (list.get(position).getType() == 3) {
                holder.title_type.setText("DTS9866");
            }

            holder.ctWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Writes into element 0 on every edit, so the list always holds the current
                    // text with no separate save step.
                    list.get(0).setUnit(holder.ct.getText().toString());
                }
            };
            holder.ct.addTextChangedListener(holder.ctWatcher);

            holder.line_dian.setVisibility(View.VISIBLE);
        } else if (position == 1) {

            holder.unit.setText(list.get(position).getUnit());
            holder.title.setText("水表");
            if (list.get(position).getType() == 0) {
                holder.title_type.setText("停用");

                // For row 1, types 0 and 1 show the unit line and hide the details view. Type 2
                // shows both, and type 3 shows only the details view.
                holder.line_bg.setVisibility(View.VISIBLE);
                holder.particulars.setVisibility(View.GONE);

            } else if (list.get(position).getType() == 1) {
                holder.title_type.setText("脉冲");
                holder.line_bg.setVisibility(View.VISIBLE);
                holder.particulars.setVisibility(View.GONE);

            } else if (list.get(position).getType() == 2) {
                holder.line_bg.setVisibility(View.VISIBLE);
                holder.particulars.setVisibility(View.VISIBLE);
                holder.title_type.setText("CJT-188");
            } else if (list.get(position).getType() == 3) {
                holder.line_bg.setVisibility(View.GONE);
                holder.particulars.setVisibility(View.VISIBLE);

                holder.title_type.setText("Modbus");
            }

            holder.line_dian.setVisibility(View.GONE);


            holder.unitWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    list.get(1).setUnit(holder.unit.getText().toString());
                }
            };
            holder.unit.addTextChangedListener(holder.unitWatcher);

        } else if (position == 2) {

            holder.title.setText("采食");
            if (list.get(position).getType() == 0) {
                // For row 2, types 0, 1 and 3 show the editable unit line, and types 2 and 4 hide
                // it and leave the unit text unset.
                holder.line_bg.setVisibility(View.VISIBLE);
                holder.particulars.setVisibility(View.GONE);
                holder.title_type.setText("停用");
                holder.titleUnit.setText("采食单位");
                holder.unit.setText(list.get(position).getUnit());

            } else if (list.get(position).getType() == 1) {
                holder.line_bg.setVisibility(View.VISIBLE);
                holder.particulars.setVisibility(View.GONE);
                holder.title_type.setText("脉冲");
                holder.titleUnit.setText("采食单位");

                holder.unit.setText(list.get(position).getUnit());

            } else if (list.get(position).getType() == 2) {
                holder.line_bg.setVisibility(View.GONE);
                holder.particulars.setVisibility(View.VISIBLE);

                holder.title_type.setText("Modbus");
                holder.titleUnit.setText("");
            } else if (list.get(position).getType() == 3) {
                holder.line_bg.setVisibility(View.VISIBLE);
                holder.particulars.setVisibility(View.VISIBLE);
                holder.title_type.setText("计时模式");
                holder.titleUnit.setText("采食单位(kg/s)");
                // In type 3 the stored unit is shown divided by ten with integer division; for
                // example, a stored "25" shows "2", and an empty unit shows empty. The watcher is
                // attached afterwards, so this shown value goes back into the list only once the
                // user edits the field.
                holder.unit.setText(TextUtils.isEmpty(list.get(position).getUnit()) ? "" : Integer.parseInt(list.get(position).getUnit()) / 10 + "");

            } else if (list.get(position).getType() == 4) {
                holder.line_bg.setVisibility(View.GONE);
                holder.particulars.setVisibility(View.VISIBLE);
                holder.title_type.setText("xk3102");
                holder.titleUnit.setText("");
            }
            holder.line_dian.setVisibility(View.GONE);


            holder.unitWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    list.get(2).setUnit(holder.unit.getText().toString());
                }
            };
            holder.unit.addTextChangedListener(holder.unitWatcher);

        } else {
            // Positions past 2 are bound as a hidden row.
            holder.itemView.setVisibility(View.GONE);
        }

        // The handlers capture this bind's position: kind 1 is the type icon and kind 2 is the
        // details view. Both check issue when clicked, not when bound.
        holder.font_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (issue)
                    onClickListenerPosition.onItemClick(1, position);
            }
        });


        holder.particulars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (issue)
                    onClickListenerPosition.onItemClick(2, position);
            }
        });


        // The details view's background shows whether it currently responds to clicks.
        if (issue) {
            holder.particulars.setBackgroundResource(R.color.colorMain);
        } else {
            holder.particulars.setBackgroundResource(R.color.color999);
        }


        // Focusability follows issue on every bind, so after setIssue rebinds the rows, all the
        // fields become editable or read-only together.
        holder.unit.setFocusable(issue);
        holder.unit.setFocusableInTouchMode(issue);
        holder.ct.setFocusable(issue);
        holder.ct.setFocusableInTouchMode(issue);

    }

    public void setIssue(boolean issue) {
        this.issue = issue;
        // A full rebind is needed because focusability, background and click gating are applied
        // only in onBindViewHolder.
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    @Override
    public int getItemCount() {
        // Four rows, or fewer when the list is shorter, since rows 0 to 2 read list.get(position).
        return Math.min(4, list.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder built for one row is reused only for
        // that same row.
        return position;
    }


    /**
     * Caches the row's views once per holder, so binding does not look them up again.
     */
    public class ViweHolder extends RecyclerView.ViewHolder {
        private FontIconView font_type;
        private TextView particulars;
        private TextView title;
        private EditText unit;
        private TextView title_type;

        private LinearLayout line_bg;

        private LinearLayout line_dian;

        private EditText ct;

        private TextView titleUnit;

        /**
         * Stored so the next bind can detach the watcher it added. It stays null until row 1 or 2
         * is bound.
         */
        private TextWatcher unitWatcher;

        private TextWatcher ctWatcher;

        public ViweHolder(@NonNull View itemView) {
            super(itemView);
            this.font_type = itemView.findViewById(R.id.font_type);
            this.particulars = itemView.findViewById(R.id.particulars);
            this.title = itemView.findViewById(R.id.title);
            this.unit = itemView.findViewById(R.id.unit);
            this.title_type = itemView.findViewById(R.id.title_type);
            this.line_bg = itemView.findViewById(R.id.line_bg);
            this.line_dian = itemView.findViewById(R.id.line_dian);
            this.ct = itemView.findViewById(R.id.ct);
            this.titleUnit = itemView.findViewById(R.id.titleUnit);
        }
    }
}
