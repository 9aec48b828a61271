/*
 * Shows one editable row per temperature-curve detail and writes every valid edit straight back
 * into the list it was given. The host fragment owns that list and passes it to the constructor,
 * so the rows show whatever the fragment adds or removes before it calls a notify method. Add and
 * delete taps are not handled here. They are forwarded through the registered
 * OnClickListenerPositionObjectInt as "add" or "delete" with the row position, so that listener
 * must be set before any tap. setSize supplies the count that limits the add button.
 */
package com.garvemex.app.mvc.fragment.iot.h4.set;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.ParaH4TempCurveDetail;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class H4CurveAdapter extends RecyclerView.Adapter<H4CurveAdapter.ViewHolder> {
    /**
     * Shared with the caller: the text watchers change its elements in place, and getItemCount
     * reads its current size.
     */
    List<ParaH4TempCurveDetail> list;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    boolean warnOffsetFlag, tempVerFlag;
    /**
     * Total number of detail entries that rows can be added from, set through setSize. It stays
     * zero until then, and zero never equals position + 1 for a bound row.
     */
    int size;

    public H4CurveAdapter(List<ParaH4TempCurveDetail> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).
                inflate(R.layout.item_curve_h4, parent, false));
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ParaH4TempCurveDetail detail = list.get(position);
        holder.dayAge.setText(detail.getDayAge() + "");
        holder.tarTemp.setText(BigDecimalUtil.stripTrailingZeros(detail.getTarTemp() + ""));
        holder.lowTempWarn.setText(BigDecimalUtil.stripTrailingZeros(detail.getLowTempWarn() + ""));
        holder.highTempWarn.setText(BigDecimalUtil.stripTrailingZeros(detail.getHighTempWarn() + ""));
        // Shows a one-based row number, e.g. position 0 shows 1.
        holder.ed_id.setText((position + 1) + "");
        // Delete appears only on the last row and never on the first, so a single remaining row
        // cannot be removed. With three rows, only position 2 shows it.
        holder.delete.setVisibility(position == 0 || position != (list.size() - 1) ? View.GONE : View.VISIBLE);
        // Add appears only on the last row and is hidden once the row count reaches size. With
        // three rows and size 5, position 2 shows add; with size 3 it is hidden.
        holder.add.setVisibility(position != (list.size() - 1) || size == (position + 1) ? View.GONE : View.VISIBLE);


        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared on the element object itself, so any other list that holds
                // the same element also sees it as unused.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null != list ? list.size() : 0;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the row at the same position.
        return position;
    }


    public void setSize(int size) {
        this.size = size;
        // Rebinds every row because the last row's add button depends on size.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private EditTextBase dayAge, tarTemp, lowTempWarn, highTempWarn;
        private ImageView delete, add;
        private TextView ed_id;

        public ViewHolder(View itemView) {
            super(itemView);
            dayAge = (EditTextBase) itemView.findViewById(R.id.dayAge);
            tarTemp = (EditTextBase) itemView.findViewById(R.id.tarTemp);
            lowTempWarn = (EditTextBase) itemView.findViewById(R.id.lowTempWarn);
            highTempWarn = (EditTextBase) itemView.findViewById(R.id.highTempWarn);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            add = (ImageView) itemView.findViewById(R.id.add);
            ed_id = (TextView) itemView.findViewById(R.id.tv_id);

            // Empty text is skipped, so clearing the field leaves the stored day age unchanged,
            // and text that is not an integer is ignored the same way. getLayoutPosition picks the
            // row this holder currently shows.
            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        try {
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });


            // The three temperature fields follow the same rule as day age, but parse with
            // Float.valueOf.
            tarTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                    try {
                        list.get(getLayoutPosition()).setTarTemp(Float.valueOf(s.toString().trim()));
                    } catch (NumberFormatException e) {
                        // Partial input such as a lone sign or point keeps the stored value.
                    }
                }
            });

            lowTempWarn.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                    try {
                        list.get(getLayoutPosition()).setLowTempWarn(Float.valueOf(s.toString().trim()));
                    } catch (NumberFormatException e) {
                        // Partial input such as a lone sign or point keeps the stored value.
                    }
                }
            });

            highTempWarn.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                    try {
                        list.get(getLayoutPosition()).setHighTempWarn(Float.valueOf(s.toString().trim()));
                    } catch (NumberFormatException e) {
                        // Partial input such as a lone sign or point keeps the stored value.
                    }
                }
            });
        }
    }


}
