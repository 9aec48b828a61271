/*
 * Binds a list of Fast entries into a RecyclerView of item_group_fast80 cells, each showing the
 * entry's image and its name resolved through ResourceTool. A tap on a cell, filtered by
 * NoDoubleClickListener, is passed as the adapter position to the OnClickListenerPositionInt set
 * through setOnClickListenerPosition. The list is kept by reference, so changes to it appear only
 * after a notify call on the adapter.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class ViewInfoFarmChickenFooter80Adapter extends RecyclerView.Adapter<ViewInfoFarmChickenFooter80Adapter.ViewHolder> {
    List<Fast> list;
    public OnClickListenerPositionInt onClickListenerPosition;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application context from BaseApplication.instance rather than the
        // parent's context; passing false lets the parent supply only the layout parameters.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_group_fast80, parent, false));
    }

    public ViewInfoFarmChickenFooter80Adapter(List<Fast> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Fast data = list.get(position);
        holder.img.setImageResource(data.getImg());
        holder.name.setText(getFastDisplayName(data));

        //设置点击事件
        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The listener is called with no null check, so setOnClickListenerPosition must
                // run before the first tap; the position is the one captured when the cell was
                // bound.
                onClickListenerPosition.onItemClick(position);
            }
        };
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //使用ResourceTool工具类返回名称
    private String getFastDisplayName(Fast fast) {
       return ResourceTool.resItnToString(fast.getName());
    }

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);

        }
    }
}
