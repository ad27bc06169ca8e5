package com.base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Activity base holding a presenter of type T, with the same setup order as BaseActivity.
 */
public abstract class BaseActivityMVP<T extends Presenter> extends AppCompatActivity {
    protected T precenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        if (isFullScreen()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayout());
        // getPresenter is called once per onCreate, after the layout is set and before initView,
        // so initView can already use precenter.
        precenter = getPresenter();
        initView();
    }

    /**
     * Xử lý trên khởi tạo bên trong activity
     */
    protected abstract void initView();

    /**
     * @return trả về layout của activity
     */
    protected abstract int getLayout();

    /**
     * @return trả về presenter của view
     */
    protected abstract T getPresenter();

    /**
     * @return true nếu muốn full screen
     */
    protected abstract boolean isFullScreen();

    protected void toast(String s, boolean timeLong) {
        Toast.makeText(BaseActivityMVP.this, s, timeLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
