/*
 * Shows GeneralData labels as a single-selection row of cards, and can optionally size each card
 * to fit its text. Selection works like a radio group: isPosition marks the highlighted row, and a
 * tap or setPosition changes it and redraws every row. Once setDynamicItemWidth has been called,
 * every bind measures the label and sets the card width, clamped to the given bounds. Before that
 * call, cards keep the width from the layout. The click listener is called without a null check,
 * so it has to be set before the first tap.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

/*
 * 设置 - 硬件 - 头部
 * */
public class IotSettingAdapter extends RecyclerView.Adapter<IotSettingAdapter.ViewHolder> {

    List<GeneralData> list;
    /**
     * Defaults to 0, so the first row starts out highlighted.
     */
    private int isPosition;
    /**
     * Stays false until setDynamicItemWidth is called, and nothing in this class turns it off
     * again.
     */
    private boolean dynamicItemWidth;
    private int minItemWidth;
    private int maxItemWidth;
    /**
     * Pixel padding added to the measured text width, read from the size_20 dimension.
     */
    private int itemHorizontalPadding;

    @Override
    public IotSettingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_iot_setting, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralData data = this.list.get(position);
        // A null K shows an empty label, which also measures as zero width.
        String title = data.getK() == null ? "" : data.getK().toString();
        holder.content.setText(title);
        applyItemWidth(holder, title);

        // Both branches set both colours, so a recycled holder never keeps the old highlight.
        if (isPosition == position) {
            holder.content.setTextColor(DateUtils.getColor(R.color.white));
            holder.imgBg.setBackgroundResource(R.color.colorMain);
        } else {
            holder.content.setTextColor(DateUtils.getColor(R.color.color333));
            holder.imgBg.setBackgroundResource(R.color.white);
        }

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Selection is updated and a redraw is requested before the listener runs, so the
                // listener sees the new selection.
                isPosition = position;
                notifyDataSetChanged();
                onClickListenerPositionInt.onItemClick(position);
            }
        });

    }

    /**
     * Sizes the card to the label: the text width is rounded up, the padding is added, and the
     * result is clamped between the min and max bounds. With min 100, max 300 and padding 40, a
     * text width of 75.2 gives 76 + 40 = 116, a text width of 290 gives 300, and a text width of
     * 20 gives 100.
     */
    private void applyItemWidth(@NonNull ViewHolder holder, String title) {
        if (!dynamicItemWidth) {
            return;
        }

        int measuredTextWidth = (int) Math.ceil(holder.content.getPaint().measureText(title));
        int targetWidth = Math.max(minItemWidth, Math.min(maxItemWidth, measuredTextWidth + itemHorizontalPadding));
        ViewGroup.LayoutParams params = holder.cardView.getLayoutParams();
        // setLayoutParams requests a new layout, so it is only called when a recycled card's width
        // actually differs.
        if (params.width != targetWidth) {
            params.width = targetWidth;
            holder.cardView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return this.list != null ? this.list.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPosition(int isPosition) {
        this.isPosition = isPosition;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDynamicItemWidth(int minItemWidth, int maxItemWidth) {
        this.dynamicItemWidth = true;
        this.minItemWidth = Math.max(0, minItemWidth);
        this.maxItemWidth = Math.max(this.minItemWidth, maxItemWidth);
        this.itemHorizontalPadding = BaseApplication.instance.getResources().getDimensionPixelSize(R.dimen.size_20);
        notifyDataSetChanged();
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView;
        private TextView content;
        private ImageView imgBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            content = itemView.findViewById(R.id.content);
            imgBg = itemView.findViewById(R.id.imgBg);
        }
    }
}
