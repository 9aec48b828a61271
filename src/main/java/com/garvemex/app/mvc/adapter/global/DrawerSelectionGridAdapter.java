/*
 * Builds single-choice rows entirely in code: a round indicator and a label of up to two lines in
 * a horizontal LinearLayout. Every row's colours and drawables come from one stored index,
 * selectedPosition, which starts at a sentinel that matches no row. A tap stores that row's index,
 * redraws all rows so the earlier choice loses its highlight, then tells the optional listener.
 * setData copies the given entries into the adapter's own list, so later changes to the caller's
 * list show only after the next setData.
 */
package com.garvemex.app.mvc.adapter.global;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.ArrayList;
import java.util.List;

public class DrawerSelectionGridAdapter extends RecyclerView.Adapter<DrawerSelectionGridAdapter.SelectionViewHolder> {

    /**
     * Negative, so it never equals a bound position and no row is drawn as selected.
     */
    public static final int NO_SELECTION_POSITION = -2014;

    private final List<GeneralData> data = new ArrayList<>();
    private final Context context;
    private OnClickListenerPositionInt onClickListenerPositionInt;
    private int selectedPosition = NO_SELECTION_POSITION;

    public DrawerSelectionGridAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public SelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout container = new LinearLayout(parent.getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        container.setPadding(dp(14), dp(12), dp(14), dp(12));
        container.setMinimumHeight(dp(52));
        // Must be RecyclerView.LayoutParams, because onBindViewHolder casts the row's params to
        // that type to set margins.
        container.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));

        View indicatorView = new View(parent.getContext());
        LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(dp(18), dp(18));
        indicatorView.setLayoutParams(indicatorParams);
        container.addView(indicatorView);

        AppCompatTextView contentView = new AppCompatTextView(parent.getContext());
        // Width 0 with weight 1 lets the label take all the width left after the indicator and its
        // 10dp left margin.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f);
        contentParams.leftMargin = dp(10);
        contentView.setLayoutParams(contentParams);
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        // Long labels stop at two lines and end with an ellipsis.
        contentView.setMaxLines(2);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        contentView.setLineSpacing(0f, 1.1f);
        container.addView(contentView);

        return new SelectionViewHolder(container, indicatorView, contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectionViewHolder holder, int position) {
        GeneralData bean = data.get(position);
        boolean selected = selectedPosition == position;

        // A null value shows as an empty label; any other value shows its toString.
        holder.contentView.setText(bean.getV() == null ? "" : bean.getV().toString());
        holder.contentView.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorMain : R.color.color333));
        // Start from the regular variant so a recycled bold view returns to normal weight
        holder.contentView.setTypeface(Typeface.create(holder.contentView.getTypeface(), Typeface.NORMAL),
                selected ? Typeface.BOLD : Typeface.NORMAL);

        // Fresh drawables are made for each bind, so no two rows share one drawable instance.
        holder.itemView.setBackground(createBackground(selected));
        holder.indicatorView.setBackground(createIndicatorDrawable(selected));

        // Margins are set on every bind, giving 4dp on each side and 10dp below each row.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setMargins(dp(4), 0, dp(4), dp(10));
        holder.itemView.setLayoutParams(layoutParams);
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Storing the index before notifyDataSetChanged means the rebind redraws both the
                // newly chosen row and the row chosen before it.
                selectedPosition = position;
                notifyDataSetChanged();
                if (onClickListenerPositionInt != null) {
                    onClickListenerPositionInt.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null list clears the adapter instead of failing.
     */
    public void setData(List<GeneralData> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; nothing is redrawn until the next notify, for example the one in
     * setData.
     */
    public void setPosition(int isPosition) {
        this.selectedPosition = isPosition;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    /**
     * Selected rows get a colorBgF8 fill with a 2dp colorMain border; other rows get a white fill
     * with a 1dp color80ACD5 border, both with 14dp corners.
     */
    private GradientDrawable createBackground(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(14));
        drawable.setColor(ContextCompat.getColor(context, selected ? R.color.colorBgF8 : R.color.white));
        drawable.setStroke(dp(selected ? 2 : 1),
                ContextCompat.getColor(context, selected ? R.color.colorMain : R.color.color80ACD5));
        return drawable;
    }

    /**
     * Unselected rows get a white ring only. Selected rows add a colorMain dot inset 4dp on each
     * side, which leaves a 10dp dot inside the 18dp indicator.
     */
    private LayerDrawable createIndicatorDrawable(boolean selected) {
        GradientDrawable ringDrawable = new GradientDrawable();
        ringDrawable.setShape(GradientDrawable.OVAL);
        ringDrawable.setColor(ContextCompat.getColor(context, R.color.white));
        ringDrawable.setStroke(dp(1), ContextCompat.getColor(context, selected ? R.color.colorMain : R.color.color80ACD5));
        if (!selected) {
            return new LayerDrawable(new GradientDrawable[]{ringDrawable});
        }
        GradientDrawable dotDrawable = new GradientDrawable();
        dotDrawable.setShape(GradientDrawable.OVAL);
        dotDrawable.setColor(ContextCompat.getColor(context, R.color.colorMain));
        LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{ringDrawable, dotDrawable});
        layerDrawable.setLayerInset(1, dp(4), dp(4), dp(4), dp(4));
        return layerDrawable;
    }

    /**
     * Multiplies by the display density and truncates toward zero: at density 1.5, dp(14) gives 21
     * px and dp(1) gives 1.5, cut to 1 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Holds the views built in onCreateViewHolder directly, since they carry no ids that could be
     * found with findViewById.
     */
    class SelectionViewHolder extends RecyclerView.ViewHolder {
        private final View indicatorView;
        private final TextView contentView;

        SelectionViewHolder(View itemView, View indicatorView, TextView contentView) {
            super(itemView);
            this.indicatorView = indicatorView;
            this.contentView = contentView;
        }
    }
}
