/*
 * Binds outdoor-temperature correction rows to a RecyclerView. Each row shows a one-based index,
 * an alternating background, an on/off icon and three text fields. Edits write the trimmed text
 * straight back into that row's object in the list given to the constructor. The caller keeps that
 * same list and sends it, so no separate save step exists. The editable flag, changed through
 * setData, controls whether the fields take focus and whether the switch responds, and each change
 * rebinds every row.
 */
package com.garvemex.app.group.parameter.min;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.Min286Bean;

import java.util.List;

/**
 * File Description: 室外温度修正列表
 */

public class Outdoor291Adapter extends RecyclerView.Adapter<Outdoor291Adapter.ViewHolder> {
    /**
     * The list is held by reference, not copied. The owner fills and clears it in place and then
     * calls setData to refresh.
     */
    private List<Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateOutdoorList> paraMinVentilateOutdoorList;
    /**
     * Starts false, so rows are read-only until setData(true) is called.
     */
    private boolean editable = false;

    public Outdoor291Adapter(List<Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateOutdoorList> paraMinVentilateOutdoorList) {
        this.paraMinVentilateOutdoorList = paraMinVentilateOutdoorList;
    }

    @Override
    public Outdoor291Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflates with the application instance as context, attaching to viewGroup only for
        // layout params.
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_291_min, viewGroup, false);

        return new Outdoor291Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        //隔行背景色
        if (i % 2 == 0) {
            holder.line1.setBackgroundResource(R.color.white);
        } else {
            holder.line1.setBackgroundResource(R.color.login_bg);
        }

        // One-based numbering: position 0 shows "1".
        holder.tvId.setText((i + 1) + "");//显示序号
        // The row object is captured by the watchers and the click listener created below, so
        // later edits go to this row.
        Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateOutdoorList paraMinVentilateOutdoorLis = paraMinVentilateOutdoorList.get(i);
        if (paraMinVentilateOutdoorLis.isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        // The watchers from the previous bind are removed before setText. Otherwise the
        // programmatic text would fire them, and each bind would stack one more watcher per field.
        holder.correctionLevel.removeTextChangedListener(holder.correctionLevelWatcher);
        holder.outdoorTemp.removeTextChangedListener(holder.outdoorTempWatcher);
        holder.respireRatio.removeTextChangedListener(holder.respireRatioWatcher);
        holder.correctionLevel.setText(paraMinVentilateOutdoorLis.getCorrectionLevel());
        holder.outdoorTemp.setText(paraMinVentilateOutdoorLis.getOutdoorTemp());
        holder.respireRatio.setText(paraMinVentilateOutdoorLis.getRespireRatio());
        // Focusable and focusableInTouchMode are both cleared when read-only, so the fields cannot
        // take focus and cannot be typed into.
        holder.correctionLevel.setFocusable(editable);
        holder.correctionLevel.setFocusableInTouchMode(editable);
        holder.outdoorTemp.setFocusable(editable);
        holder.outdoorTemp.setFocusableInTouchMode(editable);
        holder.respireRatio.setFocusable(editable);
        holder.respireRatio.setFocusableInTouchMode(editable);

        //输入框编辑事件
        holder.correctionLevel.addTextChangedListener(holder.correctionLevelWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                paraMinVentilateOutdoorLis.setCorrectionLevel(holder.correctionLevel.getText().toString().trim());
            }
        });

        holder.outdoorTemp.addTextChangedListener(holder.outdoorTempWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                paraMinVentilateOutdoorLis.setOutdoorTemp(holder.outdoorTemp.getText().toString().trim());
            }
        });

        holder.respireRatio.addTextChangedListener(holder.respireRatioWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                paraMinVentilateOutdoorLis.setRespireRatio(holder.respireRatio.getText().toString().trim());
            }
        });

        //开关点击
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable) {
                    // The icon is taken from the old flag, then the flag is inverted, so both end
                    // in step.
                    if (paraMinVentilateOutdoorLis.isFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    paraMinVentilateOutdoorLis.setFlag(!paraMinVentilateOutdoorLis.isFlag());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the shared list live, so the owner must call a notify method after changing its
        // size.
        return paraMinVentilateOutdoorList.size();
    }


    /**
     * Changes editability and rebinds all rows, since focusability and the switch check are only
     * applied during a bind.
     */
    public void setData(boolean flag) {
        this.editable = flag;
        notifyDataSetChanged();
    }


    /**
     * Each position gets its own view type, so RecyclerView recycles a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row views plus the watchers attached during the last bind, which onBindViewHolder
     * removes before attaching new ones.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvId;
        private ImageView flag;
        private BaseEditText respireRatio, correctionLevel, outdoorTemp;
        private LinearLayout line1;
        private TextWatcher correctionLevelWatcher, outdoorTempWatcher, respireRatioWatcher;

        public ViewHolder(View view) {
            super(view);
            tvId = (TextView) view.findViewById(R.id.tv_id);
            flag = (ImageView) view.findViewById(R.id.flag);
            respireRatio = (BaseEditText) view.findViewById(R.id.respireRatio);
            correctionLevel = (BaseEditText) view.findViewById(R.id.correctionLevel);
            outdoorTemp = (BaseEditText) view.findViewById(R.id.outdoorTemp);
            line1 = (LinearLayout) view.findViewById(R.id.line1);
        }
    }
}
