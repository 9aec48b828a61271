/*
 * Shows a row of GeneralData entries, each labelled with its K value passed through
 * ResourceTool.resItnToString, and highlights one of them as selected. The selection lives in
 * isPosition and starts at 0, so the first row is highlighted until a tap. A tap first reports the
 * position to the listener, then moves the highlight and rebinds every row. The listener is called
 * without a null check, so it has to be set before the first tap.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

/*
* 历史 - 弹框 - 头部适配器
* */
public class IotHistoricalCurveHeadAdapter extends RecyclerView.Adapter<IotHistoricalCurveHeadAdapter.ViewHolder> {

    /**
     * Held by reference: the adapter keeps the caller's list rather than a copy of it.
     */
    List<GeneralData> list;
    /**
     * Index of the highlighted row, compared against each bound position; the int default of 0
     * selects the first row.
     */
    int isPosition;

    public IotHistoricalCurveHeadAdapter(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_iot_historicalcurve, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IotHistoricalCurveHeadAdapter.ViewHolder holder, int position) {
        holder.text.setText(ResourceTool.resItnToString(list.get(position).getK().toString()));
        // Only the row whose position equals isPosition gets colorMain. For example, after row 2
        // is tapped, rows 0, 1 and 3 are drawn white.
        holder.img.setImageResource(isPosition == position ? R.color.colorMain : R.color.white);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, and the listener hears it before
                // isPosition changes.
                onClickListenerPositionInt.onItemClick(position);
                isPosition = position;
                // A full rebind is needed because the previously highlighted row must also be
                // repainted white.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return list != null ? list.size() : 0;
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text;
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            text = itemView.findViewById(R.id.k);
        }
    }
}
