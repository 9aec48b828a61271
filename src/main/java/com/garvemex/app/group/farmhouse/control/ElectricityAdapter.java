/*
 * Shows each power meter reading in a list as a card with three phase currents and voltages, an
 * update time and three voltage gauges. ElectricityAdapter inflates one card layout per row, and
 * its ViewHolder keeps the card's views plus three gauge fractions between binds. On each bind,
 * one voltage scale is chosen for the whole row. That scale then sets the band labels, the gauge
 * fill for every phase and the colour of each voltage text and gauge. Any reading above 420 is
 * shown as "--" instead of a number.
 */
package com.garvemex.app.group.farmhouse.control;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FarmhouseParticularsBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Rows come straight from the held list by position, so getItemCount must agree with the list's
 * current size.
 */
public class ElectricityAdapter extends RecyclerView.Adapter<ElectricityAdapter.ViewHolder> {
    List<FarmhouseParticularsBean.DataBean.EnvDataBean.PowerMeterInfos> list;

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show only after
     * RecyclerView is notified.
     */
    public ElectricityAdapter(List<FarmhouseParticularsBean.DataBean.EnvDataBean.PowerMeterInfos> list) {
        this.list = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context rather than the parent's, and passes false so
        // RecyclerView, not the inflater, attaches the card to the list.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.view_qt, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int type;
        TextView textView = holder.time;
        StringBuilder sb = new StringBuilder();
        sb.append("(更新时间:");
        // Turns an update time of the form yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd HH:mm by swapping
        // the T for a space and keeping the first 16 characters; text shorter than 16 characters
        // makes substring throw, and a null time fails on replace.
        sb.append(this.list.get(position).getUpdateTime().replace("T", " ").substring(0, 16));
        sb.append(")");
        textView.setText(sb.toString());
        // Any value over 420, amps or volts, prints as "--", while 420.0 itself still prints. Text
        // is set in both branches so a recycled card never keeps the previous row's value.
        // Currents round half up (BigDecimal rounding mode 4) to whole amps, so 12.5 shows 13A.
        if (this.list.get(position).getPhaseACur() > 420.0d) {
            holder.tvA.setText("--");
        } else {
            TextView textView2 = holder.tvA;
            textView2.setText(new BigDecimal(this.list.get(position).getPhaseACur()).setScale(0, 4) + "A");
        }
        if (this.list.get(position).getPhaseBCur() > 420.0d) {
            holder.tvB.setText("--");
        } else {
            TextView textView3 = holder.tvB;
            textView3.setText(new BigDecimal(this.list.get(position).getPhaseBCur()).setScale(0, 4) + "A");
        }
        if (this.list.get(position).getPhaseCCur() > 420.0d) {
            holder.tvC.setText("--");
        } else {
            TextView textView4 = holder.tvC;
            textView4.setText(new BigDecimal(this.list.get(position).getPhaseCCur()).setScale(0, 4) + "A");
        }
        if (this.list.get(position).getPhaseAVol() > 420.0d) {
            holder.tvAV.setText("--");
        } else {
            TextView textView5 = holder.tvAV;
            // Voltages keep one decimal with the same half-up rounding, so 229.96 shows 230.0V.
            textView5.setText(new BigDecimal(this.list.get(position).getPhaseAVol()).setScale(1, 4) + "V");
        }
        if (this.list.get(position).getPhaseBVol() > 420.0d) {
            holder.tvBV.setText("--");
        } else {
            TextView textView6 = holder.tvBV;
            textView6.setText(new BigDecimal(this.list.get(position).getPhaseBVol()).setScale(1, 4) + "V");
        }
        if (this.list.get(position).getPhaseCVol() > 420.0d) {
            holder.tvCV.setText("--");
        } else {
            TextView textView7 = holder.tvCV;
            textView7.setText(new BigDecimal(this.list.get(position).getPhaseCVol()).setScale(1, 4) + "V");
        }
        // These raw, unrounded voltages drive the scale, gauge and colour, so 240.04 prints as
        // 240.0V yet is graded above 240 on the 220V scale.
        double a = this.list.get(position).getPhaseAVol();
        double b = this.list.get(position).getPhaseBVol();
        double c = this.list.get(position).getPhaseCVol();
        // 1: 380V scale, 2: 220V scale. Only phase A picks the scale. 380 / 100 = 3.8 gives the
        // 380V scale; 230 / 100 = 2.3 gives the 220V scale. The cut-off is 300V, so a missing
        // phase A reading (0) also gets the 220V scale, for the labels, gauge fill and colour.
        type = a / 100.0d >= 3.0d ? 1 : 2;
        // The labels show the normal band's lower edge, middle and upper edge for the chosen
        // scale, the same 340/420 and 200/240 edges the colour grading uses. The type can only be
        // 1 or 2, so one of the two branches always overwrites all three labels.
        if (type == 1) {
            holder.low.setText("340");
            holder.nor.setText("380");
            holder.height.setText("420");
        } else if (type == 2) {
            holder.low.setText("200");
            holder.nor.setText("220");
            holder.height.setText("240");
        }
        // Each gauge fraction is clamped to 0..1. On the 220V scale 180..260 maps linearly, so 230
        // gives (230 - 180) / 80 = 0.625.
        if (type == 2) {
            // Each fraction is rewritten on every bind, whichever scale applies, so no gauge value
            // from a recycled row survives.
            if (a < 180) {
                holder.aa = 0.0d;
            } else if (a > 260) {
                holder.aa = 1.0d;
            } else {
                holder.aa = (a - 180) / 80.0d;
            }
            if (b < 180) {
                holder.bb = 0.0d;
            } else if (b > 260) {
                holder.bb = 1.0d;
            } else {
                holder.bb = (b - 180) / 80.0d;
            }
            if (c < 180) {
                holder.cc = 0.0d;
            } else if (c > 260) {
                holder.cc = 1.0d;
            } else {
                holder.cc = (c - 180) / 80.0d;
            }
        } else if (type == 1) {
            // The 380V scale maps 300..460 across 160 volts, so 380 gives (380 - 300) / 160 = 0.5
            // and 460 or more gives a full gauge.
            if (a < 300) {
                holder.aa = 0.0d;
            } else if (a > 460) {
                holder.aa = 1.0d;
            } else {
                holder.aa = (a - 300) / 160.0d;
            }
            if (b < 300) {
                holder.bb = 0.0d;
            } else if (b > 460) {
                holder.bb = 1.0d;
            } else {
                holder.bb = (b - 300) / 160.0d;
            }
            if (c < 300) {
                holder.cc = 0.0d;
            } else if (c > 460) {
                holder.cc = 1.0d;
            } else {
                holder.cc = (c - 300) / 160.0d;
            }
        }
        // Phases B and C are graded on the scale chosen from phase A. The middle band includes
        // its bounds, so a value of exactly 200 or 240 counts as normal.
        if (type == 2) {
            // Below the band uses progress_house3 with color1296db, inside it progress_house1 with
            // color8cbb19, and above it progress_house2 with colordf85502; both scales use the
            // same three pairs. A NaN voltage passes none of the three tests, so that gauge keeps
            // the drawable and colour the recycled holder already had.
            if (a < 200) {
                holder.progressbar_1.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house3));
                holder.tvAV.setTextColor(holder.itemView.getResources().getColor(R.color.color1296db));
            } else if (a >= 200 && a <= 240) {
                holder.progressbar_1.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house1));
                holder.tvAV.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
            } else if (a > 240) {
                holder.progressbar_1.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house2));
                holder.tvAV.setTextColor(holder.itemView.getResources().getColor(R.color.colordf85502));
            }
            if (b < 200) {
                holder.progressbar_2.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house3));
                holder.tvBV.setTextColor(holder.itemView.getResources().getColor(R.color.color1296db));
            } else if (b >= 200 && b <= 240) {
                holder.progressbar_2.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house1));
                holder.tvBV.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
            } else if (b > 240) {
                holder.progressbar_2.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house2));
                holder.tvBV.setTextColor(holder.itemView.getResources().getColor(R.color.colordf85502));
            }
            if (c < 200) {
                holder.progressbar_3.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house3));
                holder.tvCV.setTextColor(holder.itemView.getResources().getColor(R.color.color1296db));
            } else if (c >= 200 && c <= 240) {
                holder.tvCV.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
                holder.progressbar_3.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house1));
            } else if (c > 240) {
                holder.progressbar_3.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house2));
                holder.tvCV.setTextColor(holder.itemView.getResources().getColor(R.color.colordf85502));
            }
        } else if (type == 1) {
            // Likewise, exactly 340 or 420 counts as normal. A reading above
            // 420 gets a colour here even though its text shows "--".
            if (a < 340) {
                holder.progressbar_1.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house3));
                holder.tvAV.setTextColor(holder.itemView.getResources().getColor(R.color.color1296db));
            } else if (a >= 340 && a <= 420) {
                holder.tvAV.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
                holder.progressbar_1.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house1));
            } else if (a > 420) {
                holder.tvAV.setTextColor(holder.itemView.getResources().getColor(R.color.colordf85502));
                holder.progressbar_1.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house2));
            }
            if (b < 340) {
                holder.progressbar_2.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house3));
                holder.tvBV.setTextColor(holder.itemView.getResources().getColor(R.color.color1296db));
            } else if (b >= 340 && b <= 420) {
                holder.progressbar_2.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house1));
                holder.tvBV.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
            } else if (b > 420) {
                holder.progressbar_2.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house2));
                holder.tvBV.setTextColor(holder.itemView.getResources().getColor(R.color.colordf85502));
            }
            if (c < 340) {
                holder.progressbar_3.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house3));
                holder.tvCV.setTextColor(holder.itemView.getResources().getColor(R.color.color1296db));
            } else if (c >= 340 && c <= 420) {
                holder.tvCV.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
                holder.progressbar_3.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house1));
            } else if (c > 420) {
                holder.tvCV.setTextColor(holder.itemView.getResources().getColor(R.color.colordf85502));
                holder.progressbar_3.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progress_house2));
            }
        }
        // Each gauge runs 0..180 and the fraction is truncated, so 0.625 becomes (int) 112.5 =
        // 112. setMax comes before setProgress so the new progress is limited by 180, not by the
        // bar's earlier maximum.
        holder.progressbar_1.setMax(180);
        holder.progressbar_1.setProgress((int) (holder.aa * 180.0d));
        holder.progressbar_2.setMax(180);
        holder.progressbar_2.setProgress((int) (holder.bb * 180.0d));
        holder.progressbar_3.setMax(180);
        holder.progressbar_3.setProgress((int) (holder.cc * 180.0d));
        // Titles count from 1, so position 0 shows 电力曲线1.
        holder.title.setText("电力曲线" + (position + 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<FarmhouseParticularsBean.DataBean.EnvDataBean.PowerMeterInfos> list = this.list;
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Non-static inner class, so each holder also keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gauge fractions for phases A, B and C, each within 0..1 after a bind; onBindViewHolder
         * computes them and scales them by 180 for the progress bars.
         */
        double aa;
        double bb;
        double cc;
        private TextView height;
        private TextView low;
        private ProgressBar progressbar_1;
        private ProgressBar progressbar_2;
        private ProgressBar progressbar_3;
        private TextView tvA;
        private TextView tvAV;
        private TextView tvB;
        private TextView tvBV;
        private TextView tvC;
        private TextView tvCV;
        private TextView nor;
        private TextView time;
        private TextView title;

        /**
         * Looks up every child view once per inflated card, so binding only sets values. An id
         * missing from the layout leaves its field null, and the first bind that uses it throws.
         */
        public ViewHolder(View view) {
            super(view);
            this.aa = 0.0d;
            this.bb = 0.0d;
            this.cc = 0.0d;
            this.progressbar_1 = (ProgressBar) view.findViewById(R.id.progressbar_1);
            this.progressbar_2 = (ProgressBar) view.findViewById(R.id.progressbar_2);
            this.progressbar_3 = (ProgressBar) view.findViewById(R.id.progressbar_3);
            this.tvA = (TextView) view.findViewById(R.id.tvA);
            this.tvB = (TextView) view.findViewById(R.id.tvB);
            this.tvC = (TextView) view.findViewById(R.id.tvC);
            this.tvAV = (TextView) view.findViewById(R.id.tvAV);
            this.tvCV = (TextView) view.findViewById(R.id.tvCV);
            this.tvBV = (TextView) view.findViewById(R.id.tvBV);
            this.low = (TextView) view.findViewById(R.id.low);
            this.height = (TextView) view.findViewById(R.id.height);
            this.nor = (TextView) view.findViewById(R.id.nor);
            this.title = (TextView) view.findViewById(R.id.title);
            this.time = (TextView) view.findViewById(R.id.time);
        }
    }
}
