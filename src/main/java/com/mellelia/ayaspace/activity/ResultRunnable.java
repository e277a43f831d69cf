/*
 * Runs on the UI thread with the downloaded cover path. It puts the path in a one-item list under
 * select_result, adds the selected game's id under likeGameId, returns that intent with RESULT_OK
 * and closes the picker.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import unnamed.Logger;

public class ResultRunnable implements Runnable{

    public final CacheCoverTask task;
    public final String path;

    public ResultRunnable(CacheCoverTask task, String s) {
        this.task = task;
        this.path = s;
    }

    @Override
    public void run() {
        Logger.d("onSingleImageSelected path = " + path);
        Intent intent = new Intent();
        ArrayList<String> picResults = new ArrayList<>();
        picResults.add(path);
        intent.putStringArrayListExtra("select_result", picResults);
        intent.putExtra("likeGameId", task.activity.games.get(task.activity.selectedIndex).getId());
        task.activity.setResult(Activity.RESULT_OK, intent);
        task.activity.closeActivity();
    }
}
