/*
 * Binds a list of push-message records to swipeable list rows, one row per record: a title,
 * content, time, unread badge and type icon. The list comes in through setList, which refreshes
 * the view, and getCount reports zero until a list is set. getView reuses a recycled row when one
 * is given and otherwise inflates a new row whose ViewHolder attaches itself as the row's tag. The
 * row's fields are then filled from the record at that position.
 */
package com.garvemex.app.group.information;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PushMsgRecordBean;
import com.garvemex.app.mvc.fragment.msg.BaseSwipListAdapter;

import java.util.List;

public class InformationParticularsAdapter extends BaseSwipListAdapter {

    /**
     * Shared by getCount and getView; it stays null until setList is called, so the list shows no
     * rows.
     */
    List<PushMsgRecordBean.Rows> list;

    public void setList(List<PushMsgRecordBean.Rows> list) {
        this.list = list;
        notifyDataSetChanged();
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
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The ViewHolder constructor stores itself as the view's tag, so the result of new is not
        // kept; the cast below relies on every row having been built this way.
        if (convertView == null) {
            convertView = View.inflate(BaseApplication.instance, R.layout.item_information_par, null);
            new ViewHolder(convertView);
        }

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        String pushTypeSub = list.get(position).getPushTypeSub();
        String pushTitle = list.get(position).getPushTitle();
        // A non-empty sub-type wins over the plain title. When it splits on "_" into exactly two
        // parts, only the first part is shown, so "NH3_x" displays as "NH₃". Any other split count
        // shows the whole string. In both branches the checks run in the order NH3, CO2, H2S, and
        // only the first formula found is given subscripts.
        if (!TextUtils.isEmpty(pushTypeSub)) {
            String[] strings = pushTypeSub.split("_");
            if (strings.length == 2) {
                String s = strings[0];
                if (s.contains("NH3")) {
                    viewHolder.pushTitle.setText(s.replace("NH3", "NH₃"));
                } else if (s.contains("CO2")) {
                    viewHolder.pushTitle.setText(s.replace("CO2", "CO₂"));
                } else if (s.contains("H2S")) {
                    viewHolder.pushTitle.setText(s.replace("H2S", "H₂S"));
                } else
                    viewHolder.pushTitle.setText(s);
            } else {
                if (pushTypeSub.contains("NH3")) {
                    viewHolder.pushTitle.setText(pushTypeSub.replace("NH3", "NH₃"));
                } else if (pushTypeSub.contains("CO2")) {
                    viewHolder.pushTitle.setText(pushTypeSub.replace("CO2", "CO₂"));
                } else if (pushTypeSub.contains("H2S")) {
                    viewHolder.pushTitle.setText(pushTypeSub.replace("H2S", "H₂S"));
                } else
                    viewHolder.pushTitle.setText(pushTypeSub);
            }
        } else
            viewHolder.pushTitle.setText(pushTitle);
        viewHolder.pushContent.setText(list.get(position).getPushContent());
        // Replaces every "T" with a space, which turns a date-time joined by "T" into a readable
        // form.
        viewHolder.createTime.setText(list.get(position).getCreateTime().replace("T", " "));
        // The unread badge is hidden only when the read flag contains "1"; a null flag or any
        // other value shows it.
        if (list.get(position).getReadPlant() != null) {
            if (list.get(position).getReadPlant().contains("1")) {
                viewHolder.unread.setVisibility(View.GONE);
            } else {
                viewHolder.unread.setVisibility(View.VISIBLE);
            }
        } else
            viewHolder.unread.setVisibility(View.VISIBLE);

        // Picks the icon by push type; 1 and 2 share an icon, and any other value leaves the image
        // the row already had.
        switch (list.get(position).getPushType()) {
            case 1:
            case 2:
                viewHolder.img.setImageResource(R.mipmap.icon_xx_tyxx);
                break;
            case 3:
                viewHolder.img.setImageResource(R.mipmap.icon_xx_hjgj);
                break;
            case 4:
                viewHolder.img.setImageResource(R.mipmap.icon_xx_gz);
                break;
            case 5:
                viewHolder.img.setImageResource(R.mipmap.icon_xx_lx);
                break;
            case 6:
                viewHolder.img.setImageResource(R.mipmap.icon_xx_qt);
                break;
            case 7:
                viewHolder.img.setImageResource(R.mipmap.icon_xx_swz);
                break;
            case 8:
                viewHolder.img.setImageResource(R.mipmap.icon_xx_swaq);
                break;
            case 9:
                viewHolder.img.setImageResource(R.mipmap.icon_xx_ybfk);
                break;
            case 10:
                viewHolder.img.setImageResource(R.mipmap.icon_xx_xtgx);
                break;
            case 11:
                viewHolder.img.setImageResource(R.mipmap.icon_xx_bb);
                break;
            default:
                break;
        }
        return convertView;
    }


    /**
     * Caches the row's five child views once per inflated row so that getView can fill them
     * without looking them up again.
     */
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
            view.setTag(this);// 作为tag 存起来
        }


    }
}
