package com.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Base activity: subclasses supply the layout, the full-screen choice and the view setup.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AppCompat action bar goes only through supportRequestWindowFeature, which must run
        // before setContentView, because AppCompat throws if a window feature is requested later.
        if (isFullScreen()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayout());
        // initView runs after setContentView, so subclasses can look up views from getLayout().
        initView();
    }

    /**
     * @return trả về layout của activity
     */
    protected abstract int getLayout();

    /**
     * Xử lý trên khởi tạo bên trong activity
     */
    protected abstract void initView();

    /**
     * @return true nếu muốn full screen
     */
    protected abstract boolean isFullScreen();

    protected void toast(String s, boolean timeLong) {
        Toast.makeText(BaseActivity.this, s, timeLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
