package com.garvemex.app.mine.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.mvc.fragment.mine.userinfo.SetBean;
import com.garvemex.app.global.utitls.GlideUtitls;

import java.util.List;

/**
 * Grid adapter for head images. Only the item at isPosition shows the imgBg overlay and has its
 * flag set true.
 */
public class DefaultHeadAdapter  extends RecyclerView.Adapter<DefaultHeadAdapter.ViewHolder> {

    List<SetBean.Data> list;
    private int isPosition;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private ImageView imgBg;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            imgBg = (ImageView) itemView.findViewById(R.id.imgBg);
        }
    }

    /**
     * 创建带有布局的ViewHolder
     * @param parent   即RecyclerView
     */
    @Override
    public DefaultHeadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DefaultHeadAdapter.ViewHolder holder = new DefaultHeadAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_head, parent,false));
        return  holder;
    }

    @Override
    public void onBindViewHolder(final DefaultHeadAdapter.ViewHolder holder, final int position) {

        GlideUtitls.setGlide(list.get(position).getImg(), holder.img,true);

        // The flag is written into the list entry during binding and when a row is tapped. The
        // fragment reads these flags on save.
        if(isPosition == position){
            holder.imgBg.setVisibility(View.VISIBLE);
            list.get(position).setaBoolean(true);
        }else{
            holder.imgBg.setVisibility(View.GONE);
            list.get(position).setaBoolean(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear the old selection's flag in the list even if its row is off screen, then
                // rebind both rows. isPosition starts at 0, so the first item is selected until a tap.
                if (isPosition < list.size()) {
                    list.get(isPosition).setaBoolean(false);
                }
                notifyItemChanged(isPosition);
                isPosition = position;
                list.get(isPosition).setaBoolean(true);
                notifyItemChanged(isPosition);
            }
        });

    }

    @Override
    public int getItemCount() {
        // No rows before setData is called.
        return list == null? 0:list.size();
    }


    public void setData(List<SetBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
