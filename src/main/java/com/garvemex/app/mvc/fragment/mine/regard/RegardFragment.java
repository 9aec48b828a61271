/*
 * Shows an about page with a title, profile text, logo image and update-date label, plus buttons
 * that open web pages or call VersionsModel. initView wires the views and listeners, then initData
 * picks the content source. A fixed profile is used when the stored permission list holds
 * system:lc:main or the packaging name is sm; otherwise MainPresenter requests it and the result
 * arrives in updateText. Every path rewrites the date label, and tapping that label rapidly opens
 * PermissionDiagnosticsDialog.
 */
package com.garvemex.app.mvc.fragment.mine.regard;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentRegardBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.GlideUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.PackageInfoUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.fragment.mine.PermissionDiagnosticsDialog;
import com.garvemex.app.mvc.model.VersionsModel;

import java.util.Map;

/**
 * *
 * 关于
 * **
 */
public class RegardFragment extends BaseFragment<FragmentRegardBinding> implements MainContract.View {

    /**
     * Built with the View constructor, so getText results come back to updateText on the main
     * thread.
     */
    private MainPresenter presenter = new MainPresenter(this);
    private ImageView imgLogin;
    /**
     * Counts the taps in the current burst; it resets when the gap between taps exceeds the window
     * or when the dialog opens.
     */
    private int diagnosticsRevealTapCount;
    /**
     * Holds the time of the previous tap in epoch milliseconds; because it starts at zero, the
     * first tap always begins a fresh burst.
     */
    private long lastDiagnosticsRevealTapAt;

    private static final int DIAGNOSTICS_REVEAL_TAP_COUNT = 5;
    private static final long DIAGNOSTICS_REVEAL_TAP_WINDOW_MS = 1500L;

