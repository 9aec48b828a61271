/*
 * Binds each area heat entry to an editable row and writes edits straight back into that entry
 * object. Max out, min out and max heat offset get fresh watchers on every bind, tied to the bound
 * entry and removed before the next bind sets text. The on and off offset watchers are made once
 * per holder and find their entry by layout position. Ports of type 0 show "--" and lock those
 * three fields, and the reference temperature type is stored as an index into a two-label list and
 * chosen with an options picker.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.FxHeat1Bean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.ArrayList;
import java.util.List;

public class FxHeat1Adapter extends RecyclerView.Adapter<FxHeat1Adapter.ViewHolder> {

    List<FxHeat1Bean.DetailList> list;
    Context context;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    int size;
    boolean tempVerFlag, warnOffsetFlag;

    String swVersion;
    /**
     * Index 0 is the average temperature label and index 1 the lowest, matching the index stored
     * by referenceTempType.
     */
    List<String> listReferenceTempType=new ArrayList<>();

    public FxHeat1Adapter(List<FxHeat1Bean.DetailList> list, String swVersion,Context context) {
        this.list = list;
        this.swVersion=swVersion;
        this.context = context;
        listReferenceTempType.add(ResourceTool.resString(R.string.平均温度));
        listReferenceTempType.add(ResourceTool.resString(R.string.最低温度));
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }


    @Override
    public FxHeat1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FxHeat1Adapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_heat1_fx, parent, false));
    }

    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever rebound to the same
        // position. The watchers added in onBindViewHolder are replaced on each bind, and this
        // keeps them from writing into another position's row.
        return position;
    }

    @Override
    public void onBindViewHolder(FxHeat1Adapter.ViewHolder holder, int position) {
        FxHeat1Bean.DetailList data = list.get(position);
        // With a numeric area id the addition runs before the string join, so area id 0 shows as
        // 1.
        holder.ed_id.setText(data.getAreaId() + 1 + "");
        // Watchers are detached before setText so that loading a row's values doesn't write them
        // back, and so the entry from an earlier bind stops receiving edits.
        holder.maxOut.removeTextChangedListener(holder.maxOutWatcher);
        holder.minOut.removeTextChangedListener(holder.minOutWatcher);
        holder.maxHeatOffset.removeTextChangedListener(holder.maxHeatOffsetWatcher);

        // For port type 0 no watcher is attached again, so these three fields show "--" and their
        // entry values are left as they were.
        if (data.getPortType() == 0) {
            holder.maxOut.setText("--");
            holder.minOut.setText("--");
            holder.maxHeatOffset.setText("--");
            holder.maxOut.setFocusable(false);//设置不能获取焦点
            holder.maxOut.setFocusableInTouchMode(false);//设置焦点不响应点击事件
            holder.minOut.setFocusable(false);//设置不能获取焦点
            holder.minOut.setFocusableInTouchMode(false);//设置焦点不响应点击事件
            holder.maxHeatOffset.setFocusable(false);//设置不能获取焦点
            holder.maxHeatOffset.setFocusableInTouchMode(false);//设置焦点不响应点击事件
        } else {
            holder.maxOut.setFocusable(true);//设置可以获取焦点
            holder.maxOut.setFocusableInTouchMode(true);//表示获取焦点之后，可以响应点击等事件
            holder.minOut.setFocusable(true);//设置可以获取焦点
            holder.minOut.setFocusableInTouchMode(true);//表示获取焦点之后，可以响应点击等事件
            holder.maxHeatOffset.setFocusable(true);//设置可以获取焦点
            holder.maxHeatOffset.setFocusableInTouchMode(true);//表示获取焦点之后，可以响应点击等事件
            holder.maxOut.setText(BigDecimalUtil.stripTrailingZeros(data.getMaxOut()));
            holder.minOut.setText(BigDecimalUtil.stripTrailingZeros(data.getMinOut()));
            holder.maxHeatOffset.setText(BigDecimalUtil.stripTrailingZeros(data.getMaxHeatOffset()));

            // Each watcher captures the entry from this bind and stores the raw text without
            // trimming. It is kept on the holder so the next bind can remove it.
            holder.maxOutWatcher = new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    data.setMaxOut(s.toString());
                }
            };
            holder.maxOut.addTextChangedListener(holder.maxOutWatcher);
            holder.minOutWatcher = new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    data.setMinOut(s.toString());
                }
            };
            holder.minOut.addTextChangedListener(holder.minOutWatcher);
            holder.maxHeatOffsetWatcher = new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    data.setMaxHeatOffset(s.toString());
                }
            };
            holder.maxHeatOffset.addTextChangedListener(holder.maxHeatOffsetWatcher);

        }

        // These setText calls fire the constructor watchers, which store the trimmed text into the
        // entry at the holder's layout position.
        holder.onOffset.setText(BigDecimalUtil.stripTrailingZeros(data.getOnOffset()));
        holder.offOffset.setText(BigDecimalUtil.stripTrailingZeros(data.getOffOffset()));

        // Only stored indexes 0 and 1 have a label; a larger index leaves the text view with
        // whatever it last showed.
        if (listReferenceTempType.size()>data.getReferenceTempType()){
            holder.referenceTempType.setText(listReferenceTempType.get(data.getReferenceTempType()));
        }
      holder.referenceTempType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built on each tap. The chosen first-column index goes into the
                // entry and also selects the label shown.
                OptionsPickerView picker = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View view) {
                        data.setReferenceTempType(options1);
                        holder.referenceTempType.setText(listReferenceTempType.get(options1));
                    }
                });
                picker.setPicker(listReferenceTempType);
                picker.show();
            }
        });

        // The reference type row is shown only when DateUtils.compareVersion returns true for the
        // device software version against "3.12".
        holder.lineReferenceTempType.setVisibility(DateUtils.compareVersion(swVersion,"3.12")?View.VISIBLE:View.GONE);

    }

    public void setTempVerFlag(boolean tempVerFlag, boolean warnOffsetFlag) {
        this.tempVerFlag = tempVerFlag;
        this.warnOffsetFlag = warnOffsetFlag;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditTextBase maxOut, minOut, maxHeatOffset,
                onOffset, offOffset;
        private TextView referenceTempType, ed_id;

        private LinearLayout lineReferenceTempType;

        /**
         * These fields are kept so onBindViewHolder can detach the watchers of the previous bind.
         */
        private TextWatcherTool maxOutWatcher, minOutWatcher, maxHeatOffsetWatcher;

        public ViewHolder(View v) {
            super(v);
            lineReferenceTempType = v.findViewById(R.id.lineReferenceTempType);
            referenceTempType = v.findViewById(R.id.referenceTempType);

            ed_id = v.findViewById(R.id.tv_id);
            maxOut = v.findViewById(R.id.maxOut);
            minOut = v.findViewById(R.id.minOut);
            maxHeatOffset = v.findViewById(R.id.maxHeatOffset);
            onOffset = v.findViewById(R.id.onOffset);
            offOffset = v.findViewById(R.id.offOffset);


            // The area number is display-only.
            ed_id.setFocusableInTouchMode(false);
            ed_id.setFocusable(false);


            // These watchers are made once per holder, so they look up the entry through
            // getLayoutPosition instead of capturing one.
            onOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setOnOffset(s.toString().trim());
                }
            });

            offOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setOffOffset(s.toString().trim());
                }
            });

        }
    }

}
