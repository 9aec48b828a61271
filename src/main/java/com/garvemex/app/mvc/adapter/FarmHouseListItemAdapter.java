/*
 * Binds each FastBean's title and name to two text views, using DateUtils.getContent for the text.
 * It colours cells whose index appears in the warning list. Colours come from three static
 * helpers. Only the title colour depends on the warning flag, switching from colorMain to red. The
 * background stays transparent and the name text stays color666 in both states.
 */
package com.garvemex.app.mvc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class FarmHouseListItemAdapter extends RecyclerView.Adapter<FarmHouseListItemAdapter.ViewHolder> {

    List<FastBean> list;
    /**
     * Starts empty rather than null, so contains works even if setWarningPositions is never
     * called.
     */
    private List<Integer> warningPositions = new ArrayList<>();

    @NonNull
    @Override
    public FarmHouseListItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_farm_house_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FarmHouseListItemAdapter.ViewHolder holder, int position) {
        FastBean item = list.get(position);
        // The int position is boxed to Integer for the lookup, so it matches the indexes stored by
        // setWarningPositions.
        boolean hasWarning = warningPositions.contains(position);

        holder.name.setText(DateUtils.getContent(item.getName()));
        holder.title.setText(DateUtils.getContent(item.getTitle()));
        // All three colours are set on every bind, in both states, so a recycled cell does not
        // keep red from an earlier warning.
        holder.itemView.setBackgroundColor(
                ContextCompat.getColor(holder.itemView.getContext(), getBackgroundColorRes(hasWarning)));
        holder.name.setTextColor(
                ContextCompat.getColor(holder.itemView.getContext(), getNameTextColorRes(hasWarning)));
        holder.title.setTextColor(
                ContextCompat.getColor(holder.itemView.getContext(), getTitleTextColorRes(hasWarning)));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<FastBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setWarningPositions(List<Integer> warningPositions) {
        // Copies the given list and turns null into an empty list, so later changes by the caller
        // have no effect. It does not notify, so it should come before setData or a refresh.
        this.warningPositions = warningPositions == null ? new ArrayList<>() : new ArrayList<>(warningPositions);
    }

    /**
     * Returns transparent in both states.
     */
    public static @ColorRes int getBackgroundColorRes(boolean hasWarning) {
        return android.R.color.transparent;
    }

    public static @ColorRes int getNameTextColorRes(boolean hasWarning) {
        return R.color.color666;
    }

    /**
     * Red for a flagged cell, colorMain otherwise.
     */
    public static @ColorRes int getTitleTextColorRes(boolean hasWarning) {
        return hasWarning ? R.color.red : R.color.colorMain;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            name = itemView.findViewById(R.id.name);
        }
    }
}
