/*
 * Shows a list of level-limit rows as editable cards and writes every edit straight back into the
 * row beans of the list it was given. onBindViewHolder fills each card from its bean, then greys
 * out and locks some fields depending on the flags in the shared Main object set through setSize.
 * Text watchers attached once per ViewHolder copy non-empty input into the bean at the holder's
 * current layout position. The add and delete buttons appear only on the last card and report
 * their click to the listener set by setOnClickListenerPositionObjectInt, which must be set before
 * either button is pressed.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.FxLevelLimitBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxLevelLimitAdapter extends RecyclerView.Adapter<FxLevelLimitAdapter.ViewHolder> {

    /**
     * The caller's own list instance, not a copy, so watcher edits and delete flags land in the
     * caller's beans.
     */
    List<FxLevelLimitBean.DetailList> list;
    Context context;
    /**
     * Called with "add" or "delete", the bound row position and 0; bound cards dereference it on
     * click, so it must be set first.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Total number of rows including hidden ones, compared against the visible count to decide
     * whether more rows can be added.
     */
    int size;
    /**
     * Null until setSize is called; while null, every field stays editable and every section
     * visible.
     */
    FxLevelLimitBean.Main main;

    public FxLevelLimitAdapter(List<FxLevelLimitBean.DetailList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_levellimit_fx, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FxLevelLimitBean.DetailList listBean = list.get(position);
        // The int is concatenated to a String because TextView.setText(int) would treat the number
        // as a resource id.
        holder.dayAge.setText(listBean.getDayAge() + "");
        holder.minGrade.setText(BigDecimalUtil.stripTrailingZeros(listBean.getMinGrade())); //最小等级
        holder.maxGrade.setText(BigDecimalUtil.stripTrailingZeros(listBean.getMaxGrade())); //最大等级
        holder.minVentWeightFactor.setText(BigDecimalUtil.stripTrailingZeros(listBean.getMinVentWeightFactor()));

        holder.minColdGrade.setText(BigDecimalUtil.stripTrailingZeros(listBean.getMinColdGrade())); //制冷最小补偿等级
        holder.minWarmGrade.setText(BigDecimalUtil.stripTrailingZeros(listBean.getMinWarmGrade())); //制热最小补偿等级
        holder.maxColdGrade.setText(BigDecimalUtil.stripTrailingZeros(listBean.getMaxColdGrade())); //制冷最大补偿等级
        holder.maxWarmGrade.setText(BigDecimalUtil.stripTrailingZeros(listBean.getMaxWarmGrade())); //制热最大补偿等级
        holder.minVentColdWeightFactor.setText(BigDecimalUtil.stripTrailingZeros(listBean.getMinVentColdWeightFactor())); //制冷最小等级权重系数
        holder.minVentWarmWeightFactor.setText(BigDecimalUtil.stripTrailingZeros(listBean.getMinVentWarmWeightFactor())); //制热最小等级权重系数

        // Shows a 1-based row number, so position 0 displays "1".
        holder.ed_id.setText((position + 1) + "");

        // Only the last visible row can be deleted, so rows are always removed from the end.
        holder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        // The add button also needs hidden rows left: with size 5 and 3 visible rows, the last
        // card is position 2 and 3 != 5, so add shows; with all 5 visible it is hidden.
        holder.add.setVisibility(position == list.size() - 1 && size != position + 1 ? View.VISIBLE : View.GONE);

        // The position is captured at bind time; the listener is replaced on every bind, so the
        // refresh after each add or delete keeps it current.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the flag on the shared bean before notifying, so the full list also marks
                // this row hidden.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });

        // Resets every section and field to visible and editable on each bind, because setSize can
        // swap in a different Main and rebind. Without the reset, fields locked by an earlier Main
        // would stay locked.
        holder.lineaMax.setVisibility(View.VISIBLE);
        holder.lineaMin.setVisibility(View.VISIBLE);
        holder.min.setVisibility(View.VISIBLE);
        holder.minVentWeightFactor.setTextColor(ResourceTool.resColor(R.color.colorMain));
        holder.minVentWeightFactor.setFocusable(true);
        holder.minVentWeightFactor.setFocusableInTouchMode(true);
        holder.minGrade.setTextColor(ResourceTool.resColor(R.color.colorMain));
        holder.minGrade.setFocusable(true);
        holder.minGrade.setFocusableInTouchMode(true);
        holder.maxGrade.setTextColor(ResourceTool.resColor(R.color.colorMain));
        holder.maxGrade.setFocusable(true);
        holder.maxGrade.setFocusableInTouchMode(true);
        // Example: minVentFlag true with minWeightFlag false hides min, shows lineaMin, and locks
        // minVentWeightFactor and minGrade. Both flags true shows min, hides lineaMin, and locks
        // the same two fields. Both false hides both sections and locks only minVentWeightFactor.
        if (null != main) {
            holder.min.setVisibility(main.isMinVentFlag() && main.isMinWeightFlag() ? View.VISIBLE : View.GONE);
            holder.lineaMax.setVisibility(main.isMaxVentFlag() ? View.VISIBLE : View.GONE);
            holder.lineaMin.setVisibility(main.isMinVentFlag() ? View.VISIBLE : View.GONE);
            // Without the minimum-weight flag, the weight factor shows the "--" placeholder and
            // cannot take focus.
            if (!main.isMinWeightFlag()) {
                holder.minVentWeightFactor.setText("--");
                holder.minVentWeightFactor.setTextColor(ResourceTool.resColor(R.color.color666));
                holder.minVentWeightFactor.setFocusable(false);
                holder.minVentWeightFactor.setFocusableInTouchMode(false);
            }
            // Either flag locks the minimum grade.
            if (main.isMinWeightFlag() || main.isMinVentFlag()) {
                holder.minGrade.setText("--");
                holder.minGrade.setTextColor(ResourceTool.resColor(R.color.color666));
                holder.minGrade.setFocusable(false); //设置输入框不可聚焦，即失去焦点
                holder.minGrade.setFocusableInTouchMode(false);
            }
            // Hides lineaMin even though the line above showed it for minVentFlag; this step must
            // run after that one.
            if (main.isMinWeightFlag() && main.isMinVentFlag()) {
                holder.lineaMin.setVisibility(View.GONE);
                holder.minVentWeightFactor.setText("--");
                holder.minVentWeightFactor.setTextColor(ResourceTool.resColor(R.color.color666));
                holder.minVentWeightFactor.setFocusable(false); //设置输入框不可聚焦，即失去焦点
                holder.minVentWeightFactor.setFocusableInTouchMode(false);
            }
            // With maxVentFlag on, the maximum grade is locked behind the placeholder.
            if (main.isMaxVentFlag()) {
                holder.maxGrade.setText("--");
                holder.maxGrade.setTextColor(ResourceTool.resColor(R.color.color666));
                holder.maxGrade.setFocusable(false); //设置输入框不可聚焦，即失去焦点
                holder.maxGrade.setFocusableInTouchMode(false);
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObject) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObject;
    }

    /**
     * Stores the total row count and flags together, then rebinds every card so the add button and
     * locked fields follow both.
     */
    public void setSize(int size, FxLevelLimitBean.Main main) {
        this.size = size;
        this.main = main;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only rebinds a holder at the
        // position it was created for.
        return position;
    }

    /**
     * Holds one card's views; its watchers are registered once, here, and always write to the bean
     * at getLayoutPosition().
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout min, lineaMax, lineaMin, delete, add;
        private TextView ed_id;
        private EditTextBase dayAge, minGrade, maxGrade, minVentWeightFactor, minColdGrade, minWarmGrade,
                maxColdGrade, maxWarmGrade, minVentColdWeightFactor, minVentWarmWeightFactor;

        @SuppressLint("NotifyDataSetChanged")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            min = itemView.findViewById(R.id.min);
            lineaMax = itemView.findViewById(R.id.linearMax);
            lineaMin = itemView.findViewById(R.id.lineaMin);
            delete = itemView.findViewById(R.id.delete);
            add = itemView.findViewById(R.id.add);

            ed_id = itemView.findViewById(R.id.tv_id);
            dayAge = itemView.findViewById(R.id.dayAge);
            minGrade = itemView.findViewById(R.id.minGrade);
            maxGrade = itemView.findViewById(R.id.maxGrade);
            minVentWeightFactor = itemView.findViewById(R.id.minVentWeightFactor);

            //制冷最小补偿等级
            minColdGrade = itemView.findViewById(R.id.minColdGrade);
            //制热最小补偿等级
            minWarmGrade = itemView.findViewById(R.id.minWarmGrade);
            //制冷最大补偿等级
            maxColdGrade = itemView.findViewById(R.id.maxColdGrade);
            //制热最大补偿等级
            maxWarmGrade = itemView.findViewById(R.id.maxWarmGrade);
            //制冷最小等级权重系数
            minVentColdWeightFactor = itemView.findViewById(R.id.minVentColdWeightFactor);
            //制热最小等级权重系数
            minVentWarmWeightFactor = itemView.findViewById(R.id.minVentWarmWeightFactor);

            // Empty text is never written, so clearing a field leaves the previously stored value
            // in the bean.
            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        // Trimmed text that is not a whole int is skipped as well.
                        try {
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });

            //制冷最小补偿等级
            minColdGrade.addTextChangedListener(new TextWatcherTool() {
                // These cold and warm fields never get the "--" placeholder, so any non-empty text
                // is stored as a trimmed string.
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setMinColdGrade(s.toString().trim());
                    }
                }
            });
            //制热最小补偿等级
            minWarmGrade.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setMinWarmGrade(s.toString().trim());
                    }
                }
            });
            //制冷最大补偿等级
            maxColdGrade.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setMaxColdGrade(s.toString().trim());
                    }
                }
            });
            //制热最大补偿等级
            maxWarmGrade.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setMaxWarmGrade(s.toString().trim());
                    }
                }
            });

            //制冷最小等级权重系数
            minVentColdWeightFactor.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setMinVentColdWeightFactor(s.toString().trim());
                    }
                }
            });
            //制热最小等级权重系数
            minVentWarmWeightFactor.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setMinVentWarmWeightFactor(s.toString().trim());
                    }
                }
            });

            // onBindViewHolder writes "--" into a locked field, which fires this watcher; skipping
            // that exact text keeps the bean's real value. The comparison uses the untrimmed text.
            minVentWeightFactor.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()) && !s.toString().equals("--")) {
                        list.get(getLayoutPosition()).setMinVentWeightFactor(s.toString().trim());
                    }
                }
            });

            // Same placeholder guard as the weight factor, so a locked minGrade keeps its stored
            // value.
            minGrade.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()) && !s.toString().equals("--")) {
                        list.get(getLayoutPosition()).setMinGrade(s.toString().trim());
                    }
                }
            });

            // Same guard for maxGrade when maxVentFlag locks it.
            maxGrade.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()) && !s.toString().equals("--")) {
                        list.get(getLayoutPosition()).setMaxGrade(s.toString().trim());
                    }
                }
            });

        }
    }
    
}
