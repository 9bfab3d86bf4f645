/*
 * Base for the app's dialogs: each instance uses the CommonDialog style and keeps its context, and
 * subclasses fill contentView themselves.
 */
package com.dalvotor.trycan.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dalvotor.trycan.R;

/**
 * 对话框基类
 */
public abstract class BaseDialog extends Dialog {
	protected View contentView;
    Context context;
    
    public BaseDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context=context;
    }
}
