/*
 * Shows a row of names in which exactly one position is marked selected, with larger text and a
 * visible card. `setColour(1)` switches titles and divider images to a colour pair, one colour for
 * unselected rows and the main colour for the selected one. A click reports the position to the
 * registered listener and then moves the selection, redrawing only the old and new rows. `setItem`
 * moves the selection from code and redraws everything without calling the listener.
 */
package com.garvemex.app.group.emergency;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class RealAdapter extends RecyclerView.Adapter<RealAdapter.ViewHolder> {
    private List<MineBean> list;
    /**
     * Starts at 0, so the first row is shown selected until a click or `setItem` changes it.
     */
    private int selectedPosition = 0;
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Set only through `setColour`; binding reacts only to the value 1.
     */
    private int type;

    public RealAdapter(List<MineBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RealAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_real, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RealAdapter.ViewHolder holder, final int position) {

        holder.title.setText(list.get(position).getName());

        if (type == 1) {
            holder.title.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color333));
            holder.xian.setImageResource(R.color.color333);
        }

        // The selected row uses 14dp text and shows the card; every other row uses 12dp and
        // removes the card from layout.
        if (selectedPosition == position) {
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            holder.cardView.setVisibility(View.VISIBLE);
            if (type == 1) {
                holder.title.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));
                holder.xian.setImageResource(R.color.colorMain);
            }
        } else if (selectedPosition != position) {
            if (type == 1) {
                holder.title.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color333));
                holder.xian.setImageResource(R.color.color333);
            }
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            holder.cardView.setVisibility(View.GONE);
        }
        // The handler captures the position this row was bound at. `setOnClickListenerPosition`
        // must have been called first, or `onItemClick` throws a `NullPointerException`.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickListenerPosition.onItemClick(position);

                // The old row is notified before `selectedPosition` changes and the new row after.
                // Both rebinds run later and read the new value, so the old row drops the
                // highlight and the new one gains it. Clicking the selected row just rebinds that
                // row twice.
                RealAdapter.this.notifyItemChanged(selectedPosition);
                selectedPosition = position;
                RealAdapter.this.notifyItemChanged(selectedPosition);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Does not call the click listener, and it rebinds every row instead of only the two affected
     * ones.
     */
    public void setItem(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter itself, so it takes effect on the next bind unless the caller
     * refreshes the list.
     */
    public void setColour(int pp) {
        this.type = pp;
    }

    /**
     * The fields are public so that `RealAdapter$ViewHolder_ViewBinding` can assign them directly.
     * The `Unbinder` returned by `ButterKnife.bind` is not kept.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardView)
        public CardView cardView;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.xian)
        public ImageView xian;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
