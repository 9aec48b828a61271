/*
 * Binds air quality rows (day age, humidity, CO2 and NH3) from the list given at construction into
 * the item_airquality_fx layout. setSize must run before any row is created, because each
 * ViewHolder constructor reads the Main flags once to show or hide the humidity, CO2 and NH3
 * sections. The text watchers are attached once per holder and write edits into the list element
 * at the holder's current layout position. Only the last row shows delete, and it also shows add
 * unless the row count equals size; both report through onClickListenerPositionObjectInt.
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

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.FxAirQualityBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxAirQualityAdapter extends RecyclerView.Adapter<FxAirQualityAdapter.ViewHolder> {


    List<FxAirQualityBean.DetailList> list;
    Context context;
    /**
     * Row limit from setSize; add is hidden on the last row once the row count equals it.
     */
    int size;
    /**
     * Stays null until setSize runs, and the ViewHolder constructor dereferences it.
     */
    FxAirQualityBean.Main main;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public FxAirQualityAdapter(List<FxAirQualityBean.DetailList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_airquality_fx, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FxAirQualityBean.DetailList child = list.get(position);

        // Concatenating with an empty string turns the day age into display text.
        holder.dayAge.setText(child.getDayAge() + "");
        holder.humi.setText(BigDecimalUtil.stripTrailingZeros(child.getHumi()));
        holder.co2.setText(BigDecimalUtil.stripTrailingZeros(child.getCo2()));
        holder.nh3.setText(BigDecimalUtil.stripTrailingZeros(child.getNh3()));

        // The row label is simply position plus one, so the first row always reads "1".
        holder.ed_id.setText((position + 1) + "");

        holder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        // With size 3 and two rows, the last index is 1 and 3 != 2, so add shows; a third row
        // makes 3 == 3 and hides add.
        holder.add.setVisibility(position == list.size() - 1 && size != position + 1 ? View.VISIBLE : View.GONE);

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete clears the bean's flag before notifying; removing the row itself is left
                // to the listener.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout humiLinearLayout, co2LinearLayout, nH3LinearLayout;
        private LinearLayout delete, add;
        private EditTextBase dayAge, nh3, humi, co2;
        private TextView ed_id;

        public ViewHolder(View itemView) {
            super(itemView);

            humiLinearLayout = itemView.findViewById(R.id.humiLinearLayout);
            co2LinearLayout = itemView.findViewById(R.id.co2LinearLayout);
            nH3LinearLayout = itemView.findViewById(R.id.nH3LinearLayout);

            // The flags are applied once, when the holder is built; binding does not reapply them.
            humiLinearLayout.setVisibility(main.isHumiFlag() ? View.VISIBLE : View.GONE);
            co2LinearLayout.setVisibility(main.isCo2Flag() ? View.VISIBLE : View.GONE);
            nH3LinearLayout.setVisibility(main.isNh3Flag() ? View.VISIBLE : View.GONE);

            delete = (LinearLayout) itemView.findViewById(R.id.delete);
            add = itemView.findViewById(R.id.add);
            ed_id = (TextView) itemView.findViewById(R.id.tv_id);

            dayAge = itemView.findViewById(R.id.dayAge);
            nh3 = itemView.findViewById(R.id.nh3);
            humi = itemView.findViewById(R.id.humi);
            co2 = itemView.findViewById(R.id.co2);

            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a field, or text that is not a whole integer, leaves the bean's
                    // previous value unchanged.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            // getLayoutPosition is read when the text changes, so the watcher
                            // always writes to the row the holder currently shows.
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });


            humi.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {

                    // A cleared field keeps the bean's old humidity; any other text is stored
                    // trimmed, without a numeric check.
                    if (!TextUtilsTool.isEmpty(s.toString())) {

                        list.get(getLayoutPosition()).setHumi(s.toString().trim());

                    }
                }
            });

            nh3.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        // Same rule as humidity: empty text is ignored and any other text is
                        // stored trimmed.
                        list.get(getLayoutPosition()).setNh3(s.toString().trim());

                    }
                }
            });

            co2.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        // Same rule for CO2: only non-empty text reaches the bean, trimmed.
                        list.get(getLayoutPosition()).setCo2(s.toString().trim());

                    }
                }
            });
        }
    }


    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }


    /**
     * Stores both values and redraws, so a caller must call this before the first layout pass
     * creates holders.
     */
    public void setSize(int size, FxAirQualityBean.Main main) {
        this.size = size;
        this.main = main;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder, and the section visibility fixed in its
        // constructor, is reused only at the same position.
        return position;
    }


}
