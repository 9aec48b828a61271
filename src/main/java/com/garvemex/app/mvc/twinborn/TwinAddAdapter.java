/*
 * Shows the layout as a vertical list of rows, each row being its own grid of cells drawn by
 * TwinAddAItemdapter. It holds the same list the activity edits, plus the selected row and cell
 * indices, and passes a cell tap upward as a row position and a cell index.
 */
package com.garvemex.app.mvc.twinborn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.Twinborn2Bean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class TwinAddAdapter extends RecyclerView.Adapter<TwinAddAdapter.VIewHolder> {

    List<Twinborn2Bean> list;

    /**
     * Selected row and cell. Only the row at mainPosition passes itemPosition on to its cell
     * adapter.
     */
    int mainPosition, itemPosition;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public TwinAddAdapter(List<Twinborn2Bean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public VIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VIewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_twin, parent, false));
    }

    /**
     * Redraws every row, so the previous mark is cleared when the new one is set.
     */
    public void setPosition(int position, int p) {
        mainPosition = position;
        itemPosition = p;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VIewHolder holder, int position) {
        // The span count equals the row's cell count, so all cells of a row sit on one line; a row
        // of 3 cells gives 3 spans.
        holder.swipeRecyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.instance, list.get(position).getList().size()));
        TwinAddAItemdapter oneItemAdapter = new TwinAddAItemdapter(list.get(position).getList());
        if (mainPosition == position) {
            oneItemAdapter.setPosition(itemPosition);
        }
        holder.swipeRecyclerView.setAdapter(oneItemAdapter);
        // The tap is forwarded with this row's position. The listener is called without a null
        // check, so it must be set before any cell can be tapped.
        oneItemAdapter.setClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int p) {
                onClickListenerPositionObjectInt.onItemClick("", position, p);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VIewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;

        public VIewHolder(@NonNull View itemView) {
            super(itemView);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
        }
    }
}
