/*
 * Binds a list of batch records into cards, each showing the poster's avatar, nickname, remark,
 * posting time, a three-column grid of its photos and an optional tag line. The photo paths are
 * split on commas into a nested PhotoListItemAdapter that each view holder creates once. Taps
 * reported by that nested adapter are passed on to the outer listener together with the card's
 * position.
 */
package com.garvemex.app.group.photo;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.ListByBatchBean;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.global.utitls.GlideUtitls;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.ViewHolder> implements Serializable {

    List<ListByBatchBean.Data> list;
    public OnClickListenerPosition onClickListenerPosition;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_photo_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListByBatchBean.Data data = list.get(position);
        // The avatar is loaded only when a url is present.
        if (!TextUtils.isEmpty(data.getAvatar())) {
            GlideUtitls.setGlide(data.getAvatar(), holder.avatar, true);
        }

        // Comma-separated paths become the grid's list, and a null or empty value gives an empty
        // grid. String.split drops trailing empty pieces but keeps inner ones, so "a,,b" yields
        // [a, "", b].
        String pic = data.getPaths();
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(pic)) {
            if (pic.contains(",")) {
                urls = Stream.of(pic.split(",")).collect(Collectors.toList());
            } else {
                urls.add(pic);
            }
        }
        holder.photoAdapter.setData(urls);
        holder.title.setText(data.getNickName());
        holder.content.setText(data.getRemark());
        holder.time.setText("发布时间:" + DateUtils.getUpdateTime(data.getCreateTime()));
        // Joins batch id, house name and name with "-", skipping empty parts; e.g. batch "B1",
        // house "H2" and no name give "B1-H2". When all three are empty, the tag card is hidden.
        String dailyTitle = "";
        if (!TextUtils.isEmpty(data.getBatchId())) {
            dailyTitle = data.getBatchId();
        }
        if (!TextUtils.isEmpty(data.getHouseName())) {
            if (dailyTitle.equals("")) {
                dailyTitle = data.getHouseName();
            } else {
                dailyTitle = dailyTitle + "-" + data.getHouseName();
            }
        }
        if (!TextUtils.isEmpty(data.getName())) {
            if (dailyTitle.equals("")) {
                dailyTitle = data.getName();
            } else {
                dailyTitle = dailyTitle + "-" + data.getName();
            }
        }

        if (TextUtils.isEmpty(dailyTitle)) {
            holder.daily.setVisibility(View.GONE);
        } else {
            holder.daily.setVisibility(View.VISIBLE);
            // sys_org and rec_broiler_day use different color resources, and rec_broiler_day also
            // puts 日报 before the text; any other type uses the rec_broiler_day color without that
            // prefix.
            switch (data.getRecType()) {
                case "sys_org":
                    holder.img_color.setImageResource(R.color.color8cbb19);
                    holder.dailyContent.setText(dailyTitle);
                    break;
                case "rec_broiler_day":
                    holder.img_color.setImageResource(R.color.c0088ff);
                    holder.dailyContent.setText("日报" + dailyTitle);
                    break;
                default:
                    holder.img_color.setImageResource(R.color.c0088ff);
                    holder.dailyContent.setText(dailyTitle);
                    break;
            }
        }

        // position is captured at bind time and sent along with the nested type. The outer
        // listener is called without a null check, so it must be set before any tap. The
        // two-argument callback is ignored.
        holder.photoAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {
                onClickListenerPosition.onItemClick(position, type);
            }

            @Override
            public void onItemClick(int type, int i) {

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the given list itself and redraws every row.
     */
    public void setData(List<ListByBatchBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView content;
        private TextView time;
        private CardView daily;
        private ImageView avatar;
        private TextView dailyContent;
        private ImageView img_color;
        PhotoListItemAdapter photoAdapter;

        /**
         * The grid and its adapter are built once per holder, so each bind only swaps the data.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            SwipeRecyclerView swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            // 创建布局管理器
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
            swipeRecyclerView.setLayoutManager(layoutManager);
            photoAdapter = new PhotoListItemAdapter();
            swipeRecyclerView.setAdapter(photoAdapter);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
            daily = itemView.findViewById(R.id.daily);
            avatar = itemView.findViewById(R.id.avatar);
            dailyContent = itemView.findViewById(R.id.dailyContent);
            img_color = itemView.findViewById(R.id.img_color);
        }

    }
}
