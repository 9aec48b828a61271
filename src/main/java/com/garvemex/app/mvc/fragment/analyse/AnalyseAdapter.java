/*
 * Builds a two-level list: each outer row holds its own SwipeRecyclerView, fed by an
 * AnalyseItemAdapter over that FastBean's inner list. A tap on an inner row goes out through one
 * OnClickListenerPositionObjectInt, with the inner item's content, the outer position and the
 * inner index. The owner must call setOnClickListenerPositionObjectInt before any tap, because the
 * forwarding code calls the listener directly.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class AnalyseAdapter extends RecyclerView.Adapter<AnalyseAdapter.ViewHolder> {
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    List<FastBean> listMain;

    public AnalyseAdapter(List<FastBean> listMain) {
        this.listMain = listMain;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_analyse1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new inner adapter is built on every bind, so a recycled holder always shows the
        // current row's items and never stale ones.
        AnalyseItemAdapter adapter = new AnalyseItemAdapter(listMain.get(position).getList());
        adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // The position is the outer index captured at bind time; for example, tapping
                // inner item 2 of outer row 1 sends listMain.get(1).getList().get(2).getContent()
                // with 1 and 2.
                onClickListenerPositionObjectInt.onItemClick(listMain.get(position).getList().get(item).getContent(), position, item);
            }
        });
        holder.swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return listMain == null ? 0 : listMain.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            // The layout manager is set once, when the holder is created, so each bind only swaps
            // the adapter.
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }
}
