/*
 * Fills a score display from a BigDecimal: the total number, a grade label and a circular progress
 * ring. A null score or one that truncates to -1 hides the container and leaves the other views as
 * they are. Otherwise the score picks one of three bands, at 80 or more and at 60 or more, and
 * each band sets the text colour and the ring's gradient stops. Any of the views may be null, and
 * those views are skipped.
 */
package com.garvemex.app.mvc.fragment.iot.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.ResourceTool;
import com.king.view.circleprogressview.CircleProgressView;

import java.math.BigDecimal;

/**
 * 判断状态工具类
 */

public class XkIndexScoreUtils {

    /**
     * Throwing here also stops the class being created by reflection, not only by plain
     * construction.
     */
    private XkIndexScoreUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * 更新环境分数UI显示
     *
     * @param context          上下文（可传入 Activity 或 Fragment 的 getContext()）
     * @param score            环境分数
     * @param totalScoreTxt    总分显示TextView
     * @param grade            等级显示TextView
     * @param progressCircular 圆形进度条控件
     * @param tvStatus         容器View，无分数时隐藏
     */
    public static void updateScoreUI(Context context, BigDecimal score, TextView totalScoreTxt, TextView grade,
                                     CircleProgressView progressCircular, View tvStatus) {

        // intValue truncates, so -1.5 also counts as no score and hides the container.
        if (score == null || score.intValue() == -1){
            if (tvStatus != null) {
                tvStatus.setVisibility(View.GONE);
            }
            return;
        }
        if (tvStatus != null) {
            tvStatus.setVisibility(View.VISIBLE);
        }

        // The number shown is the truncated integer, while the band below is chosen from the exact
        // value.
        final int scoreInt = score.intValue();

        String gr;
        int colorResId;
        int[] colors;

        // Example: 79.6 displays as 79 in the 60 band, and exactly 80 falls in the top band.
        if (score.compareTo(new BigDecimal(80)) >= 0) {
            gr = context.getString(R.string.优秀);
            colorResId = R.color.green;
            colors = new int[]{ContextCompat.getColor(context, R.color.green),
                    ContextCompat.getColor(context, R.color.color8cbb19),
                    ContextCompat.getColor(context, R.color.green),
                    ContextCompat.getColor(context, R.color.color8cbb19)};

        } else if (score.compareTo(new BigDecimal(60)) >= 0) {
            gr = context.getString(R.string.合格);
            colorResId = R.color.color1296db;

            colors = new int[]{ContextCompat.getColor(context, R.color.blue_bg),
                    ContextCompat.getColor(context, R.color.blue),
                    ContextCompat.getColor(context, R.color.blue_bg)};

        } else {
            // The lowest band resolves its strings and colours through ResourceTool rather than
            // the passed context.
            gr = ResourceTool.resString(R.string.不合格);
            colorResId = R.color.colordf85502;
            colors = new int[]{ResourceTool.resColor(R.color.colordf87d02),
                    ResourceTool.resColor(R.color.colordf85502),
                    ResourceTool.resColor(R.color.colordf87d02)};
        }

        // 设置总分显示
        if (totalScoreTxt != null) {
            totalScoreTxt.setText(String.valueOf(scoreInt));
            totalScoreTxt.setTextColor(ContextCompat.getColor(context, colorResId));
        }

        // 设置等级显示
        if (grade != null) {
            grade.setText(gr);
            grade.setTextColor(ContextCompat.getColor(context, colorResId));
        }

        // 设置进度条
        if (progressCircular != null) {
            // Posted to the ring's message queue, so the progress, gradient and max of 100 are
            // applied on the UI thread after any pending work on that view.
            progressCircular.post(new Runnable() {
                @Override
                public void run() {
                    progressCircular.setProgress(scoreInt);
                    progressCircular.setProgressColor(colors);
                    progressCircular.setMax(100);
                    progressCircular.invalidate();
                }
            });
        }

    }


}
