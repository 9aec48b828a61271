/*
 * Renders a numbered table of camera rows that a caller supplies through setList, which replaces
 * the backing list and rebinds every row. For each position, onBindViewHolder sets a 1-based
 * index, an alternating background, the camera description, a report count coloured by whether it
 * is zero, and camera type codes translated to labels. Tapping a row hands its position to the
 * listener given to setOnClickListenerPosition, which must be set before any row is tapped.
 */
package com.garvemex.app.group.safety;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.SuperListBean;

import java.util.List;

public class SafetyAdapter extends RecyclerView.Adapter<SafetyAdapter.ViewHolder> {

    public OnClickListenerPosition onClickListenerPosition;


    /**
     * Stays null until setList is called, and getItemCount reports 0 in that state.
     */
    List<SuperListBean.Rows> list;

    @NonNull
    @Override
    public SafetyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_safety, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so the pool never reuses a holder from one
        // position to bind another.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull SafetyAdapter.ViewHolder holder, int position) {

        // Even positions are white and odd ones use login_bg. For example, the first and third
        // rows (positions 0 and 2) are white and the second is shaded.
        if (position % 2 == 0) {
            holder.line1.setBackgroundResource(R.color.white);
        } else {
            holder.line1.setBackgroundResource(R.color.login_bg);
        }

        // The shown number is position + 1, so the first row reads "1".
        holder.Id.setText("" + (position+1));
        holder.cameraDescribe.setText(list.get(position).getCameraDescribe());
        // A count of exactly 0 uses color333, and any other count, including a negative one, uses
        // colordf85502.
        if (list.get(position).getReportCount() == 0) {
            holder.reportCount.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        } else {
            holder.reportCount.setTextColor(holder.itemView.getResources().getColor(R.color.colordf85502));
        }
        holder.reportCount.setText("" + list.get(position).getReportCount());

        String cameraType = list.get(position).getCameraType();
        // A single code or a comma-separated list of codes is translated.
        // For example, "1,4" gives " 车辆 生物识别" with a leading space. Codes other than 1, 2 and 4
        // are skipped, and if none match the text becomes "--".
        if (cameraType != null) {
            // When cameraType is null this block is skipped, so the view keeps the layout's text
            // for that position.
            String[] arr = list.get(position).getCameraType().split(",");
            String title = "";
            for (String s : arr) {
                if (s.equals("1")) {
                    title = title + " 车辆";
                } else if (s.equals("2")) {
                    title = title + " 人员";

                } else if (s.equals("4")) {
                    title = title + " 生物识别";
                }
            }
            if (!TextUtils.isEmpty(title)) {
                holder.cameraType.setText(title);
            } else {
                holder.cameraType.setText("--");
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed on; every rebind replaces the
                // listener with one holding the new position.
                onClickListenerPosition.onItemClick(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line1, line2;

        private TextView Id, cameraDescribe, cameraType, reportCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            line1 = itemView.findViewById(R.id.line1);
            Id = itemView.findViewById(R.id.Id);
            cameraDescribe = itemView.findViewById(R.id.cameraDescribe);
            cameraType = itemView.findViewById(R.id.cameraType);
            reportCount = itemView.findViewById(R.id.reportCount);
        }
    }

    public void setList(List<SuperListBean.Rows> list) {
        // The caller's list object itself is kept, so later changes to it appear after the next
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }


    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
