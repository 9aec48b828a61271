/*
 * Binds each damp-heat detail row to an editable line and writes user edits straight back into the
 * list passed to the constructor. The caller therefore reads the changed values from its own list
 * objects. Each row shows a 1-based number, an on/off switch, and text fields for scale factor,
 * target humidity and day age.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.ParaGetDampHeatPara;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class MuggyAdapter extends RecyclerView.Adapter<MuggyAdapter.ViewHolder> {
    List<ParaGetDampHeatPara.DetailList> list;

    /**
     * The list is kept by reference, not copied, so edits land in the caller's objects.
     */
    public MuggyAdapter(List<ParaGetDampHeatPara.DetailList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MuggyAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_muggy, parent, false));
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MuggyAdapter.ViewHolder holder, int position) {
        // Even rows get the white background and odd rows the login_bg colour.
        holder.line1.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);
        holder.id.setText("" + (position + 1));
        holder.detailFlag.setImageResource(list.get(position).isDetailFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.scaleFactor.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getScaleFactor()));
        holder.tarHumi.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getTarHumi()));
        holder.dayAge.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getDayAge()));


        holder.dayAge.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each change writes the field's text into the row, including an empty string.
                list.get(position).setDayAge(holder.dayAge.getText().toString());
            }
        });

        holder.tarHumi.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setTarHumi(holder.tarHumi.getText().toString());
            }
        });

        holder.scaleFactor.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // An emptied scale factor field is not written, so the row keeps its last
                // non-empty value.
                if (TextUtils.isEmpty(s.toString())) return;

                list.get(position).setScaleFactor(holder.scaleFactor.getText().toString());
            }
        });
        holder.detailFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the inverted flag before the flag itself is flipped, so
                // the two match after the tap.
                holder.detailFlag.setImageResource(!list.get(position).isDetailFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                list.get(position).setDetailFlag(!list.get(position).isDetailFlag());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override


    public int getItemViewType(int position) {

        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. This keeps the position captured by the listeners above matched to its row.
        return position;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView id;

        private ImageView detailFlag;
        private EditTextBase scaleFactor;
        private EditTextBase tarHumi;
        private EditTextBase dayAge;
        private RelativeLayout line1;

        public ViewHolder(View item) {
            super(item);
            id = item.findViewById(R.id.id);
            detailFlag = item.findViewById(R.id.detailFlag);
            scaleFactor = item.findViewById(R.id.scaleFactor);
            tarHumi = item.findViewById(R.id.tarHumi);
            dayAge = item.findViewById(R.id.dayAge);
            line1 = item.findViewById(R.id.line1);
        }
    }
}
