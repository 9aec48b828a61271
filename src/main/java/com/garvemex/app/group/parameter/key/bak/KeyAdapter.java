/*
 * Shows dictionary entries in a RecyclerView: each row shows the entry's type text, and only
 * entries whose type contains 通风级别 show an extra view that reports taps to the registered
 * OnClickListenerPosition. The type field, set through settype, picks the layout for newly created
 * rows. The list is kept by reference, so the owner changes its contents and then calls
 * notifyDataSetChanged.
 */
package com.garvemex.app.group.parameter.key.bak;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.KeyBean;

import java.util.List;

public class KeyAdapter extends RecyclerView.Adapter<KeyAdapter.ViewHolder> {
  /**
   * Shares the caller's list instance, so entries the owner appends show up after a refresh.
   */
  List<KeyBean.Data.DictCapcityEnvcList> list;
  public OnClickListenerPosition clickListenerPosition;
  KeyAdapter(List<KeyBean.Data.DictCapcityEnvcList> list){
    this.list = list;
  }

  int type;
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Type 2 inflates item_key_one_qw, and every other value, including the default 0, inflates
    // item_key_one; this runs only when a holder is created, so a settype call affects rows built
    // afterwards, not rows already on screen.
    switch (type){
      case 1:
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
            .inflate(R.layout.item_key_one, parent, false));
      case 2:
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
            .inflate(R.layout.item_key_one_qw, parent, false));
      case 3:
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
            .inflate(R.layout.item_key_one, parent, false));

      default:
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
            .inflate(R.layout.item_key_one, parent, false));
    }

  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.title.setText(list.get(position).getType());

    // setClickListenerPosition must have been called before such a row is tapped, since the
    // listener is invoked directly.
    if (list.get(position).getType().contains("通风级别")){
      holder.type.setVisibility(View.VISIBLE);
      holder.type.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          clickListenerPosition.onItemClick(position);
        }
      });
    }else {
      holder.type.setVisibility(View.GONE);
    }




  }

  @Override
  public int getItemCount() {
    return list == null ? 0 : list.size();
  }


  public void settype(int type){
    this.type = type;
  }

  public void setClickListenerPosition(OnClickListenerPosition clickListenerPosition) {
    this.clickListenerPosition = clickListenerPosition;
  }

  @Override
  public int getItemViewType(int position) {
    // Each position is its own view type, so RecyclerView only reuses a holder for the position it
    // was created for.
    return position;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    //标题
    private TextView title;
    //箭头
    private TextView type;


    public ViewHolder(View view) {
      super(view);
      title = view.findViewById(R.id.title);
      type = view.findViewById(R.id.type);

    }
  }
}
