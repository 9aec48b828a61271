/*
 * Shows the window detail entries as on/off switches in a grid. setList stores the caller's list
 * itself, so a tap flips windowAntifreezeFlag on the same entries the fragment later sends.
 * setType turns tapping on or off and rebinds every item.
 */
package com.garvemex.app.group.parameter.control;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ParaControlParaDetails;

import java.util.List;

public class ControlViewAdapter extends RecyclerView.Adapter<ControlViewAdapter.ViewHolder> {
      /**
       * This is the caller's list, not a copy. It stays null until setList is called, so
       * getItemCount reports 0 before then.
       */
      List<ParaControlParaDetails> list;
    private boolean right;

    public void setList(List<ParaControlParaDetails> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_control_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The first four positions are 风窗, numbered subId+1; later positions are 小窗, numbered
        // subId-3. For example, subId 0 gives 风窗1 and subId 4 gives 小窗1.
        if (position <4) {
            holder.name.setText("风窗" + (list.get(position).getSubId()+1));
        }else {
            holder.name.setText("小窗" + (list.get(position).getSubId() -3));
        }
        if (list.get(position).isWindowAntifreezeFlag()) {
            holder.img.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.img.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the edit right a tap changes nothing. The icon is switched before the
                // flag is flipped, so it shows the new state.
                if (right) {
                    if (!list.get(position).isWindowAntifreezeFlag()) {
                        holder.img.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.img.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setWindowAntifreezeFlag(!list.get(position).isWindowAntifreezeFlag());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setType(boolean type) {
        this.right = type;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private ImageView img;
        private LinearLayout line;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            line = itemView.findViewById(R.id.line);
        }
    }
}
