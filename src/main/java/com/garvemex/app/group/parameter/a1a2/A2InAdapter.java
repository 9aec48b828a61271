/*
 * Shows a list of alarm-input entries as RecyclerView rows, each with a running number, an on/off
 * switch image and a type label. setData supplies the entries and a label list that is indexed by
 * each entry's type, and setType switches every row between read-only and editable. In editable
 * mode, tapping the switch flips the entry's flag inside the supplied list. Tapping the data area
 * passes the row position to the registered OnClickListenerPosition so the host can change the
 * type.
 */
package com.garvemex.app.group.parameter.a1a2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.A2InBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class A2InAdapter extends RecyclerView.Adapter<A2InAdapter.ViewHolder> {

    /**
     * When true, every row shows font_data and its switch can be toggled.
     */
    private boolean editable;
    private List<String> listString;
    List<A2InBean.Data.ParaGetParaWarnInput.ParaWarnInputList> list;

    public OnClickListenerPosition onClickListenerPosition;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_a2_in, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Rows alternate in colour: even positions 0, 2, 4 are white and odd ones use login_bg.
        if (position % 2 == 0) {
            holder.lineBg.setBackgroundResource(R.color.white);
        } else {
            holder.lineBg.setBackgroundResource(R.color.login_bg);
        }

        if (editable) {
            holder.font_data.setVisibility(View.VISIBLE);
        } else {
            holder.font_data.setVisibility(View.GONE);
        }

        // Numbers are 1-based, so position 0 shows "1".
        holder.ID.setText(position + 1 + "");

        if (list.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        // In read-only mode a tap changes neither the image nor the flag. The image is swapped to
        // the new state before the flag is inverted, so both agree afterwards. The change is
        // written into the list given to setData and is not sent anywhere from here.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable) {
                    if (!list.get(position).isFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            }

        });

        // Guards the label lookup: with seven labels, type 3 shows listString.get(3), while type 7
        // or above leaves the text unchanged.
        if (listString.size() > list.get(position).getType()) {
            holder.type.setText(listString.get(list.get(position).getType()));
        }

        holder.relativeLayout_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener must be set through setOnClickListenerPosition before rows are
                // tapped.
                onClickListenerPosition.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // There are zero rows until setData supplies a list, so onBindViewHolder never runs while
        // list is unset.
        return list == null ? 0 : list.size();
    }

    public void setData(List<A2InBean.Data.ParaGetParaWarnInput.ParaWarnInputList> list, List<String> listString) {
        this.list = list;
        this.listString = listString;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so that font_data visibility and switch behaviour follow the new mode.
     */
    public void setType(boolean is) {
        editable = is;
        notifyDataSetChanged();
    }

    /**
     * 自定义Viewholder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per inflated row and reused on every rebind.
         */
        private TextView ID, type;
        private FontIconView font_data;
        private ImageView flag;
        private LinearLayout lineBg;
        private RelativeLayout relativeLayout_data;

        public ViewHolder(View view) {
            super(view);
            ID = view.findViewById(R.id.ID);
            font_data = view.findViewById(R.id.font_data);
            type = view.findViewById(R.id.type);
            flag = view.findViewById(R.id.flag);
            lineBg = view.findViewById(R.id.line_bg);
            relativeLayout_data = view.findViewById(R.id.relativeLayout_data);
        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

}
