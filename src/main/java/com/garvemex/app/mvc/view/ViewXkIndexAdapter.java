/*
 * Binds a list of index details to cards, one row per detail. Each row shows the type name with
 * its score, or a dash, plus the comment text, and the score picks the colours. The list is held
 * by reference, so a caller that changes it and calls notifyDataSetChanged sees the new rows.
 */
package com.garvemex.app.mvc.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.XkIndex;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class ViewXkIndexAdapter extends RecyclerView.Adapter<ViewXkIndexAdapter.ViewHolder> {
    List<XkIndex.Details> list;
    public ViewXkIndexAdapter(List<XkIndex.Details> list) {
        this.list = list;
    }
    @NonNull
    @Override
    public ViewXkIndexAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewXkIndexAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_view_xk_xindex, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewXkIndexAdapter.ViewHolder holder, int position) {
        XkIndex.Details details = list.get(position);
        // The score is shown only when the content text is non-empty; otherwise the title ends in
        // the dash placeholder even if a value exists.
        String b = "：--";
        if (!TextUtils.isEmpty(details.getContent())) {
            // A null value still produces a title ending in null here, and no colour is set.
            b = "：" + details.getVal();
            if (details.getVal() != null) {
                // The button is green at 80 and above, colordf87d02 from 60 up to 80, and red
                // below 60. The title text is red below 60 and color333 otherwise; for example,
                // 72.5 gives the middle colour and a color333 title.
                double dlf = details.getVal().doubleValue();
                if (dlf >= 80) {
                    holder.button.setImageResource(R.color.green);
                } else if (dlf >= 60) {
                    holder.button.setImageResource(R.color.colordf87d02);
                } else if (dlf < 60) {
                    holder.button.setImageResource(R.color.red);
                }
                if (dlf >= 60) {
                    holder.title.setTextColor(ResourceTool.resColor (R.color.color333));
                } else {
                    holder.title.setTextColor(ResourceTool.resColor (R.color.red));
                }
            }

        }
        // The type name goes through ResourceTool.resItnToString before the score suffix is
        // appended.
        String title = ResourceTool.resItnToString(details.getTypeName()) + b;
        holder.content.setText(details.getContent());
        // Cards without content are hidden entirely.
        holder.cardView.setVisibility(!TextUtils.isEmpty(details.getContent()) ? View.VISIBLE : View.GONE);
        holder.title.setText(title);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title, content;
        private ImageView button;
        private CardView cardView;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            button = view.findViewById(R.id.button);
            cardView = view.findViewById(R.id.cardView);
        }

    }
}
