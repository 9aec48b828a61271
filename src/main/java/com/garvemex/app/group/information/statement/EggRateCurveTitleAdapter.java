/*
 * Drives the horizontal title strip: one row per entry in the supplied list, each showing its
 * house name, with the row at isPosition drawn in the main color. Tapping a row moves the
 * highlight and reports the tapped position to the registered OnClickListenerPosition, which the
 * fragment uses to swap its child view.
 */
package com.garvemex.app.group.information.statement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.BreedingBean;

import java.util.List;

public class EggRateCurveTitleAdapter extends RecyclerView.Adapter<EggRateCurveTitleAdapter.ViewHolder> {
    List<BreedingBean.Data.DetailData> detailData;
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Index of the highlighted row, set by setData and by row taps.
     */
    private int isPosition = 0;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_egg_rate_cuver_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(detailData.get(position).getHouseName());
        if (isPosition == position) {
            holder.imgBg.setImageResource(R.color.colorMain);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.white));
        } else {
            holder.imgBg.setImageResource(R.color.white);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the old and the new highlighted rows are bound again, so their colors swap
                // without redrawing the whole strip.
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(isPosition);
                // The listener must be registered before any row is tapped, because it is called
                // without a null check.
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    @Override
    public int getItemCount() {
        // Until a list is supplied through setData, the strip is empty.
        return detailData == null ? 0 : detailData.size();
    }

    public void setData(List<BreedingBean.Data.DetailData> detailData, int isPosition) {
        this.detailData = detailData;
        this.isPosition = isPosition;
        // Every row is bound again because both the list and the highlight may have changed.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.imgBg)
        ImageView imgBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
