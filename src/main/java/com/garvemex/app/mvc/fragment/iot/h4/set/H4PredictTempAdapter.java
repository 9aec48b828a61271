/*
 * RecyclerView adapter that shows a list of predicted-temperature rows, each with two editable
 * temperatures and a row number. The constructor keeps the caller's list reference, and each row's
 * text watchers parse typed floats and write them straight into the element at that row. The
 * caller therefore sees edits in its own objects without any extra step.
 */
package com.garvemex.app.mvc.fragment.iot.h4.set;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.ParaH4PredictTempSubDetail;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class H4PredictTempAdapter extends RecyclerView.Adapter<H4PredictTempAdapter.ViewHolder> {
    List<ParaH4PredictTempSubDetail> list;

    public H4PredictTempAdapter(List<ParaH4PredictTempSubDetail> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public H4PredictTempAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new H4PredictTempAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_predict_temp_h4, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParaH4PredictTempSubDetail bean = list.get(position);
        holder.underLampTemp.setText(BigDecimalUtil.stripTrailingZeros(bean.getUnderLampTemp() + ""));
        holder.predictActualTemp.setText(BigDecimalUtil.stripTrailingZeros(bean.getPredictActualTemp() + ""));
        // Evaluation runs left to right, so the int addition happens before string concatenation:
        // dataId 0 shows "1", not "01".
        holder.ed_id.setText(bean.getDataId() + 1 + "");
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }


    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // reuses a holder only for the same position it was built for.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditTextBase underLampTemp;
        private EditTextBase predictActualTemp;
        private TextView ed_id;

        public ViewHolder(View itemView) {
            super(itemView);


            ed_id = itemView.findViewById(R.id.tv_id);
            underLampTemp = itemView.findViewById(R.id.underLampTemp);
            predictActualTemp = itemView.findViewById(R.id.predictActualTemp);

            // Added once per holder, this watcher also fires when onBindViewHolder sets the text,
            // which writes the same value back. getLayoutPosition picks the row being edited at
            // that moment.
            underLampTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Cleared text is ignored, so the element keeps its previous temperature
                    // rather than becoming zero.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setUnderLampTemp(Float.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                            // Partial input such as a lone "-" keeps the last value.
                        }
                    }
                }
            });


            predictActualTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setPredictActualTemp(Float.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                            // Partial input such as a lone "-" keeps the last value.
                        }
                    }
                }
            });


        }
    }
}
