/*
 * Lets the user change their password and then logs them out. The confirm handler checks the three
 * fields and throttles repeated taps, then posts the old and new passwords to
 * UrlConfig.EDIT_PASSWORD. When the response has an Err of 0, tuichuDenglu stops the background
 * services, removes the stored login data, finishes open activities and opens LoginActivity.
 * saveClickTime is the only state kept between taps.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.base.ScreenOrientationActivity;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.paho.Connection;
import com.dormera.emr.lstd_public.service.DaemonService;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.service.MonitorService;
import com.dormera.emr.lstd_public.service.MyMqttService;
import com.dormera.emr.lstd_public.service.PlayerMusicService;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @ClassName: PasswordEditActivity
 * @Description: 修改密码界面
 */
public class PasswordEditActivity extends ScreenOrientationActivity {

	private EditText oldPwEdit;// 修改密码
	private EditText newPwEdit;
	private EditText againPwEdit;
	private Button confirmBtn;
	private Button cancelBtn;

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	/**
	 * Epoch time in ms of the last accepted save tap; it starts at 0, so the first tap always
	 * passes the wait check.
	 */
	private long saveClickTime = 0;

	@Override
	protected int getLayout() {
		return R.layout.activity_password_edit;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolBar(toolbar,true,"修改密码");
		initInfo();
	}

	private void initInfo() {
		oldPwEdit = (EditText) findViewById(R.id.oldPwEdit);
		newPwEdit = (EditText) findViewById(R.id.newPwEdit);
		againPwEdit = (EditText) findViewById(R.id.againPwEdit);
		confirmBtn = (Button) findViewById(R.id.confirmBtn);
		cancelBtn = (Button) findViewById(R.id.cancelBtn);
		
		
		confirmBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Checks run in order and return at the first failure, so only one toast shows per
				// tap; only an exactly empty field is rejected, and whitespace-only input passes.
				if("".equals(oldPwEdit.getText().toString())){
					Toast.makeText(PasswordEditActivity.this, "请输入旧密码", Toast.LENGTH_SHORT).show();
					return;
				}
				
				if("".equals(newPwEdit.getText().toString())){
					Toast.makeText(PasswordEditActivity.this, "请输入新密码", Toast.LENGTH_SHORT).show();
					return;
				}
				
				if("".equals(againPwEdit.getText().toString())){
					Toast.makeText(PasswordEditActivity.this, "请重复输入新密码", Toast.LENGTH_SHORT).show();
					return;
				}
				// The two new-password fields must match exactly; this is the only use of
				// againPwEdit, which is never sent to the server.
				if(!newPwEdit.getText().toString().equals(againPwEdit.getText().toString())){
					Toast.makeText(PasswordEditActivity.this, "两次输入密码不匹配", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// The throttle runs after validation, so a tap rejected for bad input does not
				// reset saveClickTime.
				if (isFastSaveClick()) {
					return;
				}
				
				saveMiMa();
			}
		});

		cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				finish();
			}
		});
	}

	/**
	 * With a wait of, say, 1000 ms, taps at t=5000 and t=5600 give a diff of 600, so the second is
	 * rejected and saveClickTime stays 5000; a tap at t=6001 passes and becomes the new reference.
	 */
	private boolean isFastSaveClick() {
		long currentTimeMs = System.currentTimeMillis();
		long diff = currentTimeMs - saveClickTime;
		if (diff < Config.SAVE_CLICK_WAIT_TIME_MS) {
			ToastUtil.showShort("点击过快, 请稍后重试");
			return true;
		}
		saveClickTime = currentTimeMs;
		return false;
	}

	/**
	 * Sends oldPass and newPass as form parameters; the outcome arrives asynchronously in
	 * onSuccess or onError below.
	 */
	protected void saveMiMa() {

		OkGo.<String>post(UrlConfig.EDIT_PASSWORD)
				.params("oldPass", oldPwEdit.getText().toString())
				.params("newPass", newPwEdit.getText().toString())
				.execute(new StringDialogCallback(PasswordEditActivity.this, true) {
					@Override
					public void onSuccess(Response<String> response) {
						String body = response.body();
						try {
							JSONObject obj = new JSONObject(body);
							// getInt and getString throw JSONException when a key is missing or
							// has the wrong type; the catch below only prints the trace, so no
							// toast appears in that case.
							int Err = obj.getInt("Err");
							String Msg = obj.getString("Msg");

							// Err 0 means success: the fields are cleared and the user is logged
							// out; any other code shows the server's Msg in a long toast.
							if (Err == 0) {
								oldPwEdit.setText("");
								newPwEdit.setText("");
								againPwEdit.setText("");
								Toast.makeText(PasswordEditActivity.this, "修改密码成功，请重新登录", Toast.LENGTH_SHORT).show();
								tuichuDenglu();
							} else {
								Toast.makeText(PasswordEditActivity.this, Msg, Toast.LENGTH_LONG).show();

							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Response<String> response) {
						// The callback's base handling runs first; this override only adds a debug
						// log entry.
						super.onError(response);
						LogUtil.d("PasswordEditActivity","修改密码失败");
					}
				});
	}

	/**
	 * Order matters: the MQTT service stops first, then the loginInfo, patient and user keys are
	 * removed from the "czMap" store, then the remaining services stop. Activities tracked by both
	 * base classes are finished before LoginActivity starts, and finish() also closes this screen.
	 */
	private void tuichuDenglu() {
		stopService(new Intent(CzjjMap_Application.getInstance(), MyMqttService.class));
		//清理缓存并退出App
		SPUtils.getInstance("czMap").remove("loginInfo");
		SPUtils.getInstance("czMap").remove("patient");
		SPUtils.getInstance("czMap").remove("user");
		stopDaemonService();
		stopPlayMusicService();
		stopLocationService();

		BaseActivity.finishall();
		BeaconBaseActivity.finishall();
		// MonitorService is stopped only when Config.isServiceRun is set, and isCreatNew is reset
		// to false before the stop.
		if (Config.isServiceRun) {
			Config.isCreatNew = false;
			Intent intentService = new Intent(getApplicationContext(), MonitorService.class);
			stopService(intentService);
		}

		getSharedPreferences("connection", Context.MODE_PRIVATE);
		SharedPreferences preferences_original_data = getSharedPreferences(
				"login", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences_original_data.edit();
		// Blanks "uleixing" in the "login" preferences; commit writes synchronously, so the value
		// is stored before the login screen starts.
		editor.putString("uleixing", "");
		editor.commit();
		// 跳转登录
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	/**
	 * 断开mqtt连接
	 */
	public void disconnect(Connection connection) {
		try {
			connection.getClient().disconnect();
		} catch (MqttException e) {
		}
	}

	/**
	 * 停止守护服务
	 */
	private void stopDaemonService() {
		Intent intent = new Intent(this, DaemonService.class);
		stopService(intent);
	}

	/**
	 * 停止播放语音服务
	 */
	private void stopPlayMusicService() {
		Intent intent = new Intent(this, PlayerMusicService.class);
		stopService(intent);
	}

	/**
	 * 停止监听定位服务
	 */
	private void stopLocationService() {
		Intent intent = new Intent(this, LocationService.class);
		stopService(intent);
	}

}