    @Override
    protected void initView() {
        // The sm packaging hides this block, which is the same block updateText hides when no
        // image URL is returned.
        getViewBinding().liner1.setVisibility(PackagingConfig.getName().equals("sm") ? View.GONE : View.VISIBLE);
        getViewBinding().codeTv.setVisibility(Language.isZh() ? View.VISIBLE : View.GONE);

        getViewBinding().androidRegistration1.setVisibility(PackagingConfig.getVisible());
        getViewBinding().androidPrivacy1.setVisibility(PackagingConfig.getVisible());
        getViewBinding().imgBg.setBackgroundResource(PackagingConfig.getRegardHeaderBackground());

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.detection:
                        VersionsModel m = new VersionsModel();
                        BaseApplication.setIsUpPop(false);
                        m.getVersion(getChildFragmentManager(), getContext(), true);
                        break;
                    case R.id.androidPrivacy1:
                        startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", ConfigUtils.h5url() + "aifarmApp/androidPrivacy1").putExtra("title", getString(R.string.隐私政策)));
                        break;
                    case R.id.androidRegistration1:
                        startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", ConfigUtils.h5url() + "aifarmApp/androidRegistration1").putExtra("title", getString(R.string.用户协议)));
                        break;
                }
            }
        };

        getViewBinding().detection.setOnClickListener(listener);
        getViewBinding().androidPrivacy1.setOnClickListener(listener);
        getViewBinding().androidRegistration1.setOnClickListener(listener);
        // The date label gets a plain listener, so each tap reaches handleDiagnosticsRevealTap.
        getViewBinding().date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleDiagnosticsRevealTap();
            }
        });
        // This is looked up through getView rather than the binding, so the fragment's view must
        // already exist at this point.
        imgLogin= getView().findViewById(R.id.imgLogin);
        imgLogin.setImageResource(PackagingConfig.getRegardFragment());
        setVersionDateText();
    }

    @Override
    protected void initData() {
        // The stored permission list takes priority over the packaging name; the server is asked
        // only when neither fixed profile applies.
        if (SPUtils.getList("permissionList").contains("system:lc:main")) {
            getViewBinding().img.setImageResource(R.mipmap.ic_lc_code);
            getViewBinding().title.setText("示例农牧科技有限公司");
            getViewBinding().content.setText("" +
                    "    是一家集研发、生产、销售为一体的科技型生产企业。\n" +
                    "    公司投身于牧场服务领域，主营业务为牧场专业设备的研发、生产、销售、安装及技术服务。主要产品有牧场智能环控系统：牧场专用风扇、智慧节能EC风机、智能精准喷淋、智能纯水喷雾、智能卷帘系统、智能清粪系统等；饮水系列：智慧物联高效加热饮水槽、恒温饮水系统、犊牛饮水设备；犊牛饲喂系列：犊牛岛、犊牛栏、犊牛新风系统及其他牧场硬件设施设备、奶牛福利设施等产品。秉承“服务为先、客户至上”的经营理念，立足国内牧场领域，旨在为牧场提供更安全、更高效、更精准的产品和服务，让您用更少的资源，提升更多的效益。\n" +
                    "    朗行天下，诚勤为本。未来，公司将不断进取，为客户提供国内外一流的产品和完善、全面、系统、精准的牧场解决方案，帮助客户提高牧场管理水平，实现牧场管理智能化、现代化，为客户创造更多价值。示例农牧，只为养好牛！");

            setVersionDateText();
        } else {
            if (PackagingConfig.getName().equals("sm")){
                getViewBinding().img.setImageResource(R.mipmap.ic_ll_code);
                getViewBinding().title.setText("远航养殖设备有限公司");
                getViewBinding().content.setText("" +
                        "    远航养殖设备有限公司，坐落于汇集国内中高端畜牧养殖设备优秀企业的魅力海滨城市青岛。\n" +
                        "    公司自成立之日起，就把“推动中国养猪业发展”作为企业的责任和使命，专注于为中国养猪业投资者和生产管理者“一对一”量身定制最佳的猪场方案。");
                setVersionDateText();
            }else {
                // Fetches the profile from the server; until it arrives, the date label keeps the
                // text initView set.
                presenter.getText("");
            }
        }

    }

    @Override
    public void updateText(ObjectData text) {
        // Expects data to be a map with title, content and imgUrl keys; an empty or null map
        // leaves the page untouched.
        Map data = (Map) text.getData();
        if (data != null && data.size() != 0) {
            getViewBinding().title.setText((CharSequence) data.get("title"));
            // The server text carries escapes as two characters, so a literal backslash-n in a\nb
            // becomes a real line break; tabs and carriage returns are handled the same way.
            getViewBinding().content.setText(((String) data.get("content")).replace("\\n", "\n").replace("\\t", "\t").replace("\\r", "\r"));
            setVersionDateText();

            // A missing imgUrl hides the whole liner1 block instead of leaving an empty image.
            if (data.get("imgUrl") == null) {
                getViewBinding().liner1.setVisibility(View.GONE);
            } else {
                GlideUtils.setGlide(data.get("imgUrl"), getViewBinding().img, false);
            }
        }
    }

    private void setVersionDateText() {
        // Joins the localized caption, a fixed date, and V followed by
        // PackageInfoUtils.packageName of the host activity.
        getViewBinding().date.setText(getString(R.string.更新时间) + ":2026-07-03  V" + PackageInfoUtils.packageName(getActivity()));
    }

    // Tapping the date label several times in quick succession opens the permission diagnostics dialog
    private void handleDiagnosticsRevealTap() {
        long now = System.currentTimeMillis();
        // The window is measured from the previous tap, not the first. Taps at 0, 500, 1000, 1400
        // and 1900 ms stay in one burst and reach five, while a 1600 ms pause restarts the count
        // at one.
        if (now - lastDiagnosticsRevealTapAt > DIAGNOSTICS_REVEAL_TAP_WINDOW_MS) {
            diagnosticsRevealTapCount = 0;
        }
        lastDiagnosticsRevealTapAt = now;
        diagnosticsRevealTapCount++;
        if (diagnosticsRevealTapCount >= DIAGNOSTICS_REVEAL_TAP_COUNT) {
            diagnosticsRevealTapCount = 0;
            new PermissionDiagnosticsDialog().show(getChildFragmentManager(), "");
        }
    }
}
