/*
 * Shows one editable row per entry of a caller-supplied list: dead count, weed count and point
 * name, plus name and time text and a delete control. Each bind fills the row from its list entry,
 * choosing which fields to show by the type string. It then attaches watchers that write every
 * edit back into that same entry and report the position to the registered listener. setList
 * supplies both the list and the type and must run before any row binds. setType only stores the
 * read-only flag, so it takes effect at the next bind.
 */
package com.garvemex.app.group.farmhouse.report;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties;
import com.garvemex.app.global.utitls.DateUtils;

import java.util.List;

public class EnteringItemAdapter extends RecyclerView.Adapter<EnteringItemAdapter.ViewHolder> {

    /**
     * Held by reference, so edits and removals made here change the caller's own list.
     */
    List<RecVarieties> list;

    boolean readOnly;
    private String type;

    /**
     * Must be set before the user types, because every text watcher calls it without a null check.
     */
    public OnClickListenerPosition onClickListenerPosition;

    @NonNull
    @Override
    public EnteringItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_entering, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Read-only rows lose focus in both modes, so the three fields cannot be tapped into for
        // editing.
        holder.deadNum.setFocusable(!readOnly);
        holder.deadNum.setFocusableInTouchMode(!readOnly);
        holder.weedNum.setFocusable(!readOnly);
        holder.weedNum.setFocusableInTouchMode(!readOnly);
        holder.pointName.setFocusable(!readOnly);
        holder.pointName.setFocusableInTouchMode(!readOnly);
        holder.setIsRecyclable(false);
        // Row 0 shows no delete icon, and the click handler below also refuses to remove it, so
        // the first entry always stays.
        if (position == 0) {
            holder.imgDelete.setVisibility(View.GONE);
        } else {
            holder.imgDelete.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        // Even rows get white and odd rows get login_bg; for example, row 3 gets login_bg.
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }

        // type must be non-null by now, since equals is called on it.
        if (type.equals("add")) {
            // The name falls back to createBy when the nickname is empty.
            if (!TextUtils.isEmpty(list.get(position).getNickName())) {
                holder.name.setText(list.get(position).getNickName());
            } else {
                holder.name.setText(list.get(position).getCreateBy());
            }
            // When createTime is null, the time view keeps whatever text the layout gives it.
            if (list.get(position).getCreateTime() != null) {
                holder.time.setText(DateUtils.getUpdateTime1(list.get(position).getCreateTime()));
            }
            // The counts are turned into text by appending an empty string.
            holder.deadNum.setText(list.get(position).getDeadNum() + "");
            holder.weedNum.setText(list.get(position).getWeedNum() + "");

            if (!TextUtils.isEmpty(list.get(position).getPointName())) {
                holder.pointName.setText(list.get(position).getPointName());
            } else {
                // An empty point name is shown as "0", matching what the watcher stores when the
                // field is cleared.
                holder.pointName.setText("0");
            }
        } else {
            // Any other non-empty type shows saved entries with the delete control hidden. An
            // empty type shows the row's entered values, zeros on a fresh row.
            if (!TextUtils.isEmpty(type)) {
                holder.name.setVisibility(View.VISIBLE);
                holder.time.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(list.get(position).getNickName())) {
                    holder.name.setText(list.get(position).getNickName());
                } else {
                    holder.name.setText(list.get(position).getCreateBy());
                }
                if (list.get(position).getCreateTime() != null) {
                    holder.time.setText(DateUtils.getUpdateTime1(list.get(position).getCreateTime()));
                }
                holder.deadNum.setText(list.get(position).getDeadNum() + "");
                holder.weedNum.setText(list.get(position).getWeedNum() + "");

                if (!TextUtils.isEmpty(list.get(position).getPointName())) {
                    holder.pointName.setText(list.get(position).getPointName());
                } else {
                    holder.pointName.setText("0");
                }

                holder.delete.setVisibility(View.GONE);
            } else {
                holder.deadNum.setText(list.get(position).getDeadNum() + "");
                holder.weedNum.setText(list.get(position).getWeedNum() + "");
                // Only the three editable fields are filled here; name and time are left as the
                // layout has them.
                holder.pointName.setText(TextUtils.isEmpty(list.get(position).getPointName()) ? "0" : list.get(position).getPointName());
            }
        }

        // The watchers are attached after the initial setText calls, so filling the row does not
        // write back into the list or fire the listener.
        holder.pointName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    list.get(position).setPointName(editable.toString());
                } else {
                    // Clearing the field stores "0" rather than an empty name.
                    list.get(position).setPointName("0");
                }
                // Runs after every change so the owner can react to the edited position.
                onClickListenerPosition.onItemClick(position);
            }
        });
        holder.deadNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {

                    // A count is stored only when the text has no '.' or '-' and fits in an int. Otherwise the last
                    // stored value stays in the list while the field shows the typed text.
                    if (!editable.toString().startsWith(".") && !editable.toString().startsWith("-") && !editable.toString().contains("-") && !editable.toString().contains(".")) {

                        try {
                            // For example, "12" stores 12, while "99999999999" overflows int, is
                            // ignored, and leaves the previous count.
                            list.get(position).setDeadNum(Integer.valueOf(editable.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                } else {
                    // An empty field counts as zero.
                    list.get(position).setDeadNum(0);
                }
                // Fires even when the text was rejected and nothing was stored.
                onClickListenerPosition.onItemClick(position);

            }
        });
        holder.weedNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {


                    // Same rule as the dead count: text with '.' or '-' or too large for an int is
                    // not stored.
                    if (!editable.toString().startsWith(".") && !editable.toString().startsWith("-") && !editable.toString().contains("-") && !editable.toString().contains(".")) {
                        try {
                            list.get(position).setWeedNum(Integer.valueOf(editable.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                } else {
                    // An empty field counts as zero.
                    list.get(position).setWeedNum(0);
                }
                onClickListenerPosition.onItemClick(position);

            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != 0) {
                    // After the removal the full rebind gives every row a fresh position, so the
                    // positions captured in the watchers match the list again.
                    list.remove(position);
                    notifyDataSetChanged();
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }


    public void setList(List<RecVarieties> list, String type) {
        this.list = list;
        this.type = type;
        notifyDataSetChanged();

    }

    /**
     * Does not notify, so call it before setList for the flag to reach the rows.
     */
    public void setType(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, yet onCreateViewHolder ignores viewType and
        // inflates the same layout for each.
        return position;//这里直接返回position作为ViewType
    }


    /**
     * Looks up each child view once, when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditText deadNum, weedNum, pointName;

        private TextView name, time;

        private LinearLayout line_bg;

        private RelativeLayout delete;

        private ImageView imgDelete;


        public ViewHolder(View view) {
            super(view);
            deadNum = view.findViewById(R.id.deadNum);
            weedNum = view.findViewById(R.id.weedNum);
            name = view.findViewById(R.id.name);
            time = view.findViewById(R.id.time);
            line_bg = view.findViewById(R.id.line_bg);
            pointName = view.findViewById(R.id.pointName);

            delete = view.findViewById(R.id.delete);

            imgDelete = view.findViewById(R.id.imgDelete);




        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
