/*
 * Turns a list of AnalysisGroupBean.Data.ProDataList records into RecyclerView rows that show a
 * date title and four numeric values, with alternating row backgrounds. The type given to the
 * constructor picks the formatting: type 2 divides each value by getAlive() and scales it by 1000,
 * and any other type shows the values directly (water used divided by 1000). ViewHolder finds the
 * row's views once, and onBindViewHolder fills them for each position.
 */
package com.garvemex.app.group.analysis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AnalysisGroupBean;
import com.garvemex.app.global.base.BaseApplication;

import java.math.BigDecimal;
import java.util.List;

public class AnalysisListGroupAdapter extends RecyclerView.Adapter<AnalysisListGroupAdapter.ViewHolder> {
    /**
     * The list is held by reference, not copied, and may be null; getItemCount treats null as
     * empty.
     */
    private List<AnalysisGroupBean.Data.ProDataList> list;
    private int type;

    AnalysisListGroupAdapter(List<AnalysisGroupBean.Data.ProDataList> list, int type) {
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated against the parent so it gets layout params, but with attach false
        // because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Both branches set a colour because rows are recycled; a reused view would otherwise keep
        // its old background. Position 3, for example, gets login_bg.
        if (i % 2 == 0)
            viewHolder.line1.setBackgroundResource(R.color.white);
        else
            viewHolder.line1.setBackgroundResource(R.color.login_bg);
        switch (type) {
            case 2:
                // A zero alive count shows "0" in all four fields instead of dividing by zero.
                if (list.get(i).getAlive() == 0) {
                    viewHolder.ysl.setText("0");
                    viewHolder.ydl.setText("0");
                    viewHolder.yll.setText("0");
                    viewHolder.dll.setText("0");
                } else {
                    // The 2-decimal rounding applies to ysl and ydl; yll and dll round to whole
                    // numbers.
                    viewHolder.ysl.setText("" + new BigDecimal((list.get(i).getWaterUsed() / list.get(i).getAlive()) * 1000.0).setScale(2, BigDecimal.ROUND_HALF_UP));
                    viewHolder.ydl.setText("" + new BigDecimal((list.get(i).getPowerUsed() / list.get(i).getAlive()) * 1000.0).setScale(2, BigDecimal.ROUND_HALF_UP));
                    viewHolder.yll.setText("" + new BigDecimal((list.get(i).getFoodUsed() / list.get(i).getAlive()) * 1000.0).setScale(0, BigDecimal.ROUND_HALF_UP));
                    viewHolder.dll.setText("" + new BigDecimal((list.get(i).getFoodAdd() / list.get(i).getAlive()) * 1000.0).setScale(0, BigDecimal.ROUND_HALF_UP));
                }
                break;
            default:
                // For example, getWaterUsed() of 2500 becomes 2500 / 1000.0 = 2.5, shown as
                // "2.50".
                viewHolder.ysl.setText("" + new BigDecimal(list.get(i).getWaterUsed() / 1000.0).setScale(2, BigDecimal.ROUND_HALF_UP));
                viewHolder.ydl.setText("" + new BigDecimal(list.get(i).getPowerUsed()).setScale(2, BigDecimal.ROUND_HALF_UP));
                viewHolder.yll.setText("" + new BigDecimal(list.get(i).getFoodUsed()).setScale(0, BigDecimal.ROUND_HALF_UP));
                viewHolder.dll.setText("" + new BigDecimal(list.get(i).getFoodAdd()).setScale(0, BigDecimal.ROUND_HALF_UP));
                break;
        }

        viewHolder.title.setText(list.get(i).getUpdateDate());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * The view lookups run once per inflated row, so binding only sets text and colours.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, ysl, ydl, yll, dll;
        private LinearLayout line1;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            ysl = itemView.findViewById(R.id.ysl);
            ydl = itemView.findViewById(R.id.ydl);
            yll = itemView.findViewById(R.id.yll);
            dll = itemView.findViewById(R.id.dll);
            line1 = itemView.findViewById(R.id.line1);
        }
    }
}
