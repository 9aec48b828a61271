/*
 * Shows a list of BreedType entries with one highlighted selection. isPosition holds the selected
 * index, starting at 0 so the first entry is highlighted before any tap. A tap repaints the old
 * and new entries through notifyItemChanged, then passes the tapped entry's breed id to
 * OnClickListenerPositionInt.
 */
package com.garvemex.app.mvc.adapter.batch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class BatchOverviewHead2Adapter  extends RecyclerView.Adapter<BatchOverviewHead2Adapter.ViewHolder>{

    List<BreedType> list;
    /**
     * Selected index. setList does not reset it, so after a list change the same index stays
     * highlighted.
     */
    int isPosition = 0;
    @NonNull
    @Override
    public BatchOverviewHead2Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BatchOverviewHead2Adapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_batch_layer_head, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BatchOverviewHead2Adapter.ViewHolder holder, int position) {

        BreedType breedType = list.get(position);

        holder.title.setText(breedType.getName());

        // Selected entry: white text on colorMain. Every other entry: colorMain text on white.
        if (isPosition == position) {
            holder.title.setTextColor(BaseApplication.instance.getResources().getColor(R.color.white));
            holder.title.setBackgroundResource(R.color.colorMain);
        }else{
            holder.title.setTextColor(BaseApplication.instance.getResources().getColor(R.color.colorMain));
            holder.title.setBackgroundResource(R.color.white);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old index is notified before isPosition is overwritten, because after the
                // overwrite it is lost. Example: selection at 0, tap on 2. Item 0 is queued for
                // rebind, isPosition becomes 2, then item 2 is queued. On rebind, item 0 draws
                // unselected and item 2 selected.
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(position);
                // The listener gets the breed type id, not the position. It must be set before any
                // tap, because it is called without a null check.
                onClickListenerPositionInt.onItemClick(breedType.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero entries, so the adapter can be attached before setList.
        return list!=null?list.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView title;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
        }
    }

    public void setList(List<BreedType> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
