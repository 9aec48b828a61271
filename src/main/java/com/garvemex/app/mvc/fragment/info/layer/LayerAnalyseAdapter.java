/*
 * Backs a two-level menu in which each outer row is a group showing its name, an arrow and a
 * nested list built by LayerAnalyseItemAdapter from the group's children. A group with no children
 * acts as a single entry and reports its position through onClickListenerPosition. A group with
 * children expands or collapses on the arrow. A child tap is reported through
 * onClickListenerPositionObjectInt with the child's content, the group position and the child
 * index. Expansion is kept in each group's flag, so it survives rebinding, and both listeners must
 * be set before the first tap because neither call checks for null.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class LayerAnalyseAdapter extends RecyclerView.Adapter<LayerAnalyseAdapter.ViewHolder> {
    public OnClickListenerPositionInt onClickListenerPosition;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    List<FastBean> listMain;

    public LayerAnalyseAdapter(List<FastBean> listMain) {
        this.listMain = listMain;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.view_iot_farm_content123, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new child adapter is created on every bind, so the nested list always reflects the
        // group's current children.
        LayerAnalyseItemAdapter analyseAdapter = new LayerAnalyseItemAdapter(listMain.get(position).getList());
        analyseAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // position and item are captured at bind time. notifyDataSetChanged in the toggle
                // rebinds every row, which refreshes these captured values.
                onClickListenerPositionObjectInt.onItemClick(listMain.get(position).getList().get(item).getContent(), position, item);
            }
        });
        if (listMain.get(position).getList().size() == 0) {
            // Group without children: the whole row opens directly
            holder.rightImg.setImageResource(R.mipmap.ic_iot_farm_left);
            holder.swipeRecyclerView.setVisibility(View.GONE);
            // Clearing the arrow's listener matters because a recycled holder may still carry the
            // toggle from a group with children.
            holder.rightImg.setOnClickListener(null);
            holder.rightImg.setClickable(false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListenerPosition.onItemClick(position);
                }
            });
        } else {
            // Group with children: the arrow toggles expansion
            holder.itemView.setOnClickListener(null);
            holder.rightImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icon is chosen from the flag before it is flipped. A collapsed group
                    // (false) gets the downward arrow, then the flag becomes true, and the rebind
                    // shows its child list.
                    holder.rightImg.setImageResource(!listMain.get(position).isABoolean() ? R.mipmap.icon_bottom_jt : R.mipmap.ic_iot_farm_left);
                    listMain.get(position).setABoolean(!listMain.get(position).isABoolean());
                    notifyDataSetChanged();
                }
            });
        }
        holder.swipeRecyclerView.setAdapter(analyseAdapter);

        // These shared steps run for both kinds of group and set the arrow and list visibility
        // from the flag, so they take precedence over the values set in the childless branch.
        holder.rightImg.setImageResource(listMain.get(position).isABoolean() ? R.mipmap.icon_bottom_jt : R.mipmap.ic_iot_farm_left);
        holder.swipeRecyclerView.setVisibility(listMain.get(position).isABoolean() ? View.VISIBLE : View.GONE);
        holder.modeName.setText(ResourceTool.resItnToString(listMain.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        // A null group list is treated as empty, giving no rows.
        return listMain == null ? 0 : listMain.size();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView modeName;
        ImageView rightImg;
        SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            modeName = (TextView) itemView.findViewById(R.id.modeName);
            rightImg = (ImageView) itemView.findViewById(R.id.rightImg);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            // Each nested list gets its own vertical LinearLayoutManager once per holder, so
            // rebinding only swaps the adapter.
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
