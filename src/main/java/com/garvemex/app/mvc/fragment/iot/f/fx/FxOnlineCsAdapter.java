/*
 * Binds each ParaV2OnlineCsDetail in a shared list to a row with an editable scale id, weigh
 * number and tare weight, plus add, delete and peel controls. Text typed into a row is written
 * straight into that row's list object, so the list's owner sees edits without any save step. Add,
 * delete and peel taps are not handled here. They are reported through
 * onClickListenerPositionObjectInt as "add", "delete" or "peelFlag", together with the row
 * position. setSize sets the row limit that decides whether the add button appears, and then
 * rebinds every row.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.ParaV2OnlineCsDetail;
import com.garvemex.app.global.bean.ParaV2OnlineCsMain;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

/**
 * 在线秤配置 适配器
 */
public class FxOnlineCsAdapter extends RecyclerView.Adapter<FxOnlineCsAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so edits made here reach the owner, and the owner's changes
     * show after a notify call.
     */
    List<ParaV2OnlineCsDetail> list;
    Context context;
    /**
     * Must be set before any add, delete or peel tap, because each tap calls it without a null
     * check.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Row limit from setSize; it is 0 until setSize is called.
     */
    int size;
    /**
     * Compared with "3.13" on each bind to decide whether the peel control is shown.
     */
    String version;

    ParaV2OnlineCsMain main;

    public FxOnlineCsAdapter(List<ParaV2OnlineCsDetail> list, Context context, String version) {
        this.list = list;
        this.context = context;
        this.version = version;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the application instance rather than the parent's context. attachToRoot is
        // false, which leaves adding the view to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_onlinecs_fx, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ParaV2OnlineCsDetail item = list.get(position);

        // Setting the text here fires the holder's watchers, which write the same value back into
        // the row.
        holder.devId.setText(item.getDevId() + "");
        holder.weighNum.setText(item.getWeighNum() + "");
        holder.tareWeight.setText(item.getTareWeight());
        // Row numbers are shown one-based, so position 0 shows 1.
        holder.ed_id.setText(position + 1 + "");
        // Delete and add appear only on the last row, so rows are removed and added only at the
        // end.
        holder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        // Add also needs the row count to differ from size. With size 4, a last row at position 2
        // shows add (3 ≠ 4), while a last row at position 3 hides it (4 = 4). While size is still
        // 0, add shows on any non-empty list.
        holder.add.setVisibility(position == list.size() - 1 && size != (position + 1) ? View.VISIBLE : View.GONE);

        // Listeners are created anew on each bind and capture that bind's position, so a tap
        // reports the position the row had when it was last bound.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's flag is set to false before the listener hears "delete", so the
                // handler already sees the changed flag.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });
        holder.peelFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("peelFlag", position, 0);
            }
        });
        // The peel control shows only when DateUtils.compareVersion(version, "3.13") returns true.
        holder.peelFlagLinearLayout.setVisibility(!DateUtils.compareVersion(version, "3.13") ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView ed_id;
        private EditTextBase devId;//秤标识
        private EditTextBase weighNum;
        private EditTextBase tareWeight;//去皮重量
        private TextView peelFlag;
        private LinearLayout delete;
        private RelativeLayout peelFlagLinearLayout;
        private LinearLayout add;

        public ViewHolder(View itemView) {
            super(itemView);
            peelFlagLinearLayout = itemView.findViewById(R.id.peelFlagLinearLayout);
            delete = itemView.findViewById(R.id.delete);
            add = itemView.findViewById(R.id.add);
            ed_id = itemView.findViewById(R.id.tv_id);
            devId = itemView.findViewById(R.id.devId);
            weighNum = itemView.findViewById(R.id.weighNum);
            tareWeight = itemView.findViewById(R.id.tareWeight);
            peelFlag = itemView.findViewById(R.id.peelFlag);

            // Watchers are attached once per holder and write to the row at getLayoutPosition().
            // Empty text, or text that is not a whole number, leaves the stored value unchanged.
            devId.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setDevId(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            weighNum.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setWeighNum(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            tareWeight.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Tare weight is kept as trimmed text with no number check, so here only empty
                    // text is ignored.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setTareWeight(s.toString().trim());
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every position its own type, so
        // RecyclerView only reuses a holder for the same position it was created for.
        return position;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Stores the limit together with main, then rebinds all rows so the add button's visibility
     * follows the new limit.
     */
    public void setSize(int size, ParaV2OnlineCsMain main) {
        this.size = size;
        this.main = main;
        notifyDataSetChanged();
    }
}
