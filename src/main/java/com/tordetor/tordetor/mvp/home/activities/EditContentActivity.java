/*
 * Lets the user edit one block of text and, if it changed, uploads it before handing it back to
 * the caller. start packs the type, title, id, current text and a maximum length into an Intent
 * and launches for a result. initData unpacks these extras, fills the editor and limits input to
 * that length. On save, unchanged text just closes the page. Changed text of type 1 is sent with
 * updateProductDescribe, and on success it is put back into the same Intent under content and
 * returned with RESULT_DATA_CHANGED.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 文本内容的编辑页面
 */
public class EditContentActivity extends BaseActivity {

	@BindView(R.id.tv_right_titlebar2) TextView tvRightTitlebar2;
	@BindView(R.id.tv_center_titlebar2) TextView tvCenterTitlebar2;
	@BindView(R.id.et_describe) EditText etDescribe;
	@BindView(R.id.tv_count_descibe) TextView tvCountDescibe;

	private String param;
	/**
	 * Comes from the type extra, or -1 if that extra is missing; saveContent uploads only when it
	 * equals 1.
	 */
	private int contentType;
	/**
	 * The text passed in at launch, compared with the edited text so that no request is sent when
	 * nothing changed.
	 */
	private String originalContent;
	/**
	 * The launching Intent, reused as the result Intent so the caller gets back its own extras
	 * plus the new content.
	 */
	private Intent intent;

	/**
	 * 开启编辑页面
	 *
	 * @param activity
	 * 		activity
	 * @param type
	 * 		编辑内容类型
	 * @param param
	 * 		编辑内容的Id
	 * @param title
	 * 		标题
	 * @param content
	 * 		待编辑内容
	 */
	public static void start(Activity activity, int type, String param, String title, String content, int requestLength, int requestCode) {
		Intent intent = new Intent(activity, EditContentActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("title", title);
		intent.putExtra("param", param);
		intent.putExtra("content", content);
		intent.putExtra("requestLength",requestLength);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_desdescribe;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		intent = getIntent();
		contentType = intent.getIntExtra("type", -1);
		String title = intent.getStringExtra("title");
		tvCenterTitlebar2.setText(title);
		param = intent.getStringExtra("param");
		originalContent = intent.getStringExtra("content");
		etDescribe.setText(originalContent);
		// A missing requestLength defaults to 0, and a LengthFilter of 0 rejects all typed input.
		// Callers must pass a positive limit; for example, 200 allows at most 200 characters.
		int requestLength = intent.getIntExtra("requestLength", 0);
		etDescribe.setFilters(new InputFilter[]{new InputFilter.LengthFilter(requestLength)});
	}

	/**
	 * 编辑内容保存
	 */
	private void saveContent() {
		final String content = etDescribe.getText().toString();
		// When nothing changed, the page still reports success and closes, but it sets no result,
		// so the caller receives Android's default canceled result.
		if (originalContent.equals(content)) {
			ToastUtils.showToast(this, "保存成功");
			finish();
			return;
		}
		if(contentType == 1){
			if (loadingDialog == null) {
				loadingDialog = new LoadingDialog(this, "保存中...");
			}
			loadingDialog.show();
			subscription.add(ApiManager.getInstance().updateProductDescribe(param, content, new ApiSubscriber() {
				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {
					loadingDialog.dismiss();
					ErrorHandler.handleError(e);
				}

				@Override
				public void onNext(Object response) {
					loadingDialog.dismiss();
					ToastUtils.showToast(EditContentActivity.this, "保存成功");
					// content was read into a final local before the request was sent, so the
					// returned value is the text that was uploaded.
					intent.putExtra("content", content);
					setResult(ResultCodes.RESULT_DATA_CHANGED, intent);
					finish();
				}
			}));
		}
	}

	@OnClick({R.id.tv_right_titlebar2, R.id.iv_back_titlebar2})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_right_titlebar2:
				saveContent();
				break;
			case R.id.iv_back_titlebar2:
				finish();
				break;
		}
	}
}
