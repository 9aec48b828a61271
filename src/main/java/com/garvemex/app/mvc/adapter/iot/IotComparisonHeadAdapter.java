/*
 * Draws a row of selectable text headers, highlighting the one at isPosition. The selected title
 * uses colorMain with a colorMain xian background, and the others use color333 with colorBg.
 * Indices listed through intoIndexNex are grayed with color999 and ignore taps. A tap on any other
 * header calls the position listener, moves the selection there and redraws every header.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class IotComparisonHeadAdapter extends RecyclerView.Adapter<IotComparisonHeadAdapter.ViewHolder> {
    List<String> list;
    List<Integer> indexList;
    /**
     * The highlighted index, starting at 0. setIsPosition changes it without invoking the
     * listener.
     */
    private int isPosition = 0;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_iot_comparison_head, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(list.get(position));
        holder.title.setTextColor(position == isPosition ? ResourceTool.resColor(R.color.colorMain) : ResourceTool.resColor(R.color.color333));
        holder.xian.setBackgroundResource(position == isPosition ? R.color.colorMain : R.color.colorBg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null indexList leaves every header clickable. The listener runs before
                // isPosition is updated, so during the callback the old selection is still
                // current.
                if (indexList == null || !indexList.contains(position)) {
                    onClickListenerPositionInt.onItemClick(position);
                    isPosition = position;
                    notifyDataSetChanged();
                }
            }
        });
        // This runs after the selection color is set, so a disabled header shows color999 even
        // when it is the selected one.
        if (indexList != null && indexList.contains(position)) {
            holder.title.setTextColor(ResourceTool.resColor(R.color.color999));
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives 0 headers until setData is called.
        return list != null ? list.size() : 0;
    }

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
        notifyDataSetChanged();
    }

    /**
     * Replaces the set of disabled indices and redraws every header so the gray color and click
     * blocking take effect.
     */
    public void intoIndexNex(List<Integer> indexList) {
        this.indexList = indexList;
        notifyDataSetChanged();
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, xian;


        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            xian = (TextView) itemView.findViewById(R.id.xian);
        }

    }

}
