/*
 * Shows a selectable row of labels taken from each GeneralData item's K value. The item at
 * isPosition is drawn with white text on the main color and the rest with dark text on grey. A tap
 * moves the selection, repaints only the old and new cells, and then reports the position to an
 * optional listener. setPosition lets the caller choose the selection directly and redraws all
 * rows without calling the listener.
 */
package com.garvemex.app.mvc.adapter.analyse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class AquacultureDataHeadAdapter extends RecyclerView.Adapter<AquacultureDataHeadAdapter.ViewHolder> {


    /**
     * Selected index; starts at 0, so the first label is selected until a tap or setPosition
     * changes it.
     */
    private int isPosition;

    List<GeneralData> list;

    public OnClickListenerPositionInt onClickListenerPositionInt;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_aquaculture_data, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        GeneralData data = list.get(position);

        if (isPosition == position){
            holder.content.setTextColor(DateUtils.getColor(R.color.white));
            holder.imgBg.setBackgroundResource(R.color.colorMain);
        }else {
            holder.content.setTextColor(DateUtils.getColor(R.color.color333));
            holder.imgBg.setBackgroundResource(R.color.color999);

        }

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                // The old index is notified before it is overwritten so that cell repaints
                // unselected, and the new one after, so it repaints selected. Only these two cells
                // rebind.
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(position);
                // Unlike the other header adapters here, the listener is optional: a tap with none
                // set still moves the selection.
                if(onClickListenerPositionInt!=null) {
                    onClickListenerPositionInt.onItemClick(position);
                }

            }
        });

        holder.content.setText(data.getK().toString());

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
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

    public void setData(List<GeneralData> data) {
        this.list = data;
        notifyDataSetChanged();
    }
    /**
     * Redraws every row because the previous selection is not tracked separately. No click
     * callback fires.
     */
    public void setPosition(int position) {
        this.isPosition = position;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }


}
