/*
 * Renders the contacts of one alarm record as rows and reports taps to a single
 * OnClickListenerPositionObjectInt2. A row whose value contains ";" is drawn by
 * formatPhoneNumbers. It puts each number in its own block, adds the alert test label after every
 * recognised mobile number, and makes each number-plus-label range tappable, reporting "test1"
 * with a map of that number and the row's contacter. Any other row gets a separate test button
 * that reports "test2". The name label reports "upData", and its colour shows edit mode. warnMode
 * decides whether the label is shown.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt2;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AlarmModeItemAdapter extends RecyclerView.Adapter<AlarmModeItemAdapter.ViewHolder> {
    List<GeneralData> list;
    boolean enabled;
    boolean editing;
    /**
     * Mode 1 shows a numbered name label on each row and the bare value. Any other mode hides the
     * label and shows "K：V".
     */
    int warnMode;



    /**
     * Must be set before the first tap, because every handler below calls it without a null check.
     */
    public OnClickListenerPositionObjectInt2 onClickListenerPositionObjectInt2;
    public AlarmModeItemAdapter(List<GeneralData> list, int warnMode, boolean editing) {
        this.list = list;
        this.warnMode = warnMode;
        this.editing = editing;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_alarm_mode_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(warnMode==1){
            holder.name.setVisibility(View.VISIBLE);
            // The label joins the 1-based position passed through NumberConverter, the
            // R.string.告警人 text and the contacter in brackets, so row 0 uses 1.
            holder.name.setText(NumberConverter.toChinese(position+1)+ResourceTool.resString(R.string.告警人)+"("+list.get(position).getK().toString()+")");
        }else {
            holder.name.setVisibility(View.GONE);
        }
        holder.name.setTextColor(ResourceTool.resColor(editing?R.color.colorMain:R.color.color333));
        // A ";" marks several numbers in one entry. Those get inline tappable labels instead of
        // the single test button.
        if (list.get(position).getV().toString().contains(";")){
            holder.phone.setVisibility(View.GONE);
            formatPhoneNumbers(holder.content , list.get(position).getV().toString() , new OnPhoneClickListener() {
                @Override
                public void onPhoneClick(String phoneNumber) {
                    Map<String,String> map = new HashMap<>();
                    map.put("phoneNumber", phoneNumber);
                    // position is captured from this bind, so the row's contacter goes out
                    // together with whichever number was tapped.
                    map.put("contacter", list.get(position).getK().toString());
                    onClickListenerPositionObjectInt2.onItemClick("test1",map,position,0);
                }
            });
        }else {
            holder.phone.setVisibility(View.VISIBLE);
            // ALERT_TEXT starts with spaces, which push the label away from the value it follows.
            holder.phone.setText(ALERT_TEXT);
            if (warnMode == 1){
                holder.content.setText(list.get(position).getV().toString());

            }else {
                holder.content.setText(list.get(position).getK().toString()+"："+list.get(position).getV().toString());
            }
            holder.phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No object is sent. The parent looks up the entry by position to get the
                    // phone and contacter.
                    onClickListenerPositionObjectInt2.onItemClick("test2",null,position,0);
                }
            });
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent whatever the editing flag is, because the parent decides whether to act on
                // it.
                onClickListenerPositionObjectInt2.onItemClick("upData",null,position,0);
            }
        });
    }
    public interface OnPhoneClickListener {
        void onPhoneClick(String phoneNumber);
    }
    // 正则表达式匹配手机号
    private static final Pattern PHONE_PATTERN = Pattern.compile("1[3-9]\\d{9}");

    // 测试文本
    private static final String ALERT_TEXT = "            "+ResourceTool.resString(R.string.告警测试);

    /**
     * The work is done on a copy with ";" turned into blank lines. Matches are found in that copy
     * while the label is inserted into the builder, and each insertion moves later text right by
     * the label's length.
     */
    public static void formatPhoneNumbers(TextView textView, String originalText, OnPhoneClickListener listener) {

        Context context = textView.getContext();

        // 1. 将分号替换为换行符
        String processedText = originalText.replace(";", "\n\n");

        // 2. 创建SpannableStringBuilder
        SpannableStringBuilder spannableString = new SpannableStringBuilder(processedText);

        // 3. 匹配所有手机号
        Matcher matcher = PHONE_PATTERN.matcher(processedText);

        // For "A;B", where A and B are 11-digit numbers, with a label of length L: A spans 0..11,
        // so the label goes in at 11 and offset becomes L. B sits at 13..24 in processedText,
        // which is 13+L..24+L in the builder.
        int offset = 0; // 用于跟踪插入文本后的偏移量

        while (matcher.find()) {
            // Taken from processedText, which never changes, so the matcher's positions stay valid
            // while the builder grows.
            final String phoneNumber = processedText.substring(matcher.start(), matcher.end());
            int start = matcher.start() + offset;
            int end = matcher.end() + offset;

            // 4. 在手机号后插入测试文本
            spannableString.insert(end, ALERT_TEXT);

            // 5. 计算测试文本的新位置
            int testTextStart = end;
            // The label occupies exactly the text just inserted at end.
            int testTextEnd = testTextStart + ALERT_TEXT.length();
            offset += ALERT_TEXT.length();

            // 6. 设置文本点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // With a null listener, taps are ignored.
                    if (listener != null) {
                        listener.onPhoneClick(phoneNumber);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // 取消下划线
                    // Draws the tappable range in the normal text colour and without underline, so
                    // it does not look like a link.
                    ds.setColor(ResourceTool.resColor(R.color.color333));         // 设置文字颜色
                }
            };
            // 点击范围包含测试文本后的两个换行符
            int clickEnd = testTextEnd + 2;
            // For the last number there are no trailing newlines, so end+L+2 would pass the
            // builder's length. In the example above, B's range would end at 26+2L while the
            // length is 24+2L, so it is clamped.
            if ( clickEnd > spannableString.length()){
                clickEnd = spannableString.length();
            }
            // 7. 应用点击事件到手机号部分
            spannableString.setSpan(
                    clickableSpan,
                    start,
                    clickEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // 8. 设置测试文本样式（可选）
            spannableString.setSpan(
                    new ForegroundColorSpan(ResourceTool.resColor(R.color.colorMain)),
                    testTextStart,
                    testTextEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        // 9. 设置文本并使可点击

        textView.setText(spannableString);

        // ClickableSpan only receives taps when the TextView has LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // Stops the tapped range from showing a selection colour.
        textView.setHighlightColor(Color.TRANSPARENT); // 点击时取消高亮
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null?0:list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView name,content, phone;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
            phone = itemView.findViewById(R.id.phone);
        }
    }
    public void setBoolean(boolean enabled){
        this.enabled = enabled;
        notifyDataSetChanged();
    }
    public void setOnClickListenerPositionObjectInt2(OnClickListenerPositionObjectInt2 onClickListenerPositionObjectInt2) {
        this.onClickListenerPositionObjectInt2 = onClickListenerPositionObjectInt2;
    } 
}
