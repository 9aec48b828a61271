/*
 * Shows a list of MineBean records as striped table rows with four text columns: name, content,
 * dictionary label and percentage. The list is supplied through setList, which redraws all rows,
 * and a null list shows no rows.
 */
package com.garvemex.app.group.breed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class BreedAdapter extends RecyclerView.Adapter<BreedAdapter.ViweHolder> {


    public class ViweHolder extends RecyclerView.ViewHolder {


        private TextView name1, name2, name3, name4;
        LinearLayout line;

        public ViweHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line);
            name1 = (TextView) itemView.findViewById(R.id.name1);
            name2 = (TextView) itemView.findViewById(R.id.name2);
            name3 = (TextView) itemView.findViewById(R.id.name3);
            name4 = (TextView) itemView.findViewById(R.id.name4);

        }
    }

    List<MineBean> list;

    @Override
    public ViweHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BreedAdapter.ViweHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_breed, parent, false));
    }

    @Override
    public void onBindViewHolder(ViweHolder holder, final int position) {


        // Even rows get white and odd rows get login_bg, the same striping as the assist table.
        if (position % 2 == 0) {
            holder.line.setBackgroundResource(R.color.white);
        } else {
            holder.line.setBackgroundResource(R.color.login_bg);
        }

        holder.name1.setText(list.get(position).getName());
        holder.name2.setText(list.get(position).getContent());
        holder.name3.setText(list.get(position).getDictLabel());
        // Percentage is shown exactly as the bean returns it, with no formatting here.
        holder.name4.setText(list.get(position).getPercentage());

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setList is called.
        return list == null ? 0 : list.size();
    }


    public void setList(List<MineBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
