/*
 * Builds the tab row in into(). The bar's image gets the background colour, and a grid adapter
 * draws one tab per item, all in a single row because the span count equals the tab count. Every
 * bound tab shares the selected field: binding compares each position with it, and a tap updates
 * it, redraws all tabs and then calls the listener set through setOnClickListenerPositionInt.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * One-row tab bar (e.g. "近7日 / 近15日 / 近30日"). The bar has the background colour, the selected
 * tab the selected colour; the first tab starts selected. A tap selects the tab and reports its
 * position.
 */
public class SwipeRecyclerViewHead extends RelativeLayout {

    private OnClickListenerPositionInt onClickListenerPositionInt;
    /**
     * Index of the highlighted tab; into does not reset it, so a second call keeps the earlier
     * index.
     */
    private int selected;

    public SwipeRecyclerViewHead(Context context) {
        super(context);
    }

    public SwipeRecyclerViewHead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerViewHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param list          tabs; getK() is the label
     * @param colorBg       colour resource of the bar and the unselected tabs
     * @param colorSelected colour resource of the selected tab
     */
    public void into(List<GeneralData> list, int colorBg, int colorSelected) {
        ((ImageView) findViewById(R.id.img)).setImageResource(colorBg);
        SwipeRecyclerView recyclerView = findViewById(R.id.swipeRecyclerView_head);
        // The list needs at least one tab, since GridLayoutManager rejects a span count of 0.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), list.size()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(getContext()).inflate(R.layout.item_sensor_historicalcurve, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.k))
                        .setText(ResourceTool.resItnToString(list.get(position).getK().toString()));
                ((ImageView) holder.itemView.findViewById(R.id.img))
                        .setImageResource(position == selected ? colorSelected : colorBg);
                holder.itemView.setOnClickListener(v -> {
                    // Read when tapped, not captured at bind time, so a holder rebound to another
                    // position reports where it is now.
                    int p = holder.getAdapterPosition();
                    selected = p;
                    // Rebinding every tab turns the old one back to colorBg and the new one to
                    // colorSelected.
                    notifyDataSetChanged();
                    // Called without a null check, so the listener must be set before the first
                    // tap.
                    onClickListenerPositionInt.onItemClick(p);
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
