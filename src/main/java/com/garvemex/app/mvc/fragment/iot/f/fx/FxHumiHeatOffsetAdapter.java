/*
 * Lists editable rows of a HumiHeatOffsetBean detail list and writes each edit straight back into
 * the list it was given. Every row shows a number, a temperature, a day age and a scale factor.
 * Only the last row carries the delete and add buttons, and their clicks go to the registered
 * listener tagged "delete" or "add" with the row index. setSize sets the row limit that hides the
 * add button, and the software version decides whether the temperature section shows.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.HumiHeatOffsetBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxHumiHeatOffsetAdapter extends RecyclerView.Adapter<FxHumiHeatOffsetAdapter.ViewHolder> {
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Row limit: add is hidden once the list holds this many rows. It starts at 0, which no row
     * count equals, so until setSize is called add always shows on the last row.
     */
    int size;
    List<HumiHeatOffsetBean.DetailList> list;
    String swVersion;

    public FxHumiHeatOffsetAdapter(List<HumiHeatOffsetBean.DetailList> list, String swVersion) {
        this.list = list;
        this.swVersion = swVersion;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_humiheatoffset_fx, viewGroup, false));
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout delete;
        private EditTextBase temp;
        private LinearLayout add;
        private LinearLayout lineTempAll;
        private TextView ed_id;
        private EditTextBase ed_ed_age;

        private EditTextBase scaleFactor;
        private TextWatcherTool tempWatcher;

        public ViewHolder(View view) {
            super(view);
            delete = view.findViewById(R.id.delete);
            temp = view.findViewById(R.id.temp);
            lineTempAll = view.findViewById(R.id.lineTempAll);
            add = view.findViewById(R.id.add);
            ed_id = view.findViewById(R.id.tv_id);
            ed_ed_age = view.findViewById(R.id.ed_ed_age);
            scaleFactor = view.findViewById(R.id.scaleFactor);
            lineTempAll = view.findViewById(R.id.lineTempAll);

            // These watchers are attached once per holder and find their row by layout position at
            // the moment of the edit. setText in onBindViewHolder also fires them, which writes
            // the bound values back into the list.
            ed_ed_age.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // An empty day-age box, or text that is not a whole number, leaves the last
                    // day age in place.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            scaleFactor.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setScaleFactor(s.toString().trim());
                    } else {
                        list.get(getLayoutPosition()).setScaleFactor("0");
                    }

                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        HumiHeatOffsetBean.DetailList data = list.get(i);
        // The temperature watcher holds the row object it was made for, so it is removed before
        // setText. Otherwise the new text would be written into the previous row's data.
        if (viewHolder.tempWatcher != null) {
            viewHolder.temp.removeTextChangedListener(viewHolder.tempWatcher);
        }
        viewHolder.scaleFactor.setText(BigDecimalUtil.stripTrailingZeros(data.getScaleFactor()));
        viewHolder.ed_ed_age.setText(data.getDayAge() + "");
        viewHolder.temp.setText(BigDecimalUtil.stripTrailingZeros(data.getTemp()));
        viewHolder.ed_id.setText((i + 1) + "");
        // Whether the temperature section shows depends on DateUtils.compareVersion of the
        // software version against "3.12".
        viewHolder.lineTempAll.setVisibility(DateUtils.compareVersion(swVersion, "3.12") ? View.VISIBLE : View.GONE);
        viewHolder.delete.setVisibility(i == list.size() - 1 ? View.VISIBLE : View.GONE);
        // Example: with size 5 and three rows, the last row i = 2 gives 3 != 5 and shows add. With
        // five rows, i = 4 gives 5 == 5 and hides it.
        viewHolder.add.setVisibility(i == list.size() - 1 && size != i + 1 ? View.VISIBLE : View.GONE);
        viewHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any click, since it is called without a null
                // check.
                onClickListenerPositionObjectInt.onItemClick("add", i, 0);
            }
        });
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is given flag false before the listener is told, so the listener already
                // sees that change when it handles "delete".
                list.get(i).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", i, 0);
            }
        });
        // Added only after setText, so the bound text does not trigger it.
        viewHolder.tempWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                data.setTemp(s.toString());
            }
        };
        viewHolder.temp.addTextChangedListener(viewHolder.tempWatcher);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;

    }


    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public void setSize(int size) {
        this.size = size;
        // Redraws all rows so that the add button follows the new limit.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder from the recycled pool is only rebound
        // to the same position. This keeps the constructor watchers' layout-position lookups tied
        // to one row.
        return position;
    }
}
