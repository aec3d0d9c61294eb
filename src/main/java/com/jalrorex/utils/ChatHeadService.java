/*
 * Shows a floating image over other apps while one of a fixed list of messaging apps is in front,
 * plus a bottom dialog holding a CustomListView from one inflated layout. onCreate builds
 * contentView, wraps it in the dialog, adds the image through the WindowManager and sends
 * ChatHeadHandler message 1000; onDestroy sends it 1001. refreshChatHead matches the foreground
 * process or top activity against packageNames, tells the list which app matched, and then shows
 * the image or shrinks it to zero size.
 */
package com.jalrorex.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalrorex.sticker.CustomListView;
import com.jalrorex.ui.ColorHostActivity;
import com.jalrorex.ui.ImageOverlayView;

import java.util.List;

import stickochat.chat.stickers.R;

public class ChatHeadService extends Service implements ColorHostActivity,
		ResultListener {

	WindowManager windowManager;
	ImageView chatHeadView;
	WindowManager.LayoutParams layoutParams;
	Context context;
	/**
	 * Holds the packageNames entry matched most recently; it stays empty until the first match.
	 */
	String currentPackage = "";
	/**
	 * Shared with refreshChatHead, which hides the image whenever this dialog is showing.
	 */
	Dialog dialog;

	View contentView;
	CustomListView listView;
	private ImageView chatHeadButton;

	@Override
	public void setBGColor(int colorId) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind, so the service runs only when started.
		return null;
	}

	Handler handler;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = layoutInflater.inflate(
				R.layout.activity_main_chath, null);
		listView = (CustomListView) contentView.findViewById(R.id.custom_list);
		listView.setListner(this);
		chatHeadButton = (ImageView) contentView.findViewById(R.id.chat_head);
		chatHeadButton.setOnClickListener(new ChatHeadClickListener(this));

		// contentView must already be inflated, because setupDialog uses it as the dialog's
		// content.
		setupDialog();

		// Create the chat head image view and show it on the screen using the
		// window manager
		chatHeadView = new ImageView(this);
		chatHeadView.setImageResource(R.drawable.face);
		// TYPE_PHONE lets the image draw over other apps, and FLAG_NOT_FOCUSABLE leaves key input
		// to the app underneath.
		layoutParams = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		layoutParams.gravity = Gravity.TOP;
		layoutParams.x = 0;
		layoutParams.y = 0;

		// Add the view to the window
		chatHeadView.setOnTouchListener(new ChatHeadTouchListener(this));
		windowManager.addView(chatHeadView, layoutParams);

		handler = new ChatHeadHandler(this);
		// This is sent last, after the views, window parameters and dialog all exist.
		handler.sendEmptyMessage(1000);

	}

	/**
	 * Matching is by substring, and the first hit in array order wins. For example, the process
	 * "com.whatsapp:push" contains "com.whatsapp" and gives 2; a name matching no entry gives -1.
	 */
	private int indexOfPackage(String pack) {
		for (int i = 0; i < packageNames.length; i++) {
			if (pack.contains(packageNames[i]))
				return i;
		}
		return -1;
	}

	final void refreshChatHead() {

		ActivityManager am = (ActivityManager) this
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> recentTaskInfos = am
				.getRunningTasks(1);
		String packageName;

		// With no task reported, the image is collapsed if visible, and the method stops before
		// any package lookup.
		if (recentTaskInfos.size() == 0) {
			if ((chatHeadView != null)
					&& (chatHeadView.getVisibility() == View.VISIBLE)) {
				if ((layoutParams == null) || (windowManager == null))
					return;
				chatHeadView.setVisibility(View.GONE);
				// The view is shrunk rather than removed, so it stays attached and a later
				// updateViewLayout can show it again.
				layoutParams.width = 0;
				layoutParams.height = 0;
				layoutParams.dimAmount = 0f;
				windowManager.updateViewLayout(chatHeadView, layoutParams);
			}
			return;
		}

		ActivityManager.RunningTaskInfo recentTaskInfo = recentTaskInfos.get(0);
		if ((recentTaskInfo != null) && (recentTaskInfo.topActivity != null)) {
			// A class name usually begins with its package, so for example "com.viber.voip.Main"
			// still matches entry 7.
			packageName = recentTaskInfo.topActivity.getClassName();
		} else {
			// This placeholder matches no entry, so the image ends up hidden.
			packageName = "undefinedtask";
		}

		List<RunningAppProcessInfo> psInfo = am.getRunningAppProcesses();
		if (psInfo != null && psInfo.size() > 0) {
			// The first running process is tried first. While the dialog is showing, neither check
			// passes, and the image falls through to being hidden.
			if (!(indexOfPackage(psInfo.get(0).processName)==-1) && dialog!=null && !dialog.isShowing()) {
				currentPackage = packageNames[indexOfPackage(psInfo.get(0).processName)];
				listView.setPacakegeName(currentPackage);
				System.out.println("packege is hh" + currentPackage);
				chatHeadView.setVisibility(View.VISIBLE);
				layoutParams.width = LayoutParams.WRAP_CONTENT;
				layoutParams.height = LayoutParams.WRAP_CONTENT;
				windowManager.updateViewLayout(chatHeadView, layoutParams);
				return;
			}
		}

		if (!(indexOfPackage(packageName) == -1) && dialog != null
				&& !dialog.isShowing()) {
			currentPackage = packageNames[indexOfPackage(packageName)];
			listView.setPacakegeName(currentPackage);
			chatHeadView.setVisibility(View.VISIBLE);
			layoutParams.width = LayoutParams.WRAP_CONTENT;
			layoutParams.height = LayoutParams.WRAP_CONTENT;
			windowManager.updateViewLayout(chatHeadView, layoutParams);
			return;
		} else {
			chatHeadView.setVisibility(View.GONE);
			layoutParams.width = 0;
			layoutParams.height = 0;
			layoutParams.dimAmount = 0f;
			windowManager.updateViewLayout(chatHeadView, layoutParams);
		}

	}

	/**
	 * Order matters, because indexOfPackage returns the first entry found inside the name.
	 */
	static String[] packageNames = new String[] { "com.kakao.talk",
			"com.android.mms", "com.whatsapp", "com.facebook.orca",
			"com.facebook.katana", "com.google.android.talk", "com.tencent.mm",
			"com.viber.voip", "jp.naver.line.android", "com.bsb.hike",
			"com.bbm" };

	@Override
	public void onDestroy() {
		super.onDestroy();
		System.out.println("fore   ======onDestroy =====");
		// handler is set in onCreate, so it exists here.
		handler.sendEmptyMessage(1001);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed.
		return START_STICKY;
	}

	@Override
	public void dismissDialog() {
		// Once the dialog is closed, refreshChatHead may show the image again.
		dialog.dismiss();
	}

	private int dialogWidth = 200;

	private void setupDialog() {

		dialog = new Dialog(context);
		// Without an overlay window type, a dialog from a service context has no activity window
		// to attach to.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
		// The title feature must be requested before setContentView adds content.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.setContentView(contentView);
		dialog.setCanceledOnTouchOutside(true);

		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xFF0000));
		dialogWidth = context.getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public ImageOverlayView getItemAt(float x, float y) {
		return null;
	}
}
