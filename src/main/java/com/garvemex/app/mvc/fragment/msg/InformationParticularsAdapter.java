/*
 * Binds each message row to the item_information_par layout: title, content, time, an unread
 * marker and one icon that every row shares. The fragment sets the icon id with setImg and then
 * passes the whole list to setList. getItem and getItemId return placeholders, so the fragment
 * resolves clicks by position against its own list.
 */
package com.garvemex.app.mvc.fragment.msg;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PushMsgRecordBean;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class InformationParticularsAdapter extends BaseSwipListAdapter {
    /**
     * The caller's list reference is kept rather than copied, so rows the fragment appends appear
     * after the next notify.
     */
    public void setList(List<PushMsgRecordBean.Rows> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * This does not refresh the list; the fragment calls setList right after it, and that call
     * redraws the rows.
     */
    public void setImg(int img) {
        this.img = img;
    }

    /**
     * Mipmap resource id applied to every row.
     */
    int img;
    List<PushMsgRecordBean.Rows> list;

    @Override
    public int getCount() {
        // Before the first setList the list is empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The ViewHolder constructor stores itself as the view's tag, so the getTag call below
        // works for both new and recycled views.
        if (convertView == null) {
            convertView = View.inflate(BaseApplication.instance, R.layout.item_information_par, null);
            holder = new ViewHolder(convertView);
        }
        holder = (ViewHolder) convertView.getTag();
        // A non-empty pushTypeSub replaces the title. When it splits on "_" into exactly two parts
        // only the first is kept, so "CO2_x" becomes "CO₂"; otherwise the whole string is used.
        // Only the first matching formula gets its subscript.
        String pushTypeSub = list.get(position).getPushTypeSub();
        String pushTitle = list.get(position).getPushTitle();
        if (TextUtils.isEmpty(pushTypeSub)) {
            holder.pushTitle.setText(pushTitle);
        } else {
            String[] split = pushTypeSub.split("_");
            if (split.length == 2) {
                pushTypeSub = split[0];
                if (pushTypeSub.contains("NH3")) {
                    pushTypeSub = pushTypeSub.replace("NH3", "NH\u2083");
                } else if (pushTypeSub.contains("CO2")) {
                    pushTypeSub = pushTypeSub.replace("CO2", "CO\u2082");
                } else if (pushTypeSub.contains("H2S")) {
                    pushTypeSub = pushTypeSub.replace("H2S", "H\u2082S");
                }
            } else {
                if (pushTypeSub.contains("NH3")) {
                    pushTypeSub = pushTypeSub.replace("NH3", "NH\u2083");
                } else if (pushTypeSub.contains("CO2")) {
                    pushTypeSub = pushTypeSub.replace("CO2", "CO\u2082");
                } else if (pushTypeSub.contains("H2S")) {
                    pushTypeSub = pushTypeSub.replace("H2S", "H\u2082S");
                }
            }
            holder.pushTitle.setText(ResourceTool.resItnToString(pushTypeSub));
        }
        holder.pushContent.setText(list.get(position).getPushContent());
        // The "T" in the timestamp becomes a space, turning "dateTtime" into "date time".
        holder.createTime.setText(list.get(position).getCreateTime().replace("T", " "));
        // A null readPlant, or one without "1", shows the unread marker, which matches the
        // fragment's click rule.
        if (list.get(position).getReadPlant() != null) {
            if (list.get(position).getReadPlant().contains("1")) {
                holder.unread.setVisibility(View.GONE);
            } else {
                holder.unread.setVisibility(View.VISIBLE);
            }
        } else {
            holder.unread.setVisibility(View.VISIBLE);
        }
        holder.img.setImageResource(img);
        return convertView;
    }

    public class ViewHolder {
        private TextView pushTitle;
        private TextView pushContent;
        private TextView createTime;
        private CardView unread;
        private ImageView img;

        public ViewHolder(View view) {
            pushTitle = (TextView) view.findViewById(R.id.pushTitle);
            pushContent = (TextView) view.findViewById(R.id.pushContent);
            createTime = (TextView) view.findViewById(R.id.createTime);
            unread = (CardView) view.findViewById(R.id.unread);
            img = (ImageView) view.findViewById(R.id.img);
            view.setTag(this);
        }
    }
}
