/*
 * Shows a selectable list of houses by department name, each with a small coloured indicator. The
 * selected row paints blue, rows whose positions the caller flags through setWeightIssuePositions
 * paint red, and the rest are grey. Tapping a row reports its position to the
 * OnClickListenerPosition, which must be set before the first tap. It then moves the selection and
 * redraws only the old and new rows.
 */
package com.garvemex.app.mvc.adapter.chicken;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RecBatchHouse;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ChickenDailyHouseNametAdapter extends RecyclerView.Adapter<ChickenDailyHouseNametAdapter.ViewHolder> {

    List<RecBatchHouse.Data.RecBatchHouseDetail> list;

    /**
     * Index of the selected row; it starts at 0, so the first row is drawn blue before any tap.
     */
    private int isPosition;

    /** Positions in list that have hard weight errors (red indicator). */
    private List<Integer> weightHardErrorPositions = new ArrayList<>();
    /** Positions in list that have weight warnings (red indicator). */
    private List<Integer> weightWarningPositions = new ArrayList<>();

    @NonNull
    @Override
    public ChickenDailyHouseNametAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChickenDailyHouseNametAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_chicken_daily_house, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChickenDailyHouseNametAdapter.ViewHolder holder, int position) {
        RecBatchHouse.Data.RecBatchHouseDetail bean = list.get(position);
        holder.title.setText(DateUtils.getContent(bean.getDeptName()));
        holder.img.setBackgroundResource(getIndicatorColorRes(position, isPosition, weightHardErrorPositions,
                weightWarningPositions));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(position);

                // The old row is refreshed before isPosition is overwritten, so it repaints grey
                // or red; the second call then repaints the tapped row blue. Tapping the row that
                // is already selected refreshes it twice and changes nothing.
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(isPosition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<RecBatchHouse.Data.RecBatchHouseDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /** Set positions that have weight warnings and hard errors (red indicator). */
    public void setWeightIssuePositions(List<Integer> hardErrorPositions, List<Integer> warningPositions) {
        // Both lists are copied, so later changes to the caller's lists have no effect until this
        // is called again; a null argument counts as no issues.
        this.weightHardErrorPositions = hardErrorPositions != null ? new ArrayList<>(hardErrorPositions) : new ArrayList<>();
        this.weightWarningPositions = warningPositions != null ? new ArrayList<>(warningPositions) : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Picks the indicator colour by priority: selection beats any weight issue, and a hard error
     * looks the same as a warning. For example, with selected 0 and hard errors [2], position 2
     * gives red and position 1 gives grey; with selected 2, position 2 gives blue.
     */
    public static int getIndicatorColorRes(int position, int selectedPosition, List<Integer> hardErrorPositions,
            List<Integer> warningPositions) {
        if (selectedPosition == position) {
            return R.color.blue;
        }
        if (containsPosition(hardErrorPositions, position) || containsPosition(warningPositions, position)) {
            return R.color.red;
        }
        return R.color.color666;
    }

    /**
     * contains receives the boxed int, so the check compares by value; a null list counts as
     * empty.
     */
    private static boolean containsPosition(List<Integer> list, int position) {
        return list != null && list.contains(position);
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
        }
    }


}
