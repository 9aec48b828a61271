/*
 * Shows one row per car record in a RecyclerView and sends the row's taps back to a single
 * listener. onBindViewHolder fills each row from the list given to setData, then wires its taps.
 * Taps on the code, batch, egg date and car code areas go out as a key string plus the row
 * position, and the caller does the editing. Taps on the two car-type labels change the record
 * directly and rebind every row. setData must run before the RecyclerView asks for a count, and
 * the listener must be set before any forwarded tap.
 */
package com.garvemex.app.ytzh.incubate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BusinessOnDetailWithBatch;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.List;

public class UpwardIncubationItemAddAdapter extends RecyclerView.Adapter<UpwardIncubationItemAddAdapter.ViewHolder> {

    /**
     * Looks up all the views of item_upward_incubation once, so binding only sets text, colours
     * and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linearEggDate, linearBatchId, code;
        private TextView dayAge, eggDate, batchId, carIndex, cardType0, cardType1, carCode;
        private LinearLayout LinearCardType;
        private RelativeLayout relativeCardType;

        public ViewHolder(View itemView) {
            super(itemView);
            linearBatchId = itemView.findViewById(R.id.linearBatchId);
            linearEggDate = itemView.findViewById(R.id.linearEggDate);
            dayAge = itemView.findViewById(R.id.dayAge);
            eggDate = itemView.findViewById(R.id.eggDate);
            code = itemView.findViewById(R.id.code);
            batchId = itemView.findViewById(R.id.batchId);
            carIndex = itemView.findViewById(R.id.carIndex);
            cardType0 = itemView.findViewById(R.id.cardType0);
            cardType1 = itemView.findViewById(R.id.cardType1);
            LinearCardType = itemView.findViewById(R.id.LinearCardType);
            relativeCardType = itemView.findViewById(R.id.relativeCardType);
            carCode = itemView.findViewById(R.id.carCode);
        }
    }

    /**
     * Null until setData runs, and getItemCount reads it directly.
     */
    List<BusinessOnDetailWithBatch> list;

    /**
     * Keeps the caller's list itself, so edits the caller makes to these records show up after the
     * next notify.
     */
    public void setData(List<BusinessOnDetailWithBatch> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_upward_incubation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every click handler here captures the position it was bound with, and that is the index
        // the listener receives.
        holder.code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("code", position, 0);
            }
        });

        holder.carIndex.setText("孵化车" + list.get(position).getCarIndex());
        holder.carCode.setText(list.get(position).getCarCode());
        holder.batchId.setText(list.get(position).getShortName());
        holder.eggDate.setText(list.get(position).getEggDate());
        // A day age of 0 marks a row with no egg date and shows "--". For example, day age 35 with
        // week age 5 shows "35(5)".
        if (list.get(position).getDayAge() != 0) {
            holder.dayAge.setText(list.get(position).getDayAge() + "(" + list.get(position).getWeekAge() + ")");
        } else {
            holder.dayAge.setText("--");
        }
        // Both sections are hidden and both labels reset to the plain colour before the current
        // type is applied, so a rebind after a type change leaves nothing from the old type. A car
        // type other than 0 or 1 leaves both sections hidden.
        holder.LinearCardType.setVisibility(View.GONE);
        holder.relativeCardType.setVisibility(View.GONE);
        holder.cardType0.setTextColor(ResourceTool.resColor(R.color.color333));
        holder.cardType1.setTextColor(ResourceTool.resColor(R.color.color333));
        if (list.get(position).getCarType() == 0) {

            holder.cardType0.setTextColor(ResourceTool.resColor(R.color.colorMain));
            holder.LinearCardType.setVisibility(View.VISIBLE);

        } else if (list.get(position).getCarType() == 1) {
            holder.cardType1.setTextColor(ResourceTool.resColor(R.color.colorMain));
            holder.relativeCardType.setVisibility(View.VISIBLE);
        }


        // Sets the type on the record and rebinds all rows, and the block above then shows the
        // matching section.
        holder.cardType0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.get(position).setCarType(0);
                notifyDataSetChanged();
            }
        });
        holder.cardType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.get(position).setCarType(1);
                notifyDataSetChanged();
            }
        });

        holder.linearBatchId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("batchId", position, 0);
            }
        });
        holder.linearEggDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the batch text on screen, which the caller fills with the short name when
                // a batch is picked. Until then the egg date picker is not asked for.
                if (TextUtils.isEmpty(holder.batchId.getText().toString())) {
                    ToastUtils.showToast("请选选择蛋源品种");
                    return;
                }
                onClickListenerPositionObjectInt.onItemClick("eggDate", position, 0);
            }
        });
        holder.carCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickListenerPositionObjectInt.onItemClick("carCode", position, 0);

            }
        });
    }


    /**
     * Throws if setData has not been called.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives every forwarded tap with its key and row position. The last argument is always 0
     * here.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Giving each position its own view type means the RecyclerView only reuses a holder for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
