/*
 * Binds translation items into list rows and drives what happens after a row's detail view is
 * tapped. A tap goes through TranslationItemClickListener to requestTranslation, whose
 * TranslateResponseCallback shows one of the dialogs built here. Each dialog's buttons get this
 * package's small listeners, which reach back into the adapter for its context, fragment and
 * items. The context must be an Activity and the fragment a TranslationItemFragment, since the
 * listeners cast them.
 */
package com.dalvotor.trycan.translation;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.dialog.ConfirmDialog;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.model.TranslationModel;

public class TranslationListAdapter extends BaseTranslationAdapter{

	private LayoutInflater inflater = null;

	public TranslationListAdapter(Context context, Fragment fragment) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.fragment = fragment;
	}

	/**
	 * Shown on a 200 reply while the "translation_show" preference is true; detail is the JSON
	 * text of the reply's Content object.
	 */
	final void showDetailDialog(final TranslationModel model, final String detail, final int position){
		// The positive button skips this dialog from then on, the negative one only opens the
		// detail.
		final ConfirmDialog dialog = new ConfirmDialog(context,0,R.string.detail_free_true,R.string.detail_say_true,R.string.detail_start);
		dialog.show();
		dialog.messageView.setGravity(Gravity.LEFT);
		dialog.positiveButton.setOnClickListener(new DetailConfirmListener(this, detail, model, position, dialog));
		dialog.negativeButton.setOnClickListener(new DetailOpenListener(this, detail, model, position, dialog));
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		// The dialog is 100 narrower than MyApp.screenWidth, for example 620 when screenWidth is
		// 720; all four dialogs use this width.
		lp.width = MyApp.screenWidth - 100;
		dialog.getWindow().setAttributes(lp);
	}

	/**
	 * Shown on a 201 reply with the server's Msg as its message. The negative button only closes
	 * it; the positive one closes it and sets the list refreshing.
	 */
	void showTestDialog(final String detail, final int position){
		final ConfirmDialog dialog = new ConfirmDialog(context,"",detail,0,R.string.confirm);
		dialog.show();
		dialog.messageView.setGravity(Gravity.LEFT);
		dialog.negativeButton.setOnClickListener(new DialogDismissListener(this, dialog));
		dialog.positiveButton.setOnClickListener(new DismissRefreshListener(this, dialog));
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = MyApp.screenWidth - 100;
		dialog.getWindow().setAttributes(lp);
	}

	/**
	 * Only a negative-button listener is set, and that button starts the basic test for the
	 * language direction whose name and code are given.
	 */
	void showNoticeDialog(final String text, final String code) {
		final ConfirmDialog dialog = new ConfirmDialog(context,0,R.string.transition_basic_test_notice,0,R.string.transition_basic_test_start);
		dialog.show();
		dialog.negativeButton.setOnClickListener(new BasicTestStartListener(this, text, code, dialog));
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = MyApp.screenWidth - 100;
		dialog.getWindow().setAttributes(lp);
	}

	/**
	 * Shown for any reply code other than 200 or 201. The negative button removes the row at
	 * position; the positive one closes the dialog and sets the list refreshing.
	 */
	final void showRetryDialog(final String detail, final int position){
		final ConfirmDialog dialog = new ConfirmDialog(context,"",detail,R.string.transition_item_retry,R.string.confirm);
		dialog.show();
		dialog.messageView.setGravity(Gravity.LEFT);
		dialog.negativeButton.setOnClickListener(new RemoveItemListener(this, dialog, position));
		dialog.positiveButton.setOnClickListener(new CancelRefreshListener(this, dialog));
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = MyApp.screenWidth - 100;
		dialog.getWindow().setAttributes(lp);
	}

	public void requestTranslation(String userId, String loginTime, TranslationModel model, int position){

		// When offline, only a toast appears and no loading is shown, so there is nothing to hide
		// later.
		if(!NetworkUtils.isNetworkAvailable(context)){
			ToastUtil.showToast(context, R.string.translation_network_disconnected); 
		}else{
			// Loading is shown before the call and hidden by TranslateResponseCallback as its
			// first step.
			showLoading(); 
			ApiRequests.chooseWord(userId, loginTime,  
					model.getId(), new TranslateResponseCallback(this, (Activity)context, model, position)); 
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override 
	public long getItemId(int position) {
		return position;  
	} 

	@Override 
	public View getView(int position, View convertView, ViewGroup parent) { 
		ViewHolder holder; 
		// Rows are inflated once and then recycled, and the holder caches the TextViews so
		// findViewById runs only for new rows.
		if (convertView == null) { 
			convertView = inflater.inflate(R.layout.item_transation, parent, false);

			holder = new ViewHolder();
			holder.languageView = (TextView) convertView.findViewById(R.id.item_transition_type_value);
			holder.lengthView = (TextView) convertView.findViewById(R.id.transition_length_tv);
			holder.wordView = (TextView) convertView.findViewById(R.id.item_transition_word);
			holder.priceView = (TextView) convertView.findViewById(R.id.item_transition_price);
			holder.detailView = (TextView) convertView.findViewById(R.id.item_transition_detail);

			convertView.setTag(holder); 
		} else { 
			holder = (ViewHolder) convertView.getTag(); 
		} 

		TranslationModel model = (TranslationModel) items.get(position);

		holder.languageView.setText("【"+model.getLanguageDirection()+"】");
		// Appending an empty string makes a String, so setText uses the CharSequence overload and
		// not the int one that looks up a resource.
		holder.lengthView.setText(model.getWordLength()+"");
		holder.wordView.setText(model.getOriginalWord());
		holder.priceView.setText("$"+model.getPrice());
		// A new listener is set on every bind, so a recycled row's detail view acts on the current
		// model and position.
		holder.detailView.setOnClickListener(new TranslationItemClickListener(this, model,position));

		return convertView; 
	} 
}
