/*
 * Shows a row of string tabs in which the tab at isPosition gets a main-color underline and the
 * others a white one. A tap first reports the position to the listener, then repaints the old tab,
 * moves the selection and repaints the new tab. setData swaps the titles and redraws, but keeps
 * the current selection index.
 */
package com.garvemex.app.mvc.adapter.analyse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class BatchComparisonHeadAdapter extends RecyclerView.Adapter<BatchComparisonHeadAdapter.ViewHolder> {

    List<String> list;

    /**
     * Selected tab index; the first tab is selected initially.
     */
    private int isPosition = 0;
    public OnClickListenerPositionInt onClickListenerPositionInt;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_comparison_head, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,  final int position) {

        holder.title.setText(list.get(position));

        if (position == isPosition){

            holder.xian.setBackgroundResource(R.color.colorMain);
        }else{

            holder.xian.setBackgroundResource(R.color.white);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Called with no null check, so setOnClickListenerPositionInt must run before the
                // first tap. It runs before the selection moves.
                onClickListenerPositionInt.onItemClick(position);

                // The old index is notified before reassignment and the new one after, so both
                // tabs rebind with the correct underline.
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(isPosition);




            }
        });

    }

    @Override
    public int getItemCount() {
        return  list !=null ?list.size():0 ;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title,xian;
        public ViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title);
            xian = (TextView) itemView.findViewById(R.id.xian);

        }
    }

    /**
     * isPosition is not reset here, so a previous index carries over to the new titles; with a
     * shorter list it may match no tab.
     */
    public void setData(List<String> data) {
        this.list = data;
        notifyDataSetChanged();

    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
