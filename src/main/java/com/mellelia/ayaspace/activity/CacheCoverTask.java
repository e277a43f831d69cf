/*
 * Runs on a background thread to download the selected game's cover, with the cache directory as
 * the target, then posts the returned path to the UI thread through ResultRunnable.
 */
package com.mellelia.ayaspace.activity;

import unnamed.FileDownloader;
import unnamed.Logger;

public class CacheCoverTask implements Runnable {

    public final BindGameActivity activity;

    public CacheCoverTask(BindGameActivity context) {
        activity = context;
    }

    @Override
    public void run() {
        String path = "";
        try {
            Logger.d("onSingleImageSelected url = " + activity.games.get(activity.selectedIndex).getCover());
            // If the download throws, the trace is printed and ResultRunnable still runs with the
            // initial path value.
            path = FileDownloader.downloadFile(activity.games.get(activity.selectedIndex).getCover(), activity.getCacheDir().getAbsolutePath() + "/");
        }catch (Exception e){
            e.printStackTrace();
        }
        activity.runOnUiThread(new ResultRunnable(this, path));
    }

}
