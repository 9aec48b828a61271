/*
 * Renders online houses, one per row: a status icon, the software version (or "--" when offline)
 * and a name that carries its farm name as a prefix when one is set. Data arrives only through
 * setList, which replaces the held list and redraws. Until setList is called the list is null and
 * the adapter reports zero rows.
 */
package com.garvemex.app.group.off;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.OnBean;

import java.util.List;

public class OnAdapter extends RecyclerView.Adapter<OnAdapter.ViewHolder> {
    /**
     * Stays null until setList is called; getItemCount treats null as empty.
     */
    List<OnBean.Data> orgList;

    /**
     * The reference is stored, not copied, so a caller passing the same list again after adding to
     * it gets a full redraw.
     */
    public void setList(List<OnBean.Data> orgList) {
        this.orgList = orgList;
        notifyDataSetChanged();
    }
    @Override
    public OnAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_on_line, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line1;
        private TextView swVersion,name;
        private ImageView isOnline;
        public ViewHolder(View itemView) {
            super(itemView);
            line1 = (LinearLayout) itemView.findViewById(R.id.line1);
            swVersion =  itemView.findViewById(R.id.swVersion);
            name = itemView.findViewById(R.id.name);
            isOnline = itemView.findViewById(R.id.isOnline);

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
       // Even positions are white and odd positions use login_bg.
       if(position%2 ==0){
           holder.line1.setBackgroundResource(R.color.white);
       }else {
           holder.line1.setBackgroundResource(R.color.login_bg);
       }
       if(orgList.get(position).isOnline()){
           holder.isOnline.setImageResource(R.mipmap.icon_zx);
           // Concatenating with an empty string turns the version into text for setText.
           holder.swVersion.setText(""+orgList.get(position).getSwVersion());
       }else {
           holder.isOnline.setImageResource(R.mipmap.off);
           holder.swVersion.setText("--");
       }
        // TextUtils.isEmpty is true for both null and empty, so either case shows the house name
        // alone.
        if(TextUtils.isEmpty(orgList.get(position).getFarmName())){
            holder.name.setText(orgList.get(position).getName());
        }else{
            holder.name.setText(orgList.get(position).getFarmName()+"-"+orgList.get(position).getName());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so holders are not shared between positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return orgList == null ? 0 : orgList.size();
    }
}
