/*
 * Shows one editable row per temperature-curve entry and writes every edit straight back into the
 * shared entry list. Each row's text watchers look up their entry by the holder's layout position,
 * so the list passed to the constructor must stay aligned with what is on screen. The add and
 * delete icons only report the tapped position through onClickListenerPositionObjectInt, and the
 * owner changes the list and calls notify. setTempVerFlag, setSize and the constructor's
 * controlModel decide which column groups, icons and the lineMax row are visible at bind time.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.CurveFxBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxCurveAdapter extends RecyclerView.Adapter<FxCurveAdapter.ViewHolder> {
    /**
     * Entries currently on screen; the fragment passes its own list here, and both the watchers
     * and the fragment change its entries in place.
     */
    List<CurveFxBean.DetailList> list;

    public FxCurveAdapter(List<CurveFxBean.DetailList> list, int controlModel) {
        this.list = list;
        this.controlModel = controlModel;
    }

    /**
     * Checked together with version in onBindViewHolder; only the value 1 can make lineMax
     * visible.
     */
    int controlModel;

    @Override
    public FxCurveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates through the application instance instead of parent's context, with attachToRoot
        // false as RecyclerView requires.
        return new FxCurveAdapter.ViewHolder(
                LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_curve_fx, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // setText below fires the row's own watchers, which write the stripped text back into this
        // same entry.
        CurveFxBean.DetailList list = this.list.get(position);
        holder.ed_ed_age.setText(list.getDayAge() + "");
        // The row number is one-based, so position 0 shows "1".
        holder.ed_id.setText(position + 1 + "");
        holder.ed_jr_wd.setText(BigDecimalUtil.stripTrailingZeros(list.getHeatTemp()));
        holder.ed_mb_wd.setText(BigDecimalUtil.stripTrailingZeros(list.getTarTemp()));
        holder.lowTempOffset.setText(BigDecimalUtil.stripTrailingZeros(list.getLowTempOffset()));
        holder.highTempOffset.setText(BigDecimalUtil.stripTrailingZeros(list.getHighTempOffset()));
        holder.ed_dw_bj.setText(BigDecimalUtil.stripTrailingZeros(list.getLowTempWarn()));
        holder.ed_gw_bj.setText(BigDecimalUtil.stripTrailingZeros(list.getHighTempWarn()));
        holder.verTemp.setText(BigDecimalUtil.stripTrailingZeros(list.getVerTemp()));
        holder.maxOffset.setText(BigDecimalUtil.stripTrailingZeros(list.getMaxOffset()));
        holder.maxFunNum.setText(list.getMaxFunNum() + "");

        // The delete icon appears only on the last row and never on the first, so the first entry
        // cannot be removed; with 3 rows only index 2 shows it, with 1 row none does.
        holder.delete.setVisibility(position != 0 && position == this.list.size() - 1 ? View.VISIBLE : View.GONE);
        // The add icon sits on the last row only while fewer entries are shown than size allows;
        // with size 5 and 3 rows, index 2 gives 3 != 5 and shows it, while with 5 rows it hides.
        holder.add.setVisibility(position == this.list.size() - 1 && size != (position + 1) ? View.VISIBLE : View.GONE);
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag before the callback marks this entry as not shown, so the
                // fragment's add lookup, which picks the first entry with a false flag, can bring
                // it back later.
                FxCurveAdapter.this.list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });
        // The six visibility lines use the flags last set by setTempVerFlag; warnOffsetFlag shows
        // one of the two offset groups and hides the other.
        holder.tv_hx_wd.setVisibility(tempVerFlag ? View.VISIBLE : View.GONE);
        holder.verTemp.setVisibility(tempVerFlag ? View.VISIBLE : View.GONE);
        holder.sum_title.setVisibility(tempHeatFlag ? View.VISIBLE : View.GONE);
        holder.ed_jr_wd.setVisibility(tempHeatFlag ? View.VISIBLE : View.GONE);
        holder.linearNoWarnOffsetFlag.setVisibility(warnOffsetFlag ? View.VISIBLE : View.GONE);
        holder.linearNoWarnOffsetFlag1.setVisibility(warnOffsetFlag ? View.GONE : View.VISIBLE);
        // lineMax is shown only when DateUtils.compareVersion(version, "3.10") returns true and
        // controlModel is 1.
        holder.lineMax.setVisibility(DateUtils.compareVersion(version, "3.10") && controlModel == 1 ? View.VISIBLE : View.GONE);
    }

    boolean tempVerFlag;
    boolean tempHeatFlag;
    boolean warnOffsetFlag;

    /**
     * The parameter order (vertical, warn offset, heat) differs from the field order, so callers
     * must pass the arguments in this order. notifyDataSetChanged rebinds every row so the new
     * visibility is applied at once.
     */
    public void setTempVerFlag(boolean tempVerFlag, boolean warnOffsetFlag, boolean tempHeatFlag) {
        this.tempVerFlag = tempVerFlag;
        this.warnOffsetFlag = warnOffsetFlag;
        this.tempHeatFlag = tempHeatFlag;
        notifyDataSetChanged();
    }

    /**
     * Total number of entries that can be shown, set through setSize; it limits the add icon.
     */
    int size;

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so nothing is drawn.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView ed_id, sum_title, tv_hx_wd;
        private EditTextBase ed_ed_age, ed_jr_wd, ed_mb_wd, verTemp, maxOffset, maxFunNum;
        private EditTextBase ed_dw_bj, ed_gw_bj, highTempOffset, lowTempOffset;
        private ImageView delete, add;
        private LinearLayout linearNoWarnOffsetFlag, linearNoWarnOffsetFlag1, lineMax;

        public ViewHolder(View view) {
            super(view);
            sum_title = view.findViewById(R.id.sum_title);
            lineMax = view.findViewById(R.id.lineMax);
            linearNoWarnOffsetFlag1 = view.findViewById(R.id.linearNoWarnOffsetFlag1);
            linearNoWarnOffsetFlag = view.findViewById(R.id.linearNoWarnOffsetFlag);
            maxOffset = view.findViewById(R.id.maxOffset);
            maxFunNum = view.findViewById(R.id.maxFunNum);
            tv_hx_wd = view.findViewById(R.id.tv_hx_wd);
            delete = view.findViewById(R.id.delete);
            add = view.findViewById(R.id.add);
            ed_id = view.findViewById(R.id.tv_id);
            ed_ed_age = view.findViewById(R.id.ed_ed_age);
            ed_jr_wd = view.findViewById(R.id.ed_jr_wd);
            ed_mb_wd = view.findViewById(R.id.ed_mb_wd);
            verTemp = view.findViewById(R.id.verTemp);
            ed_dw_bj = view.findViewById(R.id.ed_dw_bj);
            ed_gw_bj = view.findViewById(R.id.ed_gw_bj);
            lowTempOffset = view.findViewById(R.id.lowTempOffset);
            highTempOffset = view.findViewById(R.id.highTempOffset);
            // The row number is display-only and cannot take focus.
            ed_id.setFocusableInTouchMode(false);
            ed_id.setFocusable(false);
            maxOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // getLayoutPosition ties the watcher to whatever entry this holder is
                    // currently bound to, because the holders are created before any binding.
                    FxCurveAdapter.this.list.get(ViewHolder.this.getLayoutPosition()).setMaxOffset(s.toString());
                }
            });
            maxFunNum.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Empty or non-numeric text throws NumberFormatException, which is
                        // swallowed, so the entry keeps its previous fan count.
                        FxCurveAdapter.this.list.get(ViewHolder.this.getLayoutPosition()).setMaxFunNum(Integer.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                    }
                }
            });
            ed_dw_bj.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    FxCurveAdapter.this.list.get(ViewHolder.this.getLayoutPosition()).setFlag(FxCurveAdapter.this.list.get(ViewHolder.this.getLayoutPosition()).isFlag());
                }
            });
            ed_dw_bj.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    FxCurveAdapter.this.list.get(ViewHolder.this.getLayoutPosition()).setLowTempWarn(s.toString().trim());
                }
            });
            ed_gw_bj.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    FxCurveAdapter.this.list.get(ViewHolder.this.getLayoutPosition()).setHighTempWarn(s.toString().trim());
                }
            });

            ed_mb_wd.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    FxCurveAdapter.this.list.get(ViewHolder.this.getLayoutPosition()).setTarTemp(s.toString().trim());
                }
            });
            ed_jr_wd.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    FxCurveAdapter.this.list.get(ViewHolder.this.getLayoutPosition()).setHeatTemp(s.toString().trim());
                }
            });
            ed_ed_age.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            // Empty text is skipped and bad numbers are ignored, so clearing the
                            // age field leaves the stored day age unchanged.
                            FxCurveAdapter.this.list.get(ViewHolder.this.getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            verTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // An emptied field is not written back, so the entry keeps its last vertical
                    // temperature; the two offset watchers below behave the same way.
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        FxCurveAdapter.this.list.get(ViewHolder.this.getLayoutPosition()).setVerTemp(s.toString().trim());
                }
            });
            lowTempOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        FxCurveAdapter.this.list.get(ViewHolder.this.getLayoutPosition()).setLowTempOffset(s.toString().trim());
                }
            });
            highTempOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        FxCurveAdapter.this.list.get(ViewHolder.this.getLayoutPosition()).setHighTempOffset(s.toString().trim());
                }
            });
        }
    }

    /**
     * Must be set before a user can tap add or delete; it receives "add" or "delete", the row
     * position and 0.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public String version;

    /**
     * Stores the values only; they take effect on the next bind.
     */
    public void setSize(int size, String version) {
        this.size = size;
        this.version = version;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }
}
