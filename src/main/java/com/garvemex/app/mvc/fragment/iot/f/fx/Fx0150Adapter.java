/*
 * Shows one row per ParaV2FunRotaryConfig in the item_fx_0150 layout, with the row's sub id and a
 * state icon. When fanState is false the icon is always ic_kaiguankai_hs3. When it is true,
 * rotaryFlag chooses between ic_kaiguankai_hs and ic_kaiguankai_hs2.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ParaV2FunRotaryConfig;
import com.garvemex.app.global.envm.BigDecimalUtil;

import java.util.List;

public class Fx0150Adapter extends RecyclerView.Adapter<Fx0150Adapter.ViewHolder> {
    List<ParaV2FunRotaryConfig> list;

    public void setVersion(String version) {
        this.version = version;
    }

    String version;

    public Fx0150Adapter(List<ParaV2FunRotaryConfig> list) {
        this.list = list;
    }

    public class ViewHolderContent extends ViewHolder {
        private ImageView flag;
        TextView id;

        public ViewHolderContent(View view) {
            super(view);
            id = view.findViewById(R.id.id);
            flag = view.findViewById(R.id.flag);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ViewHolder holder;
        view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_fx_0150, parent, false);
        holder = new ViewHolderContent(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
        // The sub id is formatted through BigDecimalUtil.stripTrailingZeros before it is shown.
        viewHolderContent.id.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getSubId()));
        // fanState is checked first, so rotaryFlag affects the icon only while fanState is true.
        if (list.get(position).isFanState()) {
            viewHolderContent.flag.setImageResource(list.get(position).isRotaryFlag() ? R.drawable.ic_kaiguankai_hs : R.drawable.ic_kaiguankai_hs2);
        } else {
            viewHolderContent.flag.setImageResource(R.drawable.ic_kaiguankai_hs3);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. onCreateViewHolder ignores the
        // type and always builds a ViewHolderContent.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
