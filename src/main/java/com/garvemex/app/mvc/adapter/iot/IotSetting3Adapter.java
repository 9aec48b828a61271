/*
 * Shows GeneralData labels as a single-selection list. The row at isPosition gets white text on
 * colorMain, and every other row gets color333 text on white. The selection changes either through
 * a tap or through setPosition, and both redraw all rows. A tap also forwards the position to a
 * listener, which has to be set before the first tap.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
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

/*
* 设置 - 阈值 - 时间段
* */
public class IotSetting3Adapter extends RecyclerView.Adapter<IotSetting3Adapter.ViewHolder> {

    List<GeneralData> list;
    /**
     * Defaults to 0, so the first row starts out selected. If it is at or past the end of the
     * list, no row is highlighted.
     */
    private int isPosition;

    @Override
    public IotSetting3Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_iot_setting3, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralData data = this.list.get(position);

        // Both branches set both the text and background colours, so a recycled holder never keeps
        // the old highlight.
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
                // The highlight is updated and a redraw is requested before the listener runs, so
                // the listener can rely on isPosition already holding the tapped row.
                isPosition = position;
                notifyDataSetChanged();
                onClickListenerPositionInt.onItemClick(position);
            }
        });

        // K is converted with toString with no null check, so every entry needs a K value.
        holder.content.setText(data.getK().toString());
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

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView content;
        private ImageView imgBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            imgBg = itemView.findViewById(R.id.imgBg);
        }
    }
}
