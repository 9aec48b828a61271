/*
 * Binds each ParaTimeNpCurveDetail to a row with a start time, a stop time, a target value field
 * and an on/off switch. User edits are written straight into the list elements, and the list
 * itself belongs to the fragment. Rows are numbered from 1 and striped by position. A per-holder
 * text watcher clamps the target to -99..100. The switch flips the element's flag and rebinds all
 * rows. The time fields call DateUtils and take the picked time back through a listener registered
 * on it.
 */
package com.garvemex.app.mvc.fragment.iot.D100;

import android.content.Context;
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
import com.garvemex.app.global.bean.ParaTimeNpCurveDetail;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.List;

public class D100TimeCurveAdapter extends RecyclerView.Adapter<D100TimeCurveAdapter.ViewHolder> {
    Context context;

    /**
     * The fragment shares this list and refills it before notifying the adapter. Its elements are
     * edited in place.
     */
    List<ParaTimeNpCurveDetail> list;

    public D100TimeCurveAdapter(List<ParaTimeNpCurveDetail> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application instance rather than the parent's context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(
                R.layout.item_d100_timecurve, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ParaTimeNpCurveDetail data = list.get(position);

        holder.title.setText(position + 1 + "");

        // The old watcher is removed before setText, so filling in this row's value does not run
        // it and write into the element the holder was last bound to. It is null on a holder's
        // first bind.
        if (holder.tarNpWatcher != null) {
            holder.tarNp.removeTextChangedListener(holder.tarNpWatcher);
        }
        holder.tarNp.setText(data.getTarNp() + "");

        // A true flag shows ic_kaiguankai and a false flag shows ic_kaiguanguan_red.
        holder.flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        // Even positions get white and odd positions get colorBg, so the row titled 1 (position 0)
        // is white.
        holder.linear_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);

        // AgeUtiils.getTime turns the stored start time into display text. AgeUtiils.getTimes does
        // the reverse when a time is picked.
        holder.startTime.setText(AgeUtiils.getTime(list.get(position).getStartTime()));

        holder.stopTime.setText(AgeUtiils.getTime(list.get(position).getStopTime()));

        // The new watcher is kept on the holder so the next bind can remove it.
        holder.tarNp.addTextChangedListener(holder.tarNpWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // When parseIntegerOrNull returns null, the element keeps its previous target.
                Integer v = D100NumberUtils.parseIntegerOrNull(s.toString());
                if (v != null) {
                    // Out-of-range input is replaced. Typing 150 shows a toast, sets the text to
                    // "100" and stores 100. That setText runs this watcher again with 100, which
                    // lands in the last branch and stores 100 again. The cursor is then moved to
                    // the end.
                    if (v > 100) {
                        ToastUtils.showToast("最大值为100");
                        holder.tarNp.setText("100");
                        data.setTarNp(100);
                        holder.tarNp.setSelection(holder.tarNp.getText().length());
                    } else if (v < -99) {
                        ToastUtils.showToast("最小值为-99");
                        holder.tarNp.setText("-99");
                        data.setTarNp(-99);
                        holder.tarNp.setSelection(holder.tarNp.getText().length());
                    } else {
                        data.setTarNp(v);
                    }
                }
            }
        });

        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is chosen from the old flag before the flag is inverted, so it shows
                // the new state. notifyDataSetChanged then rebinds every row.
                holder.flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                data.setFlag(!data.isFlag());
                notifyDataSetChanged();
            }
        });

        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // DateUtils.getTime is started with this context. The listener registered right
                // after on DateUtils receives the chosen time. Its string form is shown as-is and
                // converted by AgeUtiils.getTimes for storage.
                DateUtils.getTime(context);

                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        list.get(position).setStartTime(AgeUtiils.getTimes(ob.toString()));
                        holder.startTime.setText(ob.toString());
                    }
                });
            }
        });

        holder.stopTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the start time, but the result is stored in the element's stop
                // time.
                DateUtils.getTime(context);

                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        holder.stopTime.setText(ob.toString());

                        list.get(position).setStopTime(AgeUtiils.getTimes(ob.toString()));
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView flag;
        TextView startTime;
        TextView stopTime;
        LinearLayout linear_bg;
        TextView title;
        private EditTextBase tarNp;
        /**
         * The watcher currently attached to tarNp, detached at the next bind.
         */
        private TextWatcherTool tarNpWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            flag = (ImageView) itemView.findViewById(R.id.flag);
            startTime = (TextView) itemView.findViewById(R.id.startTime);
            stopTime = (TextView) itemView.findViewById(R.id.stopTime);
            linear_bg = (LinearLayout) itemView.findViewById(R.id.linear_bg);
            title = (TextView) itemView.findViewById(R.id.title);
            tarNp = (EditTextBase) itemView.findViewById(R.id.tarNp);
        }
    }
}
