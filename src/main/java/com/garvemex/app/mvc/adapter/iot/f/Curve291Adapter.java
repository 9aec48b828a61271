/*
 * Shows a table of Curve291Bean.DetailList rows, each with a day age, the heatTemp, tarTemp,
 * minTempWarn and maxTempWarn values, a verTemp field and a switch image. Every edit is written
 * back into the bean at the holder's row. Temperatures are kept on the bean as trimmed strings and
 * shown through BigDecimalUtil.stripTrailingZeros. tempVerFlag, set through setFlag, decides
 * whether ed_hx_wd mirrors tarTemp read-only or shows and edits verTemp. setData and setFlag both
 * rebind every row.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.Curve291Bean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class Curve291Adapter extends RecyclerView.Adapter<Curve291Adapter.ViewHolder> {

    /**
     * Rows edited in place. It is null until setData is called, and getItemCount is 0 until then.
     */
    List<Curve291Bean.DetailList> list;
    /**
     * When true, ed_hx_wd mirrors tarTemp and cannot take focus. When false, it shows and edits
     * verTemp.
     */
    private boolean tempVerFlag;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView ed_id;
        private EditTextBase ed_ed_age;
        private EditTextBase ed_jr_wd;
        private EditTextBase ed_mb_wd;
        private EditTextBase ed_hx_wd;
        private EditTextBase ed_dw_bj;
        private EditTextBase ed_gw_bj;
        private ImageView img_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            this.img_bg = itemView.findViewById(R.id.iv_type);
            this.ed_id = itemView.findViewById(R.id.tv_id);
            this.ed_ed_age = itemView.findViewById(R.id.ed_ed_age);
            this.ed_jr_wd = itemView.findViewById(R.id.ed_jr_wd);
            this.ed_mb_wd = itemView.findViewById(R.id.ed_mb_wd);
            this.ed_hx_wd = itemView.findViewById(R.id.ed_hx_wd);
            this.ed_dw_bj = itemView.findViewById(R.id.ed_dw_bj);
            this.ed_gw_bj = itemView.findViewById(R.id.ed_gw_bj);
            // The row number cannot take focus, so it cannot be edited.
            ed_id.setFocusableInTouchMode(false);
            ed_id.setFocusable(false);
            ed_dw_bj.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setFlag(list.get(getLayoutPosition()).isFlag());
                }
            });

            // Unlike the day age, the temperature fields store any text as it is typed, trimmed
            // and unparsed, including empty text.
            ed_dw_bj.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setMinTempWarn(s.toString().trim());
                }
            });

            ed_gw_bj.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setMaxTempWarn(s.toString().trim());
                }
            });

            ed_mb_wd.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setTarTemp(s.toString().trim());
                }
            });

            ed_jr_wd.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setHeatTemp(s.toString().trim());
                }
            });

            ed_ed_age.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Day age is parsed as an integer. Empty or non-integer text keeps the last
                    // stored value.
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        try {
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });

            if (getLayoutPosition() != 0) {
                img_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first row never toggles. The image is chosen from the state before
                        // the flip, so a set flag shows ic_kaiguanguan_red and is then cleared.
                        if (getLayoutPosition() == 0)
                            return;
                        img_bg.setImageResource(list.get(getLayoutPosition()).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                        list.get(getLayoutPosition()).setFlag(list.get(getLayoutPosition()).isFlag() ? false : true);
                    }
                });
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_curve291, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Curve291Bean.DetailList list = this.list.get(position);
        // The first row uses the ic_kaiguankai_hs and ic_kaiguankai_hs2 images; the other rows use
        // the ic_kaiguankai and ic_kaiguanguan_red pair.
        if (position == 0)
            holder.img_bg.setImageResource(list.isFlag() ? R.drawable.ic_kaiguankai_hs : R.drawable.ic_kaiguankai_hs2);
        else
            holder.img_bg.setImageResource(list.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        // setText fires the watchers set in the ViewHolder, so binding writes the shown text back
        // to the bean. For temperatures, the bean therefore receives the stripTrailingZeros form.
        holder.ed_ed_age.setText("" + list.getDayAge());
        holder.ed_id.setText("" + (position + 1));
        holder.ed_jr_wd.setText(BigDecimalUtil.stripTrailingZeros(list.getHeatTemp()));
        holder.ed_mb_wd.setText(BigDecimalUtil.stripTrailingZeros(list.getTarTemp()));
        holder.ed_dw_bj.setText(BigDecimalUtil.stripTrailingZeros(list.getMinTempWarn()));
        holder.ed_gw_bj.setText(BigDecimalUtil.stripTrailingZeros(list.getMaxTempWarn()));

        // In mirror mode the text comes from tarTemp and nothing is written to verTemp.
        if (tempVerFlag) {
            holder.ed_hx_wd.setTextColor(BaseApplication.instance.getResources().getColor(R.color.color666));
            holder.ed_hx_wd.setText(BigDecimalUtil.stripTrailingZeros(list.getTarTemp()));
        } else {
            holder.ed_hx_wd.setTextColor(BaseApplication.instance.getResources().getColor(R.color.colorMain));
            holder.ed_hx_wd.setText(BigDecimalUtil.stripTrailingZeros(list.getVerTemp()));
        }


        if (tempVerFlag) {
            holder.ed_hx_wd.setFocusableInTouchMode(false);
            holder.ed_hx_wd.setFocusable(false);
        } else {
            holder.ed_hx_wd.setFocusableInTouchMode(true);
            holder.ed_hx_wd.setFocusable(true);
            // A watcher is added on each bind in edit mode. It writes to the position captured at
            // bind time and checks tempVerFlag when the text changes, so it stops writing once
            // setFlag(true) has been called.
            holder.ed_hx_wd.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!tempVerFlag)
                        Curve291Adapter.this.list.get(position).setVerTemp(s.toString().trim());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Switching mode rebinds every row, so ed_hx_wd takes its new text, color and focusability.
     */
    public void setFlag(boolean flag) {
        this.tempVerFlag = flag;
        notifyDataSetChanged();
    }

    public void setData(List<Curve291Bean.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Each position is its own view type, so a holder is only rebound to the position it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
