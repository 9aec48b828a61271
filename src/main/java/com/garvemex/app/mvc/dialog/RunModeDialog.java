/*
 * A single-choice picker of four run modes shown in a SwipeRecyclerView. Each row shows an icon
 * picked by position and a label, and tapping a row moves the highlight and records the choice.
 * Confirm reports the chosen position as a decimal string through onOtherListener and dismisses,
 * while cancel only dismisses. isPosition and index both start at 0, so the first row begins
 * highlighted and confirming without a tap reports "0".
 */
package com.garvemex.app.mvc.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogVentiaterF100Binding;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.ResourceTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RunModeDialog extends CenterDialog<DialogVentiaterF100Binding> implements View.OnClickListener {
    /**
     * isPosition drives the highlight and index is the value reported. A row tap updates both to
     * the same position.
     */
    int isPosition;
    private int index;

    @Override
    protected void initView() {
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);

        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The add order fixes the reported values: stop-related entries aside, the four labels map
        // to positions 0 through 3 in the order added.
        List<String> list = new ArrayList<>();

        list.add(getString(R.string.停止));
        list.add(getString(R.string.持续运行));
        list.add(getString(R.string.时控启停));
        list.add(getString(R.string.时控轮转));


        swipeRecyclerView.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_ventilate, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // The icon name is built from the position, for example position 2 looks up
                // "icon_g_2", so one mipmap is needed per row.
                holder.img.setImageResource(ResourceTool.resMipmap("icon_g_" + position));
                // 若列表项是字符串资源名，则换成对应的文本
                String item = list.get(position);
                String target = item;
                // When ResourceTool.resString returns nonzero for the label, the label is replaced
                // by resItnToString's result, and otherwise it is shown as is.
                if (ResourceTool.resString(item) != 0) {
                    target = ResourceTool.resItnToString(item);
                }
                holder.title.setText(target);

                // Both branches set background and text color because rows are recycled and would
                // otherwise keep a previous row's highlight.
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
                        // The old row is notified before isPosition changes so it redraws
                        // unselected, and then the new row redraws selected. With 0 selected,
                        // tapping row 2 refreshes row 0 and then row 2.
                        index = position;
                        notifyItemChanged(isPosition);
                        isPosition = position;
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

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.confirm) {
            // The position becomes its string form, for example 3 becomes "3".
            onOtherListener.onOther(index + "");
            dismiss();
        }
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.cancel).setOnClickListener(this::onClick);
        getView().findViewById(R.id.confirm).setOnClickListener(this::onClick);
    }


    /**
     * Caches the row's background container, label and icon so binding avoids repeated view
     * lookups.
     */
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
}
