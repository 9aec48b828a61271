/*
 * Adapter that shows MineBean rows as name and content pairs. Rows marked as headers get the main
 * colour and bold text.
 */
package com.garvemex.app.group.farmhouse.report;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

/**
 * 肉鸭  录入报表——查看
 */
public class EnteringParticularsAdapter extends RecyclerView.Adapter<EnteringParticularsAdapter.ViewHolder> {


    /**
     * Null until setList runs, and getItemCount reports 0 while it is null.
     */
    List<MineBean> list;

    @Override
    public EnteringParticularsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_entering_particulaars, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        MineBean bean = list.get(position);
        // Content containing title marks a header row, whose title is styled and whose content
        // text is left unset.
        if (bean.getContent() != null && bean.getContent().contains("title")) {
            viewHolder.title.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.colorMain));
            viewHolder.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            viewHolder.title.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.color333));
            viewHolder.content.setText(bean.getContent());
        }

        // getName must be non-null here. Rows named 备注 are styled like headers but also show their
        // content.
        if (bean.getName().equals("备注")) {
            viewHolder.title.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.colorMain));
            viewHolder.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.content.setText(bean.getContent());
        }
        if (bean.getName().contains("平均/目标")){
            ViewGroup.LayoutParams lp = viewHolder.title.getLayoutParams();
            // Fixed title width of 500 pixels for names containing that text.
            lp.width=500;
            viewHolder.title.setLayoutParams(lp);
        }
        viewHolder.title.setText(bean.getName());
        // getColors must return a colour resource id.
        viewHolder.content.setTextColor(viewHolder.content.getContext().getResources().getColor(list.get(position).getColors()));

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<MineBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * A distinct view type per position means a holder is reused only for the same position, so
     * the styling set in onBindViewHolder, which is never reset, does not carry over to other
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title, content;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }
    }
}
