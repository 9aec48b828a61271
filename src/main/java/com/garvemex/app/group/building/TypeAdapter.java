/*
 * Shows selectable MineBean options in a RecyclerView, with one selected position highlighted. The
 * highlighted row uses colorMain as its background, the item's img icon and white text. The other
 * rows use colorE8EFF5, the item's colors icon and colorMain text. A tap on an item whose status
 * is not 1 reports its position to the callback and moves the highlight there, while a tap on a
 * status 1 item only shows a toast.
 */
package com.garvemex.app.group.building;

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
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {
    List<MineBean> list;
    /**
     * This is the zero-based index of the highlighted row, and a value outside 0..size-1
     * highlights nothing.
     */
    private int selectedPosition;//选中的位置

    public TypeAdapter(List<MineBean> list, int grade) {
        this.list = list;
        // grade is one-based: grade 1 selects row 0 and grade 3 selects row 2.
        selectedPosition = grade - 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_type1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeAdapter.ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());

        if (selectedPosition == position) {
            holder.img_bg.setImageResource(R.color.colorMain);
            holder.image.setImageResource(list.get(position).getImg());
            holder.name.setTextColor(holder.image.getContext().getResources().getColor(R.color.white));
        } else {
            holder.img_bg.setImageResource(R.color.colorE8EFF5);
            holder.image.setImageResource(list.get(position).getColors());
            holder.name.setTextColor(holder.image.getContext().getResources().getColor(R.color.colorMain));
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old and new rows are both refreshed so only one row stays highlighted. The
                // callback runs before selectedPosition changes, so it still sees the old
                // selection.
                if (list.get(position).getStatus() != 1) {//1为加热中
                    onClickListenerPosition.onItemClick(position);
                    notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                } else {
                    ToastUtils.showToast("加热中请稍等");
                }
            }
        });
    }

    /**
     * Takes a zero-based index as is, without the constructor's grade minus one shift. It triggers
     * no refresh, so rows show the new selection only when they are bound again.
     */
    public void setType(int type) {
        selectedPosition = type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_bg, image;
        private TextView name;
        private CardView cardView;

        public ViewHolder(@NonNull View view) {
            super(view);

            img_bg = view.findViewById(R.id.img_bg);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            cardView = view.findViewById(R.id.cardView);
        }
    }

    //    创建回调接口
    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition mOI) {
        this.onClickListenerPosition = mOI;
    }
}
