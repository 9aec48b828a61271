/*
 * Shows one row per fan entry, each either an animated icon (relay or transducer reading) or a
 * separate gate-style layout. getItemViewType must run first for a position, because it stores
 * that position's kind in the shared type field. onCreateViewHolder, the ViewHolder constructor
 * and onBindViewHolder all read that field. Binding reads status strings from dataBean1 and
 * matches them against the lists passed to setAll, so both must be set before rows of kind 1 or 2
 * bind.
 */
package com.garvemex.app.group.farmhouse.environment;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FanType1Bean;
import com.garvemex.app.global.bean.FarmhouseParticularsBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.garvemex.app.global.utitls.ImgUtils;

import java.util.List;

public class FanTypeItemItemAdapter extends RecyclerView.Adapter<FanTypeItemItemAdapter.ViewHolder> {

    /**
     * Each entry's getType selects the data source (1 relay, 2 transducer, 3 hidden or gate) and
     * getValue is a 1-based slot into the matching status string.
     */
    List<FanType1Bean.Data> list;
    ParticularsBean.DataBean dataBean1;
    /**
     * Animation frame resources for the row currently being bound; replaced on every bind.
     */
    int[] icon = new int[]{};
    // 视图类型，1表示普通条目，3表示使用 item_view_men 布局的条目
    int type;

    /**
     * Dictionary entries whose getDictValue is compared with field 0 of a status entry; the
     * matching getDictLabel picks the icon set.
     */
    List<TysRelayTypeBean.DataBean> analogQuantityList;
    List<TysRelayTypeBean.DataBean> relayIconList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        int layoutId;
        switch (type) {
            default:
                layoutId = R.layout.item_view_fan; // 普通条目的布局资源ID
                break;
            case 3:
                layoutId = R.layout.item_view_men;
                break;
        }

        // type was just set by getItemViewType for this same position, so the layout matches the
        // item being created.
        if (type == 1) {
            view = LayoutInflater.from(BaseApplication.instance).inflate(layoutId, parent, false);
            return new ViewHolder(view);
        } else if (type == 3) {
            view = LayoutInflater.from(BaseApplication.instance).inflate(layoutId, parent, false);
            return new ViewHolder(view);
        } else {
            return null;
        }


    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only kind 1 rows are filled in; a kind 3 row shows its inflated layout unchanged.
        if (type == 1) {
            // Cleared so a row with no matching dictionary entry does not replay the previous
            // row's frames.
            icon = new int[]{};

            FarmhouseParticularsBean.DataBean.EnvDataBean.TransducerInfoBean transducerInfo;

            String s = list.get(position).getName();
            int n = list.get(position).getValue();
            int t = list.get(position).getType();

            switch (t) {
                case 1:
                    if (dataBean1.getEnvData().getRelayInfo() != null) {
                        if (dataBean1.getEnvData().getRelayInfo().getRelayStatus() != null) {
                            // The status is a comma-separated list whose entries are split on ':'.
                            // Field 0 is matched with getDictValue and field 2 is passed to
                            // ImgUtils.getList. Example: value 2 reads split[1], which the length
                            // check allows once there are at least two entries.
                            String[] split = dataBean1.getEnvData().getRelayInfo().getRelayStatus().split(",");
                            if (split.length > (n - 1)) {
                                if (relayIconList != null) {
                                    // Every entry is checked, so when several match, the last one
                                    // decides the icon.
                                    for (TysRelayTypeBean.DataBean datum : relayIconList) {
                                        if (datum.getDictValue().equals(split[n - 1].split(":")[0])) {
                                            icon = ImgUtils.getList(datum.getDictLabel(), split[n - 1].split(":")[2]);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    break;

                case 2:
                    transducerInfo = dataBean1.getEnvData().getTransducerInfo();
                    String a = "";
                    if (transducerInfo != null) {
                        if (dataBean1.getEnvData().getTransducerInfo().getTransducerStatus() != null) {
                            String[] split = dataBean1.getEnvData().getTransducerInfo().getTransducerStatus().split(",");
                            if (split.length > (n - 1)) {
                                if (analogQuantityList != null) {
                                    for (TysRelayTypeBean.DataBean datum : analogQuantityList) {
                                        if (datum.getDictValue().equals(split[n - 1].split(":")[0])) {
                                            icon = ImgUtils.getList(datum.getDictLabel(), split[n - 1].split(":")[2]);
                                            // Field 2 of the entry is also shown as a percentage,
                                            // e.g. "45" becomes "45%"; the title keeps its old
                                            // text when nothing matched.
                                            a = split[n - 1].split(":")[2];
                                        }
                                    }

                                }
                            }
                        }
                    }


                    if (!TextUtils.isEmpty(a)) {
                        holder.title.setText(a+"%");
                    }

                    break;

                // Type 3 reaches this point only when its value is not 1, because getItemViewType
                // sends type 3 with value 1 to the other layout. These rows are hidden entirely.
                case 3:
                    holder.title.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    break;
            }

            // Each frame is shown for 200 ms in an endless loop. With no frames the image view
            // keeps its previous drawable.
            AnimationDrawable animationDrawable1 = new AnimationDrawable();
            animationDrawable1.setOneShot(false); // 循环播放
            if (icon.length > 0) {
                for (int iconRes : icon) {
                    Drawable frame = ContextCompat.getDrawable(holder.itemView.getContext(), iconRes);
                    animationDrawable1.addFrame(frame, 200); // 设置每一帧的持续时间（毫秒）
                }
                holder.imageView.setImageDrawable(animationDrawable1);
                animationDrawable1.start();
            }

        }

    }

    @Override
    public int getItemViewType(int position) {
        int t = list.get(position).getType();
        int n = list.get(position).getValue();
        // Side effect: this records the kind that the following create and bind calls for this
        // position depend on.
        if (t == 3 && n == 1) {
            type = 3;
        } else {
            type = 1;
        }
        // Returning the position gives every position its own view type, so a holder is only
        // reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<FanType1Bean.Data> dataList) {
        this.list = dataList;
        notifyDataSetChanged();
    }

    /**
     * Must be set before any kind 1 or 2 row binds, since its env data is read without a null
     * check.
     */
    public void setDataBean1(ParticularsBean.DataBean dataBean1) {
        this.dataBean1 = dataBean1;
    }

    public void setAll(List<TysRelayTypeBean.DataBean> analogQuantityList, List<TysRelayTypeBean.DataBean> relayIconList) {
        this.analogQuantityList = analogQuantityList;
        this.relayIconList = relayIconList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, content;
        private ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            // Kind 3 layouts get no view lookups, so their fields stay null; binding never touches
            // them.
            if (type == 1) {
                title = view.findViewById(R.id.title);
                content = view.findViewById(R.id.content);
                imageView = view.findViewById(R.id.img_bg);

            }


        }
    }
}
