package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the share SDK's share panel (the share service is not rebuilt here): open() shows
 * a plain dialog titled with the web's title listing the display list; picking one calls the
 * listener's onStart, then onResult, with it. The web rides on the dialog's list as its tag.
 */
public class ShareAction {
    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA[] displayList;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = displayList[i].name();
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(media.getTitle())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Every pick fires onStart and then onResult at once, and never onError or
                        // onCancel, unlike the SDK, which reports after the platform app returns.
                        callback.onStart(displayList[which]);
                        callback.onResult(displayList[which]);
                    }
                }).show();
        dialog.getListView().setTag(media);
    }
}
