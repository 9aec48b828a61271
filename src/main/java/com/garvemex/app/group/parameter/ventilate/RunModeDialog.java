/*
 * Dialog offering four run modes in a single-choice list; on confirm it passes the chosen row's
 * index as a string to onOtherListener and closes. The inline adapter and the dialog share two
 * fields: isPosition decides which row is highlighted, and index is the value that confirm
 * reports. Both start at 0, so confirming without any tap reports "0", the first row.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RunModeDialog extends CenterDialog implements View.OnClickListener {
    @Override
    protected void initView() {
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row order defines the reported value, since confirm sends the row position and not the
        // label.
        List<MineBean> list = new ArrayList<>();
//        0: 停止
//       1:持续运行
//        2: 时控启停
//        3: 时控轮转
        list.add(new MineBean("停止", R.mipmap.icon_0));
        list.add(new MineBean("持续运行", R.mipmap.icon_11));
        list.add(new MineBean("时控启停", R.mipmap.icon_22));
        list.add(new MineBean("时控轮转", R.mipmap.icon_33));
        swipeRecyclerView.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_ventilate, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // getColors supplies the icon resource id shown for the row.
                holder.img.setImageResource(list.get(position).getColors());
                holder.title.setText(list.get(position).getName());
                // Only the row equal to isPosition gets the highlight background and main text
                // colour. Every other row is reset to white and the plain colour, which matters
                // because row views are recycled.
                if (position == isPosition) {
                    holder.line_bg.setBackgroundResource(R.color.login_bg);
                    holder.title.setTextColor(holder.title.getContext().getResources().getColor(R.color.colorMain));
                } else {
                    holder.line_bg.setBackgroundResource(R.color.white);
                    holder.title.setTextColor(holder.title.getContext().getResources().getColor(R.color.color333));
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is updated together with isPosition, so the confirmed value always
                        // matches the highlighted row.
                        index = position;
                        //让选中的item发生改变
                        notifyItemChanged(isPosition);
                        // isPosition is notified both before and after this assignment: the first
                        // call repaints the old row as plain, the second paints the new one. For
                        // example, tapping row 2 while row 0 is highlighted rebinds row 0, then
                        // row 2.
                        isPosition = position;
                        //重新设置当前显示状态的item
                        notifyItemChanged(isPosition);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line_bg;
        private TextView title;
        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            line_bg = itemView.findViewById(R.id.line_bg);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
        }
    }

    /**
     * Starts at 0, so the first row is highlighted when the list first appears.
     */
    int isPosition;

    private int index;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                //取消
                dismiss();
                break;
            // Sends index as decimal text; for example, 时控启停 at index 2 is sent as "2".
            case R.id.confirm:
                //确定
                onOtherListener.onOther(index + "");
                dismiss();
                break;
        }
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.cancel).setOnClickListener(this);
        getView().findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ventiater_f100;
    }
}
