/*
 * Adapter for a single-selection row of GeneralData labels. setData stores the items and four
 * resource ids, two for each state. onBindViewHolder paints a row with the selected pair when its
 * position equals isPosition, and with the unselected pair otherwise. A tap moves isPosition to
 * that row, rebinds every row so the old highlight clears, and then reports the position.
 */
package com.garvemex.app.mvc.fragment.global;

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
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class ViewIotHeadAdapter extends RecyclerView.Adapter<ViewIotHeadAdapter.ViewHolder> {


    List<GeneralData> list;
    /**
     * The two Color fields are background resource ids for the selected and unselected states.
     * isText and noText are colour resource ids resolved through DateUtils.getColor.
     */
    int isPositionColor;
    int noPositionColor;
    int isText;
    int noText;
    /**
     * Index of the highlighted row; it is compared with each adapter position during binding.
     */
    private int isPosition;

    public OnClickListenerPositionInt onClickListenerPositionInt;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_iot_setting with BaseApplication.instance. attachToRoot must be false
        // because RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralData data = list.get(position);
        if (isPosition == position) {
            holder.content.setTextColor(DateUtils.getColor(isText));
            holder.imgBg.setBackgroundResource(isPositionColor);
        } else {
            holder.content.setTextColor(DateUtils.getColor(noText));
            holder.imgBg.setBackgroundResource(noPositionColor);
        }

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Stores the position captured when the row was bound; the same value is reported
                // below.
                isPosition = position;

                // A full rebind repaints both the previously highlighted row and the new one.
                notifyDataSetChanged();

                // Called directly, so a listener must be set before the first tap.
                onClickListenerPositionInt.onItemClick(position);

            }
        });
        // The label comes from getK(), unlike the search screens, which filter on getV().
        holder.content.setText(data.getK().toString());


    }

    @Override
    public int getItemCount() {
        // With no data yet, the count is zero and no row is bound.
        return list != null ? list.size() : 0;
    }


    /**
     * Keeps the caller's list reference and does not reset isPosition, so the old index stays
     * highlighted until setPosition is called.
     */
    public void setData(List<GeneralData> data, int isPositionColor, int noPositionColor, int isText, int noText) {

        this.list = data;

        this.isPositionColor = isPositionColor;
        this.noPositionColor = noPositionColor;

        this.isText = isText;
        this.noText = noText;

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView content;
        private ImageView imgBg;

        public ViewHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.content);
            imgBg = (ImageView) itemView.findViewById(R.id.imgBg);


        }
    }

    /**
     * Changes the highlight without reporting a click, so the listener is not called.
     */
    public void setPosition(int i) {
        this.isPosition = i;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
