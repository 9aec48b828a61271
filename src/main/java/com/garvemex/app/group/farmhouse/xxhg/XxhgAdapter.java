/*
 * Binds each MineBean to an item_xxhg row: an image from getImg(), the name as the type title, and
 * the content text. When the content is null or empty, the row shows EnumUtils.ELIDE's string
 * instead.
 */
package com.garvemex.app.group.farmhouse.xxhg;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.envm.EnumUtils;

import java.util.List;

public class XxhgAdapter extends RecyclerView.Adapter<XxhgAdapter.ViewHolder> {
    private List<MineBean> list;

    XxhgAdapter(List<MineBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_xxhg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getImg() is used directly as a drawable resource id, so it must name an existing
        // resource.
        holder.img.setImageResource(list.get(position).getImg());
        if (TextUtils.isEmpty(list.get(position).getContent())) {
            holder.content.setText(EnumUtils.ELIDE.getString());
        } else {
            holder.content.setText(list.get(position).getContent());
        }
        holder.typeTitle.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // There is no null check here, unlike JdqAdapter, so the list passed to the constructor
        // must be non-null.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView typeTitle, content;
        private ImageView img;

        public ViewHolder(View view) {
            super(view);
            typeTitle = view.findViewById(R.id.typeTitle);
            img = view.findViewById(R.id.img);
            content = view.findViewById(R.id.content);
        }
    }
}
